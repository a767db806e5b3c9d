// Stands in for the host app's interface core.ActionListener: a callback.
package core;

public interface ActionListener {
    void onAction();
}
