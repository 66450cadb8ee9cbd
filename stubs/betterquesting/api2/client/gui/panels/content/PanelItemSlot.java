// Stand-in for the questing mod's PanelItemSlot.
package betterquesting.api2.client.gui.panels.content;

import betterquesting.api.utils.BigItemStack;
import betterquesting.api2.client.gui.misc.IGuiRect;
import betterquesting.api2.client.gui.panels.IGuiPanel;

public class PanelItemSlot implements IGuiPanel {

    private final BigItemStack stack;

    /**
     * Only the stack is kept; the questing mod's slot also uses the rect.
     */
    public PanelItemSlot(IGuiRect rect, int id, BigItemStack stack, boolean showCount, boolean oreDict) {
        this.stack = stack;
    }

    @Override
    public String toString() {
        return "item " + stack;
    }
}
