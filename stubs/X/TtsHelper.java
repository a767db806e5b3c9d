// Stand-in for the host app's text-to-speech helper (a device service), which nothing here calls.
package X;

public class TtsHelper {
}
