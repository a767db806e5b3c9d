// Stand-in for the host app's view model factory.
package X;

public interface ViewModelFactory {
    BaseViewModel create(Class<? extends BaseViewModel> modelClass);
}
