package id.nusantara.activities;

/**
 * The add-on's settings screen, as the home screen knows it: the request code it is started
 * with, whose result asks the home screen to refresh or restart.
 */
public class PreferenceActivity {

	/**
	 * This is only a request code. The class has no screen of its own.
	 */
	public static final int REFRESH = 100;
}
