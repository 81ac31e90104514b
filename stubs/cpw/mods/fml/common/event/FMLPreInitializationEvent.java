// Stand-in for Forge 1.6.4's pre-init event.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
