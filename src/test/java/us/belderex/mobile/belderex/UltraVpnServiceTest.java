/*
 * Robolectric tests that fill in MainActivity's proxy form, press connect and run UltraVpnService.
 * They then check the Mobile core's connection state, the service's static flags, the protected
 * sockets, the log line, the notification and the status text, and how each ends on disconnect,
 * early destroy or refused consent. Two shadows replace device parts: DeviceTunnel hands out a
 * cache file as the tunnel only while VpnService.prepare returns null, and DeviceSockets records
 * each descriptor the service protects. State is shared through statics (the service's flags and
 * proxy fields, DeviceTunnel.tunnel, DeviceSockets.protectedSockets and the Mobile core), so tests
 * reset parts of it before relying on them. The core changes state off the test thread, so tests
 * poll with await and then idle the main looper before checking the screen.
 */
package us.belderex.mobile.belderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvivia.R;

import mobile.Mobile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The device's part of a VPN, which Robolectric lacks: the tunnel's builder and the kernel's socket protection. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UltraVpnServiceTest.DeviceTunnel.class, UltraVpnServiceTest.DeviceSockets.class})
public class UltraVpnServiceTest {

    @Implements(VpnService.Builder.class)
    public static class DeviceTunnel {
        /**
         * The Builder instance being shadowed; returning it keeps the service's chained builder
         * calls working.
         */
        @RealObject
        VpnService.Builder builder;

        /**
         * These three overrides ignore their arguments and record nothing, so addresses, routes
         * and DNS servers cannot be asserted on.
         */
        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return builder;
        }

        /**
         * Holds whatever establish last returned, null included, so a test can check after destroy
         * that the service closed the descriptor.
         */
        static ParcelFileDescriptor tunnel;

