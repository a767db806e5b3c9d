// Stands in for the host app's class com.lanvedor.util.Log: the app's log.
package com.lanvedor.util;

public class Log {
    public static void i(String message) {
        android.util.Log.i("ralvivia", message);
    }
}
