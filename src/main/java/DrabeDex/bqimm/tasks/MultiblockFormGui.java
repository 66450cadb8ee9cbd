/*
 * Client quest panel for one MultiblockFormTask. On init it draws the task's display item, if
 * there is one, in a 32x32 slot. Beside the slot, a text box shows a red warning when no
 * registered multiblock has the task's id, then the display name, then complete or incomplete
 * status for the local player.
 */
package DrabeDex.bqimm.tasks;

import betterquesting.api.api.QuestingAPI;
import betterquesting.api.utils.BigItemStack;
import betterquesting.api2.client.gui.misc.GuiRectangle;
import betterquesting.api2.client.gui.misc.IGuiRect;
import betterquesting.api2.client.gui.panels.CanvasEmpty;
import betterquesting.api2.client.gui.panels.content.PanelItemSlot;
import betterquesting.api2.client.gui.panels.content.PanelTextBox;
import betterquesting.api2.client.gui.themes.presets.PresetColor;
import betterquesting.api2.utils.QuestTranslation;

import blusunrize.immersiveengineering.api.MultiblockHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TextFormatting;

public class MultiblockFormGui extends CanvasEmpty {

    MultiblockFormTask task;

    public MultiblockFormGui(IGuiRect rect, MultiblockFormTask task) {
        super(rect);
        this.task = task;
    }

    @Override
    public void initPanel() {
        super.initPanel();
        // The slot is added only when the display stack holds an item; a new task's stack is
        // empty, so it has no slot.
        if (!task.stack.func_190926_b())
            addPanel(new PanelItemSlot(new GuiRectangle(0,0,32,32,0), -1, new BigItemStack(task.stack), false, true));

        // Status is read from this side's copy of completeUsers, using the current player's
        // questing UUID.
        boolean isComplete = task.isComplete(QuestingAPI.getQuestingUUID(Minecraft.func_71410_x().field_71439_g));
        StringBuilder sb = new StringBuilder();
        MultiblockHandler.IMultiblock mbthis = null;
        // Linear search by unique name; the match is used only to decide whether to show the
        // invalid-id warning.
        for (MultiblockHandler.IMultiblock mb : MultiblockHandler.getMultiblocks()) {
            if (task.multiblockId.equals(mb.getUniqueName())) {
                mbthis = mb;
                break;
            }
        }
        if (mbthis == null)
            sb.append(TextFormatting.RED).append("Invalid multiblock id!").append("\n");
        sb.append(TextFormatting.RESET).append(task.displayName).append("\n");
        if (isComplete)
            sb.append(TextFormatting.GREEN).append(QuestTranslation.translate("betterquesting.tooltip.complete"));
        else
            sb.append(TextFormatting.RED).append(QuestTranslation.translate("betterquesting.tooltip.incomplete"));
        // The text box starts at x=36, leaving a 4-pixel gap after the 32-wide item slot at x=0.
        PanelTextBox text = new PanelTextBox(new GuiRectangle(36,0,200,200,0), sb.toString());
        text.setColor(PresetColor.TEXT_MAIN.getColor());
        addPanel(text);
    }
}
