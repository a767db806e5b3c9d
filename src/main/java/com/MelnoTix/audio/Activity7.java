package com.MelnoTix.audio;

import android.widget.Toast;

public class Activity7 implements android.view.View.OnClickListener {
    private final android.content.Context context;

    public Activity7(android.content.Context context) {
        this.context = context;
    }

    public int getMdgId(String resourceName, String resourceType) {
        return context.getResources().getIdentifier(resourceName, resourceType, context.getPackageName());
    }

    public int dpToPx(float dp) {
        return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public java.io.File getPrivateDataDir() {
        java.io.File dataDir = android.os.Environment.getDataDirectory();
        return new java.io.File(dataDir, Activity5.decodeString("") + context.getPackageName());
    }

    public java.io.File getExternalDir(String folderName, boolean create) {
        java.io.File rootDir = new java.io.File(android.os.Environment.getExternalStorageDirectory(), Activity5.decodeString(""));
        rootDir.mkdir();
        java.io.File subDir = new java.io.File(rootDir, folderName);
        if (create)
            subDir.mkdir();
        return subDir;
    }

    public String getLocalPart(String email) {
        return email.substring(0, email.indexOf('@'));
    }

    public boolean lacksPermission(String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) != android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public boolean requestPermissionsIfMissing() {
        String firstPermission = Activity5.decodeString("");
        String secondPermission = Activity5.decodeString("");
        if (lacksPermission(firstPermission) || lacksPermission(secondPermission)) {
            android.app.Activity activity = (android.app.Activity) context;
            if (activity.shouldShowRequestPermissionRationale(firstPermission) || activity.shouldShowRequestPermissionRationale(secondPermission))
                Toast.makeText(context, new Activity7(context).getMdgId(Activity5.decodeString(""), ""), Toast.LENGTH_SHORT).show();
            else
                activity.requestPermissions(new String[]{firstPermission, secondPermission}, 0);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(android.view.View view) {
        // nothing to handle
    }
}
