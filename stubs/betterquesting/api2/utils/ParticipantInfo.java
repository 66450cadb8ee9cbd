// Stand-in for the questing mod's ParticipantInfo.
package betterquesting.api2.utils;

public class ParticipantInfo {
}
