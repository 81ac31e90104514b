// Stand-in for Forge 1.6.4's @Mod.
package cpw.mods.fml.common;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

@Retention(RUNTIME)
public @interface Mod {
    String modid();
    String name() default "";
    String version() default "";

    @Retention(RUNTIME)
    @interface Instance {
        String value() default "";
    }

    @Retention(RUNTIME)
    @interface EventHandler {
    }
}
