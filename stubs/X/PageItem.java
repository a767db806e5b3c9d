// Stands in for the host app's class X.PageItem: an item of a paged screen.
package X;

public class PageItem {
}
