// Stands in for the host app's class X.ScrollHelper: the scroll helper that a list fragment holds.
package X;

public class ScrollHelper {
}
