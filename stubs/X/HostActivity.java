// Stands in for the host app's class X.HostActivity: the host's FragmentActivity, the activity of its list fragments.
package X;

import androidx.appcompat.app.AppCompatActivity;

public class HostActivity extends AppCompatActivity {
}
