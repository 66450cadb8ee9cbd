/*
 * Connects the questing system to Immersive Engineering multiblock formation. init adds the task
 * factory to the questing API's task registry. Once BqImm puts this instance on the event bus,
 * each Pre form event is passed to every live MultiblockFormTask.
 */
package DrabeDex.bqimm.proxy;

import DrabeDex.bqimm.tasks.FactoryMultiblockFormTask;
import DrabeDex.bqimm.tasks.MultiblockFormTask;

import betterquesting.api.api.ApiReference;
import betterquesting.api.api.QuestingAPI;
import betterquesting.api.questing.tasks.ITask;
import betterquesting.api2.registry.IFactoryData;
import betterquesting.api2.registry.IRegistry;

import blusunrize.immersiveengineering.api.MultiblockHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CommonProxy {

    public void init() {
        // The raw cast adapts the registry returned by the questing API to the factory and task
        // types that are registered here.
        IRegistry<IFactoryData<ITask, NBTTagCompound>, ITask> taskReg = (IRegistry) QuestingAPI.getAPI(ApiReference.TASK_REG);
        taskReg.register(FactoryMultiblockFormTask.INSTANCE);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onIEMultiblock(MultiblockHandler.MultiblockFormEvent.Post event) {}

    @SubscribeEvent
    public void onIEMultiblock(MultiblockHandler.MultiblockFormEvent.Pre event) {
        // Every live task sees every Pre event and filters it by its own multiblock id and by the
        // player.
        MultiblockFormTask.TASKS.forEach(task -> task.onIEMultiblock(event));
    }

}
