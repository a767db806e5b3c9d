// Stand-in for the host app's base activity: an AppCompat screen that the host's ActivityTracker holds while it lives.
package app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTracker.instance.activities.add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityTracker.instance.activities.remove(this);
        super.onDestroy();
    }
}
