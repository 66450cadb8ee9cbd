// Stand-in for the questing mod's DBEntry.
package betterquesting.api2.storage;

public class DBEntry<T> {
}
