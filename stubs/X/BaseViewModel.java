// Stand-in for the host app's view model base.
package X;

public class BaseViewModel {
    /** Called when the model is dropped from its store; a model stops its work here. */
    public void clear() {
    }
}
