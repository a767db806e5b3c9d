/*
 * Lets the user fill in proxy fields, asks for VPN consent, then starts or stops UltraVpnService,
 * handing it the settings through its static fields. A status line shows running, failed or
 * stopped from the service's flags. It is refreshed once a second while the screen is in front.
 * Consent always comes back through onActivityResult, either from the system dialog or by a direct
 * call when consent is already held.
 */
package us.belderex.mobile.belderex;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvivia.R;

public class MainActivity extends AppCompatActivity {

    private final Handler handler = new Handler();
    // The service acts after startService and stopService return, so the line is read again each second while shown.
    private final Runnable updateStatus = new Runnable() {
        @Override
        public void run() {
            showStatus();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ultra_vpn_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once now, and the runnable then reposts itself each second until onPause removes
        // it.
        updateStatus.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without this the runnable keeps posting, and updating the status, while the screen is
        // hidden.
        handler.removeCallbacks(updateStatus);
    }

    public void connect(View view) {
        UltraVpnService.mProxyType = text(R.id.vpn_proxy_type);
        UltraVpnService.mProxyAddress = text(R.id.vpn_proxy_address);
        UltraVpnService.mProxyPort = text(R.id.vpn_proxy_port);
        UltraVpnService.mProxyUsername = text(R.id.vpn_proxy_username);
        UltraVpnService.mProxyPassword = text(R.id.vpn_proxy_password);
        // VpnService.prepare returns null when this app already holds consent, so no dialog is
        // needed.
        Intent consent = VpnService.prepare(this);
        if (consent != null) {
            startActivityForResult(consent, 0);
        } else {
            // Calls the result handler directly with request code 0 and RESULT_OK, the same path
            // an accepted consent dialog takes.
            onActivityResult(0, RESULT_OK, null);
        }
    }

    public void disconnect(View view) {
        stopService(new Intent(this, UltraVpnService.class));
        showStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            startService(new Intent(this, UltraVpnService.class));
        } else {
            // A refused or cancelled consent sets the failure flag, so showStatus reports failed
            // rather than stopped.
            UltraVpnService.vpnFailed = true;
        }
        showStatus();
    }

    // An empty optional field is handed on as no value.
    private String text(int id) {
        String text = ((EditText) findViewById(id)).getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    private void showStatus() {
        ((TextView) findViewById(R.id.vpn_status)).setText(UltraVpnService.isRunning ? R.string.vpn_running
                : UltraVpnService.vpnFailed ? R.string.vpn_failed : R.string.vpn_stopped);
    }
}
