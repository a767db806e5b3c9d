package com.ralvivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * The host app's part, for one add-on class at a time (not a test; run it with
 * {@code mvn -q test -Dtest=Start -Dentry=<class name>}, optionally {@code -Dextras=key=value,...}
 * for an activity's extras or a fragment's arguments, or {@code -Dextras=@<class>.<static method>} for
 * a Bundle that a test-side helper builds; {@code -Dcall=method:number} for a call on a started
 * service). It launches an Activity, shows a Fragment in
 * a plain host activity, starts a Service, or puts a Preference or View in a plain host activity
 * and clicks it, or clicks a view whose click listener (the entry) gets the activity
 * {@code -Dextras=target=<class>} (default: a plain host activity) as target and {@code kind=<n>},
 * or calls the entry's static hook {@code -Dcall=<method>} with that activity;
 * then it prints the screen's view tree and any dialog, and writes target/start-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** A plain activity of the host that shows a fragment or a view. */
    public static class HostActivity extends AppCompatActivity {
    }

    /** A plain settings activity of the host that shows a preference. */
    public static class PreferenceHost extends PreferenceActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setPreferenceScreen(getPreferenceManager().createPreferenceScreen(this));
        }
    }

    @Test
    public void start() throws Exception {
        // The class to run comes from -Dentry. With no -Dextras, the bundle stays empty.
        Class<?> entry = Class.forName(System.getProperty("entry"));
        Bundle extras = extras(System.getProperty("extras", ""));
        Context app = RuntimeEnvironment.getApplication();
        Activity shown;
        if (Activity.class.isAssignableFrom(entry)) {
            // Grant every permission the manifest requests, so permission checks pass.
            grantManifestPermissions();
            Intent intent = new Intent(app, entry).putExtras(extras);
            shown = Robolectric.buildActivity(entry.asSubclass(Activity.class), intent).setup().get();
        } else if (Fragment.class.isAssignableFrom(entry)) {
            HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
            // The fragment needs a public no-argument constructor. Its arguments are the extras.
            Fragment fragment = entry.asSubclass(Fragment.class).getConstructor().newInstance();
            fragment.setArguments(extras);
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).show(host.getSupportFragmentManager(), "start");
            } else {
                // commitNow adds the fragment at once, so the tree printed below includes it.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            }
            shown = host;
        } else if (Service.class.isAssignableFrom(entry)) {
            // Started with no flags and start id 1.
            Service service = Robolectric.buildService(entry.asSubclass(Service.class), new Intent().putExtras(extras)).create().startCommand(0, 1).get();
            System.out.println(entry.getName() + " started");
            String call = System.getProperty("call");
            if (call != null) {
                // The host's call on the running service, -Dcall=method:number; its log is printed.
                ShadowLog.stream = System.out;
                String[] nameAndNumber = call.split(":");
                // The method must take one int. For example, -Dcall=scheduleUpload:2 calls
                // scheduleUpload(2).
                entry.getMethod(nameAndNumber[0], int.class).invoke(service, Integer.parseInt(nameAndNumber[1]));
            }
            shown = null;
        } else if (Preference.class.isAssignableFrom(entry)) {
            PreferenceHost host = preferenceHost();
            click(host, (Preference) entry.getConstructor(Context.class).newInstance(host));
            shown = host;
        } else if (View.OnClickListener.class.isAssignableFrom(entry)) {
            shown = target(extras);
            View view = new View(shown);
            // The entry needs an (Object, int) constructor. Without a kind extra, parseInt gets
            // null and throws.
            view.setOnClickListener((View.OnClickListener) entry.getConstructor(Object.class, int.class).newInstance(shown, Integer.parseInt(extras.getString("kind"))));
            view.performClick();
            System.out.println("started: " + shadowOf(shown).getNextStartedActivity());
        } else if (System.getProperty("call") != null) {
            // A static hook that the host calls with its screen (-Dcall=method), the activity named by target.
            shown = target(extras);
            for (java.lang.reflect.Method hook : entry.getMethods()) {
                // Every public method with that name and one parameter the activity fits is
                // called. If none matches, nothing happens.
                if (hook.getName().equals(System.getProperty("call")) && hook.getParameterCount() == 1 && hook.getParameterTypes()[0].isInstance(shown)) {
                    hook.invoke(null, shown);
                }
            }
        } else {
            HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
            View view;
            try {
                // A view that has only the inflation constructor gets a null attribute set.
                view = (View) entry.getConstructor(Context.class).newInstance(host);
            } catch (NoSuchMethodException inflatedOnly) {
                view = (View) entry.getConstructor(Context.class, AttributeSet.class).newInstance(host, null);
            }
            host.setContentView(view);
            // Idle after attaching, so layout and posted work finish before the click.
            shadowOf(Looper.getMainLooper()).idle();
            view.performClick();
            shown = host;
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A service has no window, so nothing is printed or captured.
        if (shown != null) {
            print(shown.getWindow().getDecorView(), "");
            shot(shown.getWindow().getDecorView(), entry.getSimpleName());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            if (dialog instanceof AlertDialog) {
                System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle());
                // An AlertDialog without a list prints only its title.
                ListAdapter items = ((AlertDialog) dialog).getListView() == null ? null : ((AlertDialog) dialog).getListView().getAdapter();
                for (int i = 0; items != null && i < items.getCount(); i++) {
                    System.out.println("  item: " + items.getItem(i));
                }
            }
            print(dialog.getWindow().getDecorView(), "");
            shot(dialog.getWindow().getDecorView(), entry.getSimpleName() + "-dialog");
        }
    }

    /** The activity named by the extra target (default: a plain host activity), launched with the extras. */
    private static Activity target(Bundle extras) throws ClassNotFoundException {
        // target must name an Activity subclass, or asSubclass throws.
        Class<? extends Activity> target = Class.forName(extras.getString("target", HostActivity.class.getName())).asSubclass(Activity.class);
        return Robolectric.buildActivity(target, new Intent(RuntimeEnvironment.getApplication(), target).putExtras(extras)).setup().get();
    }

    public static PreferenceHost preferenceHost() {
        return Robolectric.buildActivity(PreferenceHost.class).setup().get();
    }

    /** Adds the preference to the host's screen and clicks its row, as the user would. */
    public static void click(PreferenceActivity host, Preference preference) {
        PreferenceScreen screen = host.getPreferenceScreen();
        screen.addPreference(preference);
        shadowOf(Looper.getMainLooper()).idle();
        // Find the preference's row in the root adapter and click it through onItemClick, as a tap
        // would.
        ListAdapter rows = screen.getRootAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) == preference) {
                screen.onItemClick(host.getListView(), null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantManifestPermissions() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is null when the manifest requests none.
        if (permissions != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
    }

    private static Bundle extras(String list) throws Exception {
        if (list.startsWith("@")) {
            // -Dextras=@some.Class.method: a test-side helper builds extras that are not strings.
            int dot = list.lastIndexOf('.');
            return (Bundle) Class.forName(list.substring(1, dot)).getMethod(list.substring(dot + 1)).invoke(null);
        }
        Bundle bundle = new Bundle();
        // Pairs with no = or an empty key are skipped. Only the first = splits, so a=1,b=x=y gives
        // a "1" and b "x=y".
        for (String pair : list.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                bundle.putString(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return bundle;
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource name is printed as its number.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static void shot(View root, String name) throws Exception {
        // A view that was never laid out has size 0 and cannot back a bitmap, so no file is
        // written.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        String file = "target/start-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
