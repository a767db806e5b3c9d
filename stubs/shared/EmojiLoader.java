// Stand-in for the host app's EmojiLoader, which nothing here calls.
package shared;

public class EmojiLoader {
}
