// Stand-in for Immersive Engineering's MultiblockHandler.
package blusunrize.immersiveengineering.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class MultiblockHandler {

    private static final List<IMultiblock> MULTIBLOCKS = new ArrayList<>();

    public static void registerMultiblock(IMultiblock multiblock) {
        MULTIBLOCKS.add(multiblock);
    }

    public static List<IMultiblock> getMultiblocks() {
        return MULTIBLOCKS;
    }

    /**
     * Here the interface has only the name, so a lambda fits it; Immersive Engineering's
     * IMultiblock has many more methods.
     */
    public interface IMultiblock {

        String getUniqueName();
    }

    public static class MultiblockFormEvent extends Event {

        private final EntityPlayer player;
        private final IMultiblock multiblock;

        public MultiblockFormEvent(EntityPlayer player, IMultiblock multiblock) {
            this.player = player;
            this.multiblock = multiblock;
        }

        public EntityPlayer getEntityPlayer() {
            return player;
        }

        public IMultiblock getMultiblock() {
            return multiblock;
        }

        public static class Pre extends MultiblockFormEvent {

            public Pre(EntityPlayer player, IMultiblock multiblock) {
                super(player, multiblock);
            }
        }

        public static class Post extends MultiblockFormEvent {

            public Post(EntityPlayer player, IMultiblock multiblock) {
                super(player, multiblock);
            }
        }
    }
}
