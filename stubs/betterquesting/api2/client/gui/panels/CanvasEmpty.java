// Stand-in for the questing mod's CanvasEmpty.
package betterquesting.api2.client.gui.panels;

import betterquesting.api2.client.gui.misc.IGuiRect;

import java.util.ArrayList;
import java.util.List;

public class CanvasEmpty implements IGuiPanel {

    public final List<IGuiPanel> children = new ArrayList<>();

    /**
     * The rect is ignored here; the questing mod's canvas lays out within it.
     */
    public CanvasEmpty(IGuiRect rect) {
    }

    public void addPanel(IGuiPanel panel) {
        children.add(panel);
    }
}
