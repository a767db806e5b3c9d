// Stand-in for the host app's Bloks event class, which the code names only as a class literal.
package common;

public class BloksEvent {
}
