// Stand-in for the questing mod's IGuiPanel.
package betterquesting.api2.client.gui.panels;

public interface IGuiPanel {

    default void initPanel() {
    }
}
