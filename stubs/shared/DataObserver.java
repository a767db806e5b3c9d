// Stand-in for the host app's observer of a view model's data.
package shared;

import androidx.lifecycle.Observer;

public interface DataObserver extends Observer<Object> {
}
