// Stand-in for the host app's UserActions, which nothing here calls.
package X;

public class UserActions {
}
