// Stand-in for the host app's InteractionTracker, which nothing here calls.
package shared;

public class InteractionTracker {
}
