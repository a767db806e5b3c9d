// Stand-in for the host app's ScreenLock, which nothing here calls.
package shared;

public class ScreenLock {
}
