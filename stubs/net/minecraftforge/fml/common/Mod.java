// Stand-in for FML's Mod.
package net.minecraftforge.fml.common;

public @interface Mod {

    String modid();

    String name();

    String version();

    @interface EventHandler {
    }
}
