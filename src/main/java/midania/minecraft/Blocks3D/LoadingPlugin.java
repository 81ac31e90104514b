/*
 * Names ClassPatcher as the class transformer to load and passes it the coremod jar, taken from
 * the "coremodLocation" entry, as its source of patches.
 */
package midania.minecraft.Blocks3D;

import java.io.File;
import java.util.Map;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

// Forge starts this, named in the jar's manifest.
public class LoadingPlugin implements IFMLLoadingPlugin {

    public String[] getASMTransformerClass() {
        return new String[] { ClassPatcher.class.getName() };
    }

    public String getModContainerClass() {
        // Null here and in getSetupClass names no extra class.
        return null;
    }

    public String getSetupClass() {
        return null;
    }

    public void injectData(Map<String, Object> data) {
        ClassPatcher.addPatchesFrom((File)data.get("coremodLocation"));
    }
}
