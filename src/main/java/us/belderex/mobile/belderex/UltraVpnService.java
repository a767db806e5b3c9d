/*
 * Runs a VPN from a worker thread that each start command replaces. The thread protects the native
 * library's sockets, builds an interface that routes all IPv4 traffic to two DNS servers, passes
 * the static proxy fields to Mobile.setProxy and calls Mobile.run, then stops the service once
 * that returns or throws. While the library reports connecting, a one-second handler loop
 * alternates the notification icon, and the loop ends once the state reads connected. onDestroy
 * stops and waits for the library before closing the interface and interrupting the thread.
 */
package us.belderex.mobile.belderex;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import androidx.core.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.ralvivia.R;

import java.io.IOException;

import mobile.Mobile;
import mobile.SocketProtector;

public class UltraVpnService extends VpnService implements Handler.Callback, Runnable {
    private String BROADCAST_ACTION = "us.belderex.mobile.belderex";

    private static final String TAG = "UltraVpnService";
    /**
     * Both servers are added to the interface and passed to Mobile.run, and dnsServer2 also goes
     * to Mobile.protectConnections.
     */
    private static final String dnsServer1 = "10.11.0.2";
    private static final String dnsServer2 = "8.8.8.8";

    private static final int NOTIFICATION_ID = 9666;
    private static final String mSession = "UltraVpnService";
    /**
     * Static, so the icon phase carries over between service instances; its parity picks the icon
     * on each connecting tick.
     */
    private static long bcCounter = 0;

    /**
     * Set when establish() returns null, which happens when the app has not been prepared for VPN
     * use, and cleared on success.
     */
    public static boolean vpnFailed = false;

    private PendingIntent mConfigureIntent;
    private Thread mThread;
    private ParcelFileDescriptor mInterface;

    /**
     * Cleared only in onDestroy, so it stays true after run() ends until the stopSelf in its
     * finally block destroys the service.
     */
    public static boolean isRunning = false;

    /**
     * Read only when run() reaches Mobile.setProxy, so callers must assign these before starting
     * the service.
     */
    public static String mProxyType;
    public static String mProxyAddress;
    public static String mProxyPort;
    public static String mProxyUsername;
    public static String mProxyPassword;
    public static String mCountry;
    public static String mCountryLong;

    /**
     * Created on the thread that constructs the service, so the update loop runs there even though
     * run() posts it from the worker thread.
     */
    private final Handler handler = new Handler();
    private Runnable sendUpdatesToUI = new Runnable() {
        @Override
        public void run() {
            // Reposting before updating lets updateNotification's removeCallbacks cancel this
            // pending run and end the loop.
            handler.postDelayed(this, 1000); // 1 seconds
            updateNotification();
        } //run()
    };

    private void updateNotification(){
        Log.i(TAG, "updateNotification");

        // While connecting, keep updating the notification;
        // once connected, stop the recursive call of this method
        long connState = Mobile.connState();
        // Any state other than 1 or 2 sends nothing but leaves the loop running.
        if (connState == 2) {
            sendNotification(
                    getString(R.string.youssefproxienabled),
                    getString(R.string.youssefproxienabled), true);

            // Connected! Stop the recursive call for this method
            Log.i(TAG,"connected, stop updateNotification");
            handler.removeCallbacks(sendUpdatesToUI);
        } // if(connState == 2)

        //Connecting!
        else if (connState == 1){
            // The counter alternates the icon each second: 0 gives the play icon, 1 the other
            // icon, 2 the play icon again.
            if (bcCounter++ % 2 == 0) {
                sendNotification(
                        getString(R.string.youssefproxienabled),
                        getString(R.string.youssefproxienabled), true);
            }
            else {
                sendNotification(
                        getString(R.string.youssefproxienabled),
                        getString(R.string.youssefproxienabled), false);
            }
        } // else if (connState == 1)
    }// updateNotification

