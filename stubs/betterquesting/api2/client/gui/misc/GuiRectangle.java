// Stand-in for the questing mod's GuiRectangle.
package betterquesting.api2.client.gui.misc;

public class GuiRectangle implements IGuiRect {

    public GuiRectangle(int x, int y, int w, int h, int order) {
    }
}
