// Stand-in for the host app's parameters of a dialog being built.
package shared;

public class DialogParams {
    public CharSequence message;
}
