// Stand-in for the hosts: FML, the questing mod, Immersive Engineering and the client.
import DrabeDex.bqimm.BqImm;
import DrabeDex.bqimm.proxy.CommonProxy;

import betterquesting.api.api.ApiReference;
import betterquesting.api.api.QuestingAPI;
import betterquesting.api.questing.tasks.ITask;
import betterquesting.api2.client.gui.panels.CanvasEmpty;
import betterquesting.api2.registry.IRegistry;

import blusunrize.immersiveengineering.api.MultiblockHandler;
import blusunrize.immersiveengineering.api.MultiblockHandler.IMultiblock;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Boots the mod via the SidedProxy client proxy, loads a multiblock_form task from args 0 to 2,
 * then for each later name:id arg registers that multiblock, posts its form event for that name's
 * player and prints completion; finally prints task NBT and panel children.
 */
public class Host {

    public static void main(String[] args) throws Exception {
        String proxy = BqImm.class.getField("proxy").getAnnotation(SidedProxy.class).clientSide();
        BqImm.proxy = (CommonProxy) Class.forName(proxy).newInstance();
        BqImm mod = new BqImm();
        mod.preInit(new FMLPreInitializationEvent(BqImm.MODID));
        mod.init(new FMLInitializationEvent());

        NBTTagCompound data = new NBTTagCompound();
        NBTTagCompound item = new NBTTagCompound();
        item.func_74778_a("id", args[2]);
        data.func_74778_a("mb_id", args[0]);
        data.func_74778_a("display_name", args[1]);
        data.func_74782_a("display_item", item);
        IRegistry registry = (IRegistry) QuestingAPI.getAPI(ApiReference.TASK_REG);
        ITask task = (ITask) registry.getFactory(new ResourceLocation("bqimm", "multiblock_form")).loadFromData(data);

        for (int i = 3; i < args.length; i++) {
            String name = args[i].substring(0, args[i].indexOf(':'));
            IMultiblock multiblock = args[i].substring(name.length() + 1)::toString;
            MultiblockHandler.registerMultiblock(multiblock);
            EntityPlayer player = new EntityPlayer(new World(false), UUID.nameUUIDFromBytes(name.getBytes()));
            MinecraftForge.EVENT_BUS.post(new MultiblockHandler.MultiblockFormEvent.Pre(player, multiblock));
            System.out.println(name + " " + player.id + " complete: " + task.isComplete(player.id));
            if (i == 3)
                Minecraft.func_71410_x().field_71439_g = player;
        }
        System.out.println("task data: " + task.writeToNBT(new NBTTagCompound()));
        System.out.println("progress: " + task.writeProgressToNBT(new NBTTagCompound(), null));

        CanvasEmpty panel = (CanvasEmpty) task.getTaskGui(null, null);
        panel.initPanel();
        panel.children.forEach(System.out::println);
    }
}
