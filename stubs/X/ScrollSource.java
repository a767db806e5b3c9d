// Stands in for the host app's type X.ScrollSource: a view whose scroll X.ScrollCallbacks hear of.
package X;

public interface ScrollSource {
}
