// Stand-in for the host app's jid parser.
package X;

public class JidParser {
    public static Jid parse(String rawString) {
        return new Jid(rawString);
    }
}
