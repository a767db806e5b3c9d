// Stand-in for the host app's UpdateChecker, which nothing here calls.
package X;

public class UpdateChecker {
}
