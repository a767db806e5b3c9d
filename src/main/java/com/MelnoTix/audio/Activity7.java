/*
 * Wraps one Context and answers questions against it: resource ids by name, dp-to-pixel sizes,
 * file locations under the data and external storage roots, and permission status.
 * requestPermissionsIfMissing needs that Context to be an Activity, because it casts it to show a
 * rationale toast or to ask for two permissions at once.
 */
package com.MelnoTix.audio;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class Activity7 implements View.OnClickListener {
    private final Context context;

    public Activity7(Context context) {
        this.context = context;
    }

    public int getMdgId(String resourceName, String resourceType) {
        // Looks the name up in the context's own package. Resources.getIdentifier returns 0 when
        // no match exists.
        return context.getResources().getIdentifier(resourceName, resourceType, context.getPackageName());
    }

    public int dpToPx(float dp) {
        // The float result is cut down by the int cast. For example, 10dp at density 1.5 gives
        // 15px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public File getPrivateDataDir() {
        File dataDir = Environment.getDataDirectory();
        // The string is joined directly to the package name, so any separator has to come from the
        // string itself.
        return new File(dataDir, Activity5.decodeString("") + context.getPackageName());
    }

    public File getExternalDir(String folderName, boolean create) {
        File rootDir = new File(Environment.getExternalStorageDirectory(), Activity5.decodeString(""));
        // The mkdir result is ignored, and it creates only this one level. The File is still
        // returned if creation fails.
        rootDir.mkdir();
        File subDir = new File(rootDir, folderName);
        // Without create, the returned subdirectory may not exist.
        if (create)
            subDir.mkdir();
        return subDir;
    }

    public String getLocalPart(String email) {
        // "user@host" gives "user". Input without '@' makes indexOf return -1, and substring then
        // throws StringIndexOutOfBoundsException.
        return email.substring(0, email.indexOf('@'));
    }

    public boolean lacksPermission(String permission) {
        // Checks against this process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED;
    }

    public boolean requestPermissionsIfMissing() {
        String firstPermission = Activity5.decodeString("");
        String secondPermission = Activity5.decodeString("");
        // The request happens if either permission is missing.
        if (lacksPermission(firstPermission) || lacksPermission(secondPermission)) {
            // A Context that is not an Activity throws ClassCastException here.
            android.app.Activity activity = (android.app.Activity) context;
            // When the system says a rationale should be shown, only a toast appears and nothing
            // is requested this time. Otherwise both permissions are requested with request code
            // 0.
            if (activity.shouldShowRequestPermissionRationale(firstPermission) || activity.shouldShowRequestPermissionRationale(secondPermission))
                Toast.makeText(context, new Activity7(context).getMdgId(Activity5.decodeString(""), ""), Toast.LENGTH_SHORT).show();
            else
                activity.requestPermissions(new String[]{firstPermission, secondPermission}, 0);
            // True means at least one permission was missing, whichever branch ran.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // nothing to handle
    }
}
