// Stand-in for the host app's Bloks component class, which the code names only as a class literal.
package common;

public class BloksComponent {
}
