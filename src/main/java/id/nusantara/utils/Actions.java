package id.nusantara.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.ralvivia.HomeActivity;

public class Actions {

	public static void startActivity(Context context, Class<?> activity) {
		context.startActivity(new Intent(context, activity));
	}

	/**
	 * Starts the app again on its home screen in a new task and ends this process, so that every
	 * setting is read afresh.
	 */
	public static void restart() {
		Context context = com.dralavo.for_.utils.Tools.getContext();
		// CLEAR_TASK together with NEW_TASK drops the old task's activities. The start must come
		// first, because nothing after killProcess runs.
		context.startActivity(new Intent(context, HomeActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		Process.killProcess(Process.myPid());
	}
}
