// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public class EntityPlayer {

    public final World field_70170_p;
    public final UUID id;

    /**
     * Minecraft's player takes a GameProfile, not a bare UUID.
     */
    public EntityPlayer(World world, UUID id) {
        field_70170_p = world;
        this.id = id;
    }
}
