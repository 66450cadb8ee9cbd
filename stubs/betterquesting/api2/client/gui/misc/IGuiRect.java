// Stand-in for the questing mod's IGuiRect.
package betterquesting.api2.client.gui.misc;

public interface IGuiRect {
}
