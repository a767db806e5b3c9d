// Stand-in for the host app's string helper.
package X;

public class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }
}
