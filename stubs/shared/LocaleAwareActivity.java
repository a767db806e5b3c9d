// Stand-in for the host app's activity base that knows the app's locale.
package shared;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class LocaleAwareActivity extends AppCompatActivity {
    public Locale locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        locale = getResources().getConfiguration().locale;
        super.onCreate(savedInstanceState);
    }
}
