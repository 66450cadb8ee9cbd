// Stand-in for the questing mod's ApiReference.
package betterquesting.api.api;

public class ApiReference {

    public static final String TASK_REG = "task_registry";
}
