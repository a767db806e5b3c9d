// Stands in for the host app's class core.ActionHolder: holds a callback.
package core;

public class ActionHolder {
    public ActionListener listener;
}
