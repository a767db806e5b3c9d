// Stand-in for the host app's in-process broadcasts, on the local broadcast manager.
package shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LocalBroadcasts {
    private final LocalBroadcastManager manager;

    private LocalBroadcasts(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static LocalBroadcasts getInstance(Context context) {
        return new LocalBroadcasts(LocalBroadcastManager.getInstance(context));
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public void sendBroadcast(Intent intent) {
        manager.sendBroadcast(intent);
    }
}
