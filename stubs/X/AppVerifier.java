// Stand-in for the host app's AppVerifier, which nothing here calls.
package X;

public class AppVerifier {
}
