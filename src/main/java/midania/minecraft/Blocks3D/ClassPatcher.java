/*
 * Replaces the bytes of classes as they load with replacement class files kept under an
 * "I3DPatches/" folder inside zip archives. addPatchesFrom scans an archive and records each
 * patch's dotted class name against that archive in the shared static map. transform checks that
 * map for every class being loaded and, on a match, hands back the archive's bytes instead.
 * addPatchesFrom must therefore run before the target classes load.
 */
package midania.minecraft.Blocks3D;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.minecraft.launchwrapper.IClassTransformer;

public class ClassPatcher implements IClassTransformer {

    public static HashMap<String,File> toPatch = new HashMap<String,File>();

    public byte[] transform(String name, String transformedName, byte[] data) {
        // Removing the entry means each recorded class is patched only once, so a later load of
        // the same name gets its original bytes.
        File zipLocation = toPatch.remove(name);
        if (zipLocation != null) {
            data = overwriteClass(name, data, zipLocation);
        }
        return data;
    }

    private byte[] overwriteClass(String name, byte[] data, File zipLocation) {
        try {
            ZipFile zip = new ZipFile(zipLocation); // currently allows multiple deep files
            // The dotted name maps back to the archive path, e.g. "a.b.C" becomes
            // "I3DPatches/a/b/C.class".
            ZipEntry entry = zip.getEntry("I3DPatches/"+name.replace('.','/') + ".class");
            if (entry == null) {
                System.out.println("[Blocks3D] Class \"" + name + "\" not found in " + zipLocation.getName());
            } else {
                // just overwrite
                InputStream zipInputStream = zip.getInputStream(entry);
                int maxBytes = (int)entry.getSize(); // won't ever be larger than an int
                byte[] patch = new byte[maxBytes];
                int bytes = 0;
                // A single read may return fewer bytes than asked, so reading loops until the
                // entry's full size is filled; a stream that ends early throws, and the catch
                // keeps the original bytes.
                while (bytes < maxBytes) {
                    int inputLength = zipInputStream.read(patch, bytes, maxBytes - bytes);
                    if (inputLength <= 0) {
                        throw new IOException();
                    }
                    bytes += inputLength;
                }
                zipInputStream.close();
                data = patch;
            }
    		zip.close();
        } catch (Exception e) {
			System.out.println("[Blocks3D] Error overwriting class \"" + name + "\" from " + zipLocation.getName() + "error" + e);
        }
		return data;
    }


	public static void addPatchesFrom(File zipLocation) {
		int patchCount = 0;
    	try {
    		ZipFile zip = new ZipFile(zipLocation);
    		Enumeration<? extends ZipEntry> entries = zip.entries();
    		while(entries.hasMoreElements())
    		{
    			String filename = entries.nextElement().getName();
    			if(filename.startsWith("I3DPatches/") && filename.endsWith(".class"))
    			{
					// keys use dotted class names, as passed to transform
					toPatch.put(filename.substring(11, filename.length() - 6).replace('/', '.'), zipLocation);
    				patchCount++;
    			}
    		}
    		zip.close();
    	} catch (Exception e)
    	{
    	}

        // The count is printed even when scanning stopped on an exception.
        System.out.println("[Blocks3D] Found " + patchCount);
	}
    
}
