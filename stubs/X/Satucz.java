// Stands in for the host app's class X.Satucz: the AppCompat base activity of the scheduler screens.
package X;

import androidx.appcompat.app.AppCompatActivity;

public class Satucz extends AppCompatActivity {
}
