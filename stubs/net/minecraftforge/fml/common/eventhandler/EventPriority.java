// Stand-in for FML's EventPriority; the stand-in bus ignores it.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, NORMAL
}
