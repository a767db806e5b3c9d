// Stands in for the online translation service, a server that can't be had here: it answers with
// the text as it is, untranslated.
package translate;

public class Translator {
    public static String translate(String text, String language) {
        return text;
    }
}
