// Stand-in for the host app's view model factory.
package shared;

public interface ModelFactory {
    ViewModelBase create(Class<? extends ViewModelBase> modelClass);
}
