// Stand-in for Minecraft started with Forge.
package net.minecraft.launchwrapper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import midania.minecraft.Blocks3D.Initialiser;
import midania.minecraft.Blocks3D.LoadingPlugin;

public class Launch {

    // args: coremod jar, game classes folder, main class
    public static void main(String[] args) throws Exception {
        LoadingPlugin plugin = new LoadingPlugin();
        IClassTransformer transformer = (IClassTransformer)Class.forName(plugin.getASMTransformerClass()[0]).newInstance();
        plugin.injectData(Collections.singletonMap("coremodLocation", new File(args[0])));
        new Initialiser().Init(new FMLPreInitializationEvent());
        // Built with the default parent, so any class the parent can find skips findClass and the
        // transformer; launchwrapper's LaunchClassLoader transforms the classes it loads.
        ClassLoader game = new ClassLoader() {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                try {
                    // Reads classes only from the folder in args[1], a.B from a/B.class, rather
                    // than from classpath URLs as LaunchClassLoader does.
                    byte[] bytes = transformer.transform(name, name, Files.readAllBytes(new File(args[1], name.replace('.', '/') + ".class").toPath()));
                    return defineClass(name, bytes, 0, bytes.length);
                } catch (Exception e) {
                    throw new ClassNotFoundException(name);
                }
            }
        };
        // Calls main with no arguments, whatever was given on the command line.
        game.loadClass(args[2]).getMethod("main", String[].class).invoke(null, (Object)new String[0]);
    }
}
