// Stands in for the host app's interface X.ScrollCallbacks: what a scrolling list tells its screen.
package X;

public interface ScrollCallbacks {
    void onScrollStopped(ScrollSource scrollSource);

    void onDownMotionEvent();

    void onScrollChanged(ScrollSource scrollSource, int scrollY, boolean firstScroll, boolean dragging);

    void onPageItemSelected(PageItem pageItem);
}
