/*
 * Forge mod entry point that needs neither client nor server to have it; during pre-initialisation
 * it logs a message and registers its instance on the Forge event bus.
 */
package midania.minecraft.Blocks3D;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "Blocks3D", name = "3D Blocks Mod", version = "1.6.4.1")
@NetworkMod(clientSideRequired = false, serverSideRequired = false)

//------------------------------------------------------------

public class Initialiser {

    /**
     * FML fills this field with the loaded mod object.
     */
    @Mod.Instance("Blocks3D")
    public static Initialiser modInstance;

    //------------------------------------------------------------

    @Mod.EventHandler
    public void Init(FMLPreInitializationEvent event) {
        System.out.println("[Blocks3D] Init for I3DMod");
        MinecraftForge.EVENT_BUS.register (this);
    }

}