        // Without the user's consent the system gives no tunnel.
        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            // A plain file named "tun" in the app's cache dir, opened read-write and created if
            // absent, gives the service a real, valid file descriptor.
            File tun = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tun");
            // ShadowVpnService.prepare returns the intent given to setPrepareResult, so a non-null
            // consent intent makes this return null, as in refusedConsentFails.
            return tunnel = VpnService.prepare(RuntimeEnvironment.getApplication()) != null ? null
                    : ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
        }
    }

    // NetworkUtilsInternal is a hidden platform class, hence isInAndroidSdk = false; its
    // protectFromVpn is replaced so protection works without a kernel.
    @Implements(className = "com.android.internal.net.NetworkUtilsInternal", isInAndroidSdk = false)
    public static class DeviceSockets {
        /**
         * Every descriptor passed, in call order, with duplicates kept; being static it
         * accumulates across tests until cleared, which only the first test does.
         */
        static final List<Integer> protectedSockets = new ArrayList<>();

        @Implementation
        protected static boolean protectFromVpn(int fd) {
            protectedSockets.add(fd);
            // Always reports success, so every protection request looks granted to the service.
            return true;
        }
    }

    private static void type(MainActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static MainActivity screen() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(screen, R.id.vpn_proxy_type, "socks5");
        type(screen, R.id.vpn_proxy_address, "127.0.0.1");
        type(screen, R.id.vpn_proxy_port, "1080");
        type(screen, R.id.vpn_proxy_username, "me");
        screen.findViewById(R.id.vpn_connect).performClick();
        return screen;
    }

    private static String status(MainActivity screen) {
        return ((TextView) screen.findViewById(R.id.vpn_status)).getText().toString();
    }

    // Polls every 10 ms at most 500 times, so about 5 s at most; it returns quietly on time-out,
    // leaving the caller's assertions to report the failure.
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    // Its Robolectric shadow lists the notifications that are currently posted.
    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    @Test
    public void connectRunsTheCoreWithTheSettingsUntilDisconnected() throws Exception {
        // Cleared because the list is static and the assertion below counts exactly 2 entries.
        DeviceSockets.protectedSockets.clear();
        // A null result means consent is already given, so the connect click starts the service
        // and establish returns a tunnel.
        ShadowVpnService.setPrepareResult(null);
        MainActivity screen = screen();
        // The intent MainActivity started, reused to build the service so it carries the form's
        // settings, and compared later with the stop intent.
        Intent started = shadowOf(screen).getNextStartedService();
        // Runs onCreate and onStartCommand with flags 0 and start id 1 on the test thread.
        ServiceController<UltraVpnService> service = Robolectric.buildService(UltraVpnService.class, started).create().startCommand(0, 1);
        await(() -> Mobile.connState() == 2);
        // Runs main-looper tasks due within the next second, so main-thread updates the service
        // posted have run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(UltraVpnService.isRunning);
        assertFalse(UltraVpnService.vpnFailed);
        assertEquals(2, DeviceSockets.protectedSockets.size());
        assertTrue(ShadowLog.getLogsForTag("Mobile").get(0).msg.endsWith(" through socks5 proxy 127.0.0.1:1080 as me"));
        Notification shown = shadowOf(notifications()).getNotification(9666);
        assertEquals("Proxy enabled", shadowOf(shown).getContentTitle().toString());
        assertEquals(R.drawable.toggle_play, shown.getSmallIcon().getResId());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("Running", status(screen));

        screen.findViewById(R.id.vpn_disconnect).performClick();
        // filterEquals compares action, data, type, component, package and categories, not extras,
        // so the stopped intent must match the started one in those.
        assertTrue(started.filterEquals(shadowOf(screen).getNextStoppedService()));
        // The stop is only recorded, so the test destroys the service through its controller; that
        // must reset connState to 0, clear isRunning and remove the notification.
        service.destroy();
        assertEquals(0, Mobile.connState());
        assertFalse(UltraVpnService.isRunning);
        assertEquals(0, shadowOf(notifications()).size());
        // The status text changes only once main-looper work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Stopped", status(screen));
    }

    @Test
    public void destroyedBeforeTheUpdatesSawTheConnectionClosesTheTunnelAndStopsThem() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        // Started without an intent, the service gets its proxy settings through these static
        // fields instead of the form.
        UltraVpnService.mProxyAddress = "127.0.0.1";
        UltraVpnService.mProxyPort = "1080";
        ServiceController<UltraVpnService> service = Robolectric.buildService(UltraVpnService.class).create().startCommand(0, 1);
        await(() -> Mobile.connState() == 2);
        // Destroyed as soon as connState is 2, before the main looper has run any update the
        // service posted.
        service.destroy();
        // A closed ParcelFileDescriptor's FileDescriptor reports valid() as false.
        assertFalse(DeviceTunnel.tunnel.getFileDescriptor().valid());
        // Duration.ZERO here means nothing is left queued on the main looper, so destroy must also
        // have cancelled the pending updates.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void refusedConsentFails() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        MainActivity screen = screen();
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals("consent", asked.getAction());
        // Replying RESULT_CANCELED plays a refused consent: vpnFailed is set, no service starts
        // and the failure text shows.
        shadowOf(screen).receiveResult(asked, MainActivity.RESULT_CANCELED, null);
        assertTrue(UltraVpnService.vpnFailed);
        assertNull(shadowOf(screen).getNextStartedService());
        assertEquals("Failed: no VPN permission", status(screen));

        // vpnFailed is static and still true, so without this reset the await below would return
        // at once.
        UltraVpnService.vpnFailed = false;
        // With prepare still returning an intent, establish gives no tunnel, and the service must
        // set vpnFailed and leave connState at 0.
        ServiceController<UltraVpnService> service = Robolectric.buildService(UltraVpnService.class).create().startCommand(0, 1);
        await(() -> UltraVpnService.vpnFailed);
        assertTrue(UltraVpnService.vpnFailed);
        assertEquals(0, Mobile.connState());
        service.destroy();
    }
}
