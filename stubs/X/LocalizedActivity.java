// Stand-in for the host app's activity base that knows the app's locale.
package X;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LocalizedActivity extends AppCompatActivity {
    public Locale localeProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        localeProvider = new Locale(getResources().getConfiguration().locale);
        super.onCreate(savedInstanceState);
    }
}
