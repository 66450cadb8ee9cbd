// Stand-in for the questing mod's PresetColor.
package betterquesting.api2.client.gui.themes.presets;

public enum PresetColor {
    TEXT_MAIN;

    public int getColor() {
        return 0xFF000000;
    }
}
