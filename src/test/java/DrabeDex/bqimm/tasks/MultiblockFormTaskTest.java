/*
 * Runs the multiblock-form task end to end. The mod is started once, and each task is built from
 * NBT by the factory the mod registers in the questing task registry. Tasks complete only through
 * multiblock form events posted on the Forge bus. The tests check which events count, how task
 * data and per-user progress come back from NBT, how reset works and what the task panel lists,
 * with the panel rendered to text through each panel's toString.
 */
package DrabeDex.bqimm.tasks;

import DrabeDex.bqimm.BqImm;
import DrabeDex.bqimm.proxy.CommonProxy;

import betterquesting.api.api.ApiReference;
import betterquesting.api.api.QuestingAPI;
import betterquesting.api2.client.gui.panels.CanvasEmpty;
import betterquesting.api2.registry.IRegistry;

import blusunrize.immersiveengineering.api.MultiblockHandler;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import static net.minecraft.util.text.TextFormatting.*;
import static org.junit.Assert.*;

public class MultiblockFormTaskTest {

    /**
     * Key the factory is looked up by; if the mod registers under another key, getFactory gives
     * null and load throws a NullPointerException.
     */
    static final ResourceLocation ID = new ResourceLocation("bqimm", "multiblock_form");
    /**
     * Lives in a non-remote world, so its form events are of the kind that count; B is a UUID with
     * no player behind it.
     */
    static final EntityPlayer A = new EntityPlayer(new World(false), UUID.randomUUID());
    static final UUID B = UUID.randomUUID();

    @BeforeClass
    public static void startMod() {
        // Nothing injects the SidedProxy field here, so it is set by hand before preInit, which in
        // turn runs before init as under FML.
        BqImm.proxy = new CommonProxy();
        BqImm mod = new BqImm();
        mod.preInit(new FMLPreInitializationEvent(BqImm.MODID));
        mod.init(new FMLInitializationEvent());
    }

    static MultiblockFormTask load(NBTTagCompound data) {
        return (MultiblockFormTask) ((IRegistry) QuestingAPI.getAPI(ApiReference.TASK_REG)).getFactory(ID).loadFromData(data);
    }

    /**
     * One string serves as multiblock id, display item id and name prefix, so "IE:Press" gives the
     * display name "IE:Press name".
     */
    static MultiblockFormTask task(String id) {
        NBTTagCompound data = new NBTTagCompound();
        NBTTagCompound item = new NBTTagCompound();
        item.func_74778_a("id", id);
        data.func_74778_a("mb_id", id);
        data.func_74778_a("display_name", id + " name");
        data.func_74782_a("display_item", item);
        return load(data);
    }

    static void form(EntityPlayer player, String id) {
        // The lambda is the multiblock, its unique name being id; only the Pre event is posted.
        MinecraftForge.EVENT_BUS.post(new MultiblockHandler.MultiblockFormEvent.Pre(player, () -> id));
    }

    static String panel(MultiblockFormTask task) {
        // A is made the client player before the GUI is built, and the panel tests below mark A
        // complete.
        Minecraft.func_71410_x().field_71439_g = A;
        CanvasEmpty panel = (CanvasEmpty) task.getTaskGui(null, null);
        panel.initPanel();
        // The list's toString joins each child's own text, e.g. "[item IE:Press, text ...]".
        return panel.children.toString();
    }

    @Test
    public void formingCompletesForThatPlayerAloneIgnoringOtherMultiblockClientWorldAndNoPlayer() {
        MultiblockFormTask task = task("IE:Press");
        // None of these three may complete the task: another multiblock, a remote world with A's
        // own UUID, and no player at all.
        form(A, "IE:Crusher");
        form(new EntityPlayer(new World(true), A.id), "IE:Press");
        form(null, "IE:Press");
        assertFalse(task.isComplete(A.id));
        form(A, "IE:Press");
        assertTrue(task.isComplete(A.id));
        assertFalse(task.isComplete(B));
        // A task that is built and dropped must become collectable within nine GC passes, so
        // whatever it registers must not keep it reachable.
        WeakReference<?> discarded = new WeakReference<>(task("IE:Press"));
        for (int i = 0; i < 9 && discarded.get() != null; i++)
            System.gc();
        assertNull(discarded.get());
    }