    public void cancelNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels every notification from this app, not only NOTIFICATION_ID.
        nm.cancelAll();
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message != null) {
            // message.what is used as a string resource id for the toast.
            Toast.makeText(this, message.what, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the loop first keeps a later tick from reposting the notification after
        // cancelAll.
        handler.removeCallbacks(sendUpdatesToUI);
        Log.i(TAG, "onDestroy, Mobile.Stop()");
        Mobile.stop();
        Log.i(TAG, "Waiting for Mobile to stop");
        // The library must finish before the descriptor it was given is closed below.
        Mobile.stopWait();

        Log.i(TAG, "Closing mInterface");
        if (mInterface != null) {
            try {
                mInterface.close();
            } catch (IOException e) {
                Log.e(TAG, "Got " + e.toString());
            }
        }
        mInterface = null;

        Log.i(TAG, "interrupt thread");
        if (mThread != null) {
            mThread.interrupt();
        }

        isRunning = false;
        cancelNotification();

        Log.i(TAG, "VPN Service Stopped");
    }

    @Override
    public void onRevoke() {
        // The system calls this when another VPN takes over, and stopSelf leads to onDestroy's
        // cleanup.
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // run() is synchronized, so the new thread waits until the interrupted thread leaves
        // run().
        if (mThread != null) {
            mThread.interrupt();
        }
        mThread = new Thread(this, "UltraVpnThread");
        mThread.start();
        return START_NOT_STICKY;
    }

    @Override
    public synchronized void run() {
        isRunning = true;
        try {
            Log.i(TAG, "Starting ...");
            // Sockets the library opens are protected so their traffic bypasses this VPN instead
            // of looping back into it, and a failed protect throws back into the library.
            Mobile.protectConnections(dnsServer2, new SocketProtector() {
                @Override
                public void goProtect(long fd) throws Exception {
                    if (!UltraVpnService.this.protect((int)fd)) {
                        throw new Exception("protect socket failed");
                    }
                }
            });

            VpnService.Builder builder = new Builder();

            builder.setMtu(65535);

            builder.addAddress("10.11.123.123", 32);
            builder.addRoute("0.0.0.0", 0);
            builder.addDnsServer(dnsServer1);
            builder.addDnsServer(dnsServer2);

            // Create a new interface using the builder and save the parameters.
            mInterface = builder.setSession(mSession)
                    .setConfigureIntent(mConfigureIntent)
                    .establish();

            if (mInterface != null) {
                vpnFailed = false;

                // Update the notification
                handler.removeCallbacks(sendUpdatesToUI);
                // Removing first keeps a restart from running two update loops.
                handler.postDelayed(sendUpdatesToUI, 1);

                // Run Mobile
                Mobile.setProxy(mProxyType, mProxyAddress, mProxyPort, mProxyUsername, mProxyPassword);
                // Only the raw fd number is passed; the service keeps the ParcelFileDescriptor and
                // closes it in onDestroy.
                Mobile.run(mSession, mInterface.getFd(), getFilesDir().getPath(), dnsServer1, dnsServer2);

            } else {
                vpnFailed = true;
                Thread.sleep(1000000);
            }
        }catch(Exception e){
            Log.e(TAG, "Got " + e.toString());

        }finally{
            Log.i(TAG, "VpnService stopSelf");
            // Whether run() returns or throws, stopping the service triggers onDestroy.
            stopSelf();
        }
    }// Run

    public void sendNotification(String title, String text, boolean playIcon) {
        // prepare intent which is triggered if the
        // notification is selected

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // The notification is always ongoing; playIcon only selects the icon.
        builder.setOngoing(true);

        // The icon alternates to show the connecting state
        if (playIcon){
            builder.setSmallIcon(R.drawable.toggle_play);
        } else {
            builder.setSmallIcon(R.drawable.tooltip_frame_dark);
        }


        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                MainActivity.class), 0);

        builder.setContentIntent(contentIntent);

        builder.setContentTitle(title);

        builder.setContentText(text);

        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A fixed id makes each call replace the previous notification, and tapping it opens
        // MainActivity.
        nm.notify(NOTIFICATION_ID, builder.build());
    }

}
