/*
 * Quest task completed when a player forms a chosen Immersive Engineering multiblock. Each new
 * task adds itself to the static TASKS set, and CommonProxy feeds that set the Pre form events. A
 * matching event on the server records the player's questing UUID in completeUsers. The task's
 * settings (multiblock id, display item and name) and its progress (completed UUIDs) are saved and
 * loaded as separate NBT compounds.
 */
package DrabeDex.bqimm.tasks;

import DrabeDex.bqimm.BqImm;

import betterquesting.api.api.QuestingAPI;
import betterquesting.api.questing.IQuest;
import betterquesting.api.questing.tasks.ITask;
import betterquesting.api2.client.gui.misc.IGuiRect;
import betterquesting.api2.client.gui.panels.IGuiPanel;
import betterquesting.api2.storage.DBEntry;
import betterquesting.api2.utils.ParticipantInfo;

import blusunrize.immersiveengineering.api.MultiblockHandler;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Level;

public class MultiblockFormTask implements ITask {

    private final Set<UUID> completeUsers = new TreeSet<>();
    public String multiblockId = "NONE";
    public ItemStack stack = ItemStack.field_190927_a;
    public String displayName = "Display name of the multiblock here!";
    /**
     * Weak keys let a task be garbage-collected without being removed from the set; the
     * synchronized wrapper guards add and remove across threads.
     */
    public static final Set<MultiblockFormTask> TASKS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public MultiblockFormTask() {
        // TASKS holds each task weakly and CommonProxy passes it the Pre events; detect does
        // nothing because completion comes only from those events.
        TASKS.add(this);
    }

    @Override
    public String getUnlocalisedName() {
        return "multiblock_form.task.name";
    }

    @Override
    public ResourceLocation getFactoryID() {
        return FactoryMultiblockFormTask.INSTANCE.getRegistryName();
    }

    @Override
    public void detect(ParticipantInfo participantInfo, DBEntry<IQuest> dbEntry) {
    }

    /**
     * No player, a client-side world, or a different multiblock each return without recording
     * anything.
     */
    public void onIEMultiblock(MultiblockHandler.MultiblockFormEvent.Pre event) {
        if (event.getEntityPlayer() == null)
            return;
        // Client-world events are ignored, so completion is recorded only in the server's copy of
        // the task.
        if (event.getEntityPlayer().field_70170_p.field_72995_K)
            return;
        if (!event.getMultiblock().getUniqueName().equals(multiblockId))
            return;
        // The questing UUID is stored, the same kind of id that isComplete is later queried with,
        // for example by MultiblockFormGui.
        UUID uuid = QuestingAPI.getQuestingUUID(event.getEntityPlayer());
        if (!isComplete(uuid)) {
            setComplete(uuid);
        }
    }

    @Override
    public boolean isComplete(UUID uuid) {
        return completeUsers.contains(uuid);
    }

    @Override
    public void setComplete(UUID uuid) {
        completeUsers.add(uuid);
    }

    /**
     * A null uuid resets every user; otherwise only that user's completion is removed.
     */
    @Override
    public void resetUser(@Nullable UUID uuid) {
        if (uuid == null) {
            completeUsers.clear();
        } else {
            completeUsers.remove(uuid);
        }
    }

    @Nullable
    @Override
    @SideOnly(Side.CLIENT)
    public IGuiPanel getTaskGui(IGuiRect iGuiRect, DBEntry<IQuest> dbEntry) {
        return new MultiblockFormGui(iGuiRect, this);
    }

    @Nullable
    @Override
    @SideOnly(Side.CLIENT)
    public GuiScreen getTaskEditor(GuiScreen guiScreen, DBEntry<IQuest> dbEntry) {
        return null;
    }

    @Override
    public NBTTagCompound writeProgressToNBT(NBTTagCompound nbt, @Nullable List<UUID> users) {
        NBTTagList list = new NBTTagList();
        // With a user list, only listed users who are complete are written: users [A, B] with only
        // B complete writes [B]. A null list writes every completed UUID.
        if (users != null) {
            users.forEach(uuid -> {
                if (this.completeUsers.contains(uuid))
                    list.func_74742_a(new NBTTagString(uuid.toString()));
            });
        } else {
            this.completeUsers.forEach(uuid -> list.func_74742_a(new NBTTagString(uuid.toString())));
        }
        nbt.func_74782_a("completeUsers", list);
        return nbt;
    }

    @Override
    public void readProgressFromNBT(NBTTagCompound nbt, boolean merge) {
        // With merge false the loaded list replaces current progress; with merge true its UUIDs
        // are added to those already held.
        if (!merge)
            completeUsers.clear();
        // tag type 8 = string
        NBTTagList compList = nbt.func_150295_c("completeUsers", 8);
        for (int i = 0; i < compList.func_74745_c(); i++) {
            // A malformed entry is logged and skipped, so one bad string does not stop the
            // remaining UUIDs from loading.
            try {
                completeUsers.add(UUID.fromString(compList.func_150307_f(i)));
            } catch (Exception e) {
                BqImm.logger.log(Level.ERROR, "Unable to load UUID for task", e);
            }
        }
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound nbtTagCompound) {
        nbtTagCompound.func_74778_a("mb_id", multiblockId);
        NBTTagCompound item = new NBTTagCompound();
        stack.func_77955_b(item);
        nbtTagCompound.func_74778_a("display_name", displayName);
        nbtTagCompound.func_74782_a("display_item", item);
        return nbtTagCompound;
    }

    @Override
    public void readFromNBT(NBTTagCompound nbtTagCompound) {
        // Each field is read only if its key exists, so a missing key keeps that field's current
        // value, which for a task from the factory is the default.
        if (nbtTagCompound.func_74764_b("mb_id")) {
            multiblockId = nbtTagCompound.func_74779_i("mb_id");
        }
        if (nbtTagCompound.func_74764_b("display_item")) {
            stack = new ItemStack((NBTTagCompound) nbtTagCompound.func_74781_a("display_item"));
        }
        if (nbtTagCompound.func_74764_b("display_name")) {
            displayName = nbtTagCompound.func_74779_i("display_name");
        }
    }
}
