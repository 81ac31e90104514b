// Stand-in for Forge 1.6.4's IFMLLoadingPlugin.
package cpw.mods.fml.relauncher;

import java.util.Map;

/**
 * Forge's interface also nests annotations such as TransformerExclusions and MCVersion, which are
 * absent here.
 */
public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();
    String getModContainerClass();
    String getSetupClass();
    void injectData(Map<String, Object> data);
}
