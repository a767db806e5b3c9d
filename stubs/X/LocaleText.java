// Stand-in for the host app's number localiser: writes the digits of a text in the locale's own digits.
package X;

import java.text.DecimalFormatSymbols;

public class LocaleText {
    public static CharSequence format(java.util.Locale locale, String text) {
        char zero = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
        StringBuilder localized = new StringBuilder(text);
        for (int i = 0; i < localized.length(); i++) {
            char c = localized.charAt(i);
            if (c >= '0' && c <= '9') {
                localized.setCharAt(i, (char) (zero + c - '0'));
            }
        }
        return localized;
    }
}
