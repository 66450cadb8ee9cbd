// Stand-in for the questing mod's QuestTranslation; no language is loaded.
package betterquesting.api2.utils;

public class QuestTranslation {

    public static String translate(String key) {
        return key;
    }
}
