// Stand-in for the host app's DeepLinkHandler, which nothing here calls.
package X;

public class DeepLinkHandler {
}
