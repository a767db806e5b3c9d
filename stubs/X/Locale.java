// Stand-in for the host app's locale wrapper: the locale that numbers and amounts are written in.
package X;

public class Locale {
    private final java.util.Locale locale;

    public Locale(java.util.Locale locale) {
        this.locale = locale;
    }

    public java.util.Locale getLocale() {
        return locale;
    }
}
