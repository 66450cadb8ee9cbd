package DrabeDex.bqimm.tasks;

import betterquesting.api.questing.tasks.ITask;
import betterquesting.api2.registry.IFactoryData;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/**
 * Builds MultiblockFormTask instances for the quest task registry; the single shared INSTANCE is
 * registered and also supplies every task's factory id.
 */
public class FactoryMultiblockFormTask implements IFactoryData<ITask, NBTTagCompound> {

    public static FactoryMultiblockFormTask INSTANCE = new FactoryMultiblockFormTask();

    /**
     * Every task reports this id through getFactoryID.
     */
    private final ResourceLocation REG_ID = new ResourceLocation("bqimm", "multiblock_form");

    @Override
    public MultiblockFormTask loadFromData(NBTTagCompound nbtTagCompound) {
        MultiblockFormTask n = new MultiblockFormTask();
        n.readFromNBT(nbtTagCompound);
        return n;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return REG_ID;
    }

    @Override
    public ITask createNew() {
        return new MultiblockFormTask();
    }
}
