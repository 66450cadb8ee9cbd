// Stand-in for the questing mod's PanelTextBox.
package betterquesting.api2.client.gui.panels.content;

import betterquesting.api2.client.gui.misc.IGuiRect;
import betterquesting.api2.client.gui.panels.IGuiPanel;

public class PanelTextBox implements IGuiPanel {

    private final String text;

    public PanelTextBox(IGuiRect rect, String text) {
        this.text = text;
    }

    /**
     * Colour is ignored here, unlike the real text box.
     */
    public void setColor(int color) {
    }

    @Override
    public String toString() {
        return "text " + text;
    }
}
