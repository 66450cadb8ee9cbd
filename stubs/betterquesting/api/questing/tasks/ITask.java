// Stand-in for the questing mod's ITask.
package betterquesting.api.questing.tasks;

import betterquesting.api.questing.IQuest;
import betterquesting.api2.client.gui.misc.IGuiRect;
import betterquesting.api2.client.gui.panels.IGuiPanel;
import betterquesting.api2.storage.DBEntry;
import betterquesting.api2.utils.ParticipantInfo;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public interface ITask {

    String getUnlocalisedName();

    ResourceLocation getFactoryID();

    void detect(ParticipantInfo participant, DBEntry<IQuest> quest);

    boolean isComplete(UUID uuid);

    void setComplete(UUID uuid);

    void resetUser(UUID uuid);

    IGuiPanel getTaskGui(IGuiRect rect, DBEntry<IQuest> quest);

    GuiScreen getTaskEditor(GuiScreen parent, DBEntry<IQuest> quest);

    NBTTagCompound writeProgressToNBT(NBTTagCompound nbt, List<UUID> users);

    void readProgressFromNBT(NBTTagCompound nbt, boolean merge);

    NBTTagCompound writeToNBT(NBTTagCompound nbt);

    void readFromNBT(NBTTagCompound nbt);
}
