// Stand-in for the host app's background work Service base.
package common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class WorkService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
