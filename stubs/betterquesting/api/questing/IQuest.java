// Stand-in for the questing mod's IQuest.
package betterquesting.api.questing;

public interface IQuest {
}