    @Test
    public void taskDataLoadsBackAndEmptyKeepsDefaults() {
        MultiblockFormTask loaded = load(task("IE:Press").writeToNBT(new NBTTagCompound()));
        assertEquals(ID, loaded.getFactoryID());
        assertEquals("IE:Press", loaded.multiblockId);
        assertEquals("IE:Press name", loaded.displayName);
        assertEquals("IE:Press", loaded.stack.toString());
        // Empty data keeps the defaults: id "NONE" and a new task's display name.
        MultiblockFormTask empty = load(new NBTTagCompound());
        assertEquals("NONE", empty.multiblockId);
        assertEquals(new MultiblockFormTask().displayName, empty.displayName);
    }

    @Test
    public void progressForUsersMergesReplacesAndSkipsMalformed() {
        UUID other = UUID.randomUUID();
        MultiblockFormTask task = task("IE:Press");
        task.setComplete(A.id);
        task.setComplete(other);
        // Only listed users who are complete are written: A is, B is not, and other is left out
        // because it is not listed.
        NBTTagCompound nbt = task.writeProgressToNBT(new NBTTagCompound(), Arrays.asList(A.id, B));
        MultiblockFormTask fresh = task("IE:Press");
        fresh.setComplete(B);
        // Merging adds A and keeps fresh's own B; other stays absent since it was never written.
        fresh.readProgressFromNBT(nbt, true);
        assertTrue(fresh.isComplete(A.id) && fresh.isComplete(B));
        assertFalse(fresh.isComplete(other));
        // Without merge the stored set is replaced, so B, absent from the data, is cleared.
        fresh.readProgressFromNBT(nbt, false);
        assertFalse(fresh.isComplete(B));
        NBTTagList list = new NBTTagList();
        list.func_74742_a(new NBTTagString("bad"));
        list.func_74742_a(new NBTTagString(other.toString()));
        // Overwrites the written user list; the unparsable "bad" entry is skipped while other's
        // UUID still loads.
        nbt.func_74782_a("completeUsers", list);
        fresh.readProgressFromNBT(nbt, false);
        assertTrue(fresh.isComplete(other));
        // Null users writes every complete user, A included.
        fresh.readProgressFromNBT(task.writeProgressToNBT(new NBTTagCompound(), null), false);
        assertTrue(fresh.isComplete(A.id));
    }

    @Test
    public void resetClearsOneUserOrAll() {
        MultiblockFormTask task = task("IE:Press");
        task.setComplete(A.id);
        task.setComplete(B);
        task.resetUser(A.id);
        assertFalse(task.isComplete(A.id));
        assertTrue(task.isComplete(B));
        // Null resets every user.
        task.resetUser(null);
        assertFalse(task.isComplete(B));
    }

    @Test
    public void panelShowsItemNameAndCompleteStatus() {
        // Registering the id lets the panel find the multiblock, so no invalid-id warning appears;
        // this stub translator returns keys unchanged.
        MultiblockHandler.registerMultiblock(() -> "IE:Press");
        MultiblockFormTask task = task("IE:Press");
        task.setComplete(A.id);
        assertEquals("[item IE:Press, text " + RESET + "IE:Press name\n" + GREEN + "betterquesting.tooltip.complete]", panel(task));
    }

    @Test
    public void panelWarnsOfUnknownIdAndShowsIncompleteWithoutItem() {
        // An empty id matches no multiblock and gives an empty display item, so no item slot is
        // added; the name is just " name" and the status is incomplete, in red.
        assertEquals("[text " + RED + "Invalid multiblock id!\n" + RESET + " name\n" + RED + "betterquesting.tooltip.incomplete]", panel(task("")));
    }
}
