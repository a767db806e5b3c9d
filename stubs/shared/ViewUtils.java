// Stand-in for the host app's view helpers.
package shared;

import android.view.View;

public class ViewUtils {
    public static View requireView(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this View");
        }
        return found;
    }
}
