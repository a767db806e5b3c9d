// Stand-in for the host app's view model store of an activity: its view models by key.
package shared;

import java.util.HashMap;

public class ModelStore {
    public final HashMap<String, ViewModelBase> models = new HashMap<>();
}
