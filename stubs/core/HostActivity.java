// Stands in for the host app's class core.HostActivity: the host's base FragmentActivity.
package core;

import androidx.appcompat.app.AppCompatActivity;

public class HostActivity extends AppCompatActivity {
}
