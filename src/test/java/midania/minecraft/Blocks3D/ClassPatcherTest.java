/*
 * Builds a small coremod jar in a temp file for each test and passes it to LoadingPlugin as Forge
 * does. It then checks the transformer made from the reported class name, and a last test checks
 * that pre-init registers the mod.
 */
package midania.minecraft.Blocks3D;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.common.MinecraftForge;

public class ClassPatcherTest {

    byte[] patch = { 1, 2, 3 }, original = { 9 };

    // a coremod jar, started as Forge does; with cut, the central directory gives its entry 200 bytes
    IClassTransformer load(boolean cut, String... names) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (String name : names) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(patch);
        }
        zip.close();
        byte[] data = bytes.toByteArray();
        if (cut) {
            // The end record fills the last 22 bytes, so length - 6 holds the directory's offset,
            // and 24 bytes past that lies the entry's uncompressed size, whose low byte turns 3
            // into 200. Bytes are signed, so the directory must start below 128.
            data[data[data.length - 6] + 24] = (byte)200;
        }
        File jar = File.createTempFile("patches", ".jar");
        Files.write(jar.toPath(), data);
        LoadingPlugin plugin = new LoadingPlugin();
        plugin.injectData(Collections.singletonMap("coremodLocation", jar));
        return (IClassTransformer)Class.forName(plugin.getASMTransformerClass()[0]).newInstance();
    }

    @Test
    public void replacesPatchedClassOnce() throws Exception {
        IClassTransformer patcher = load(false, "I3DPatches/a/B.class", "I3DPatches/a/C.txt", "a/D.class");
        // Only the .class entry under I3DPatches/ is kept, keyed by its dotted path below that
        // folder.
        assertEquals(Collections.singleton("a.B"), ClassPatcher.toPatch.keySet());
        assertArrayEquals(patch, patcher.transform("a.B", "a.B", original));
        // Asking again for the same class returns the very input array, so a patch is used once.
        assertSame(original, patcher.transform("a.B", "a.B", original));
    }

    @Test
    public void failedPatchKeepsOriginal() throws Exception {
        IClassTransformer patcher = load(true, "I3DPatches/a/B.class");
        ClassPatcher.toPatch.put("a.X", ClassPatcher.toPatch.get("a.B"));
        // With the size altered, the test expects both names to give back the input unchanged.
        assertSame(original, patcher.transform("a.B", "a.B", original));
        assertSame(original, patcher.transform("a.X", "a.X", original));
    }

    @Test
    public void preInitRegistersMod() {
        Initialiser mod = new Initialiser();
        mod.Init(new FMLPreInitializationEvent());
        assertTrue(MinecraftForge.EVENT_BUS.registered.contains(mod));
    }
}
