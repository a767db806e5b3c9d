// Stand-in for the host app's menu: the AppCompat menu builder under the host's name.
package X;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenu extends MenuBuilder {
    public ActionMenu(Context context) {
        super(context);
    }
}
