// Stand-in for the host app's screen load callback of the privacy notice: hands the loaded screen or the failure to its result handler while the fragment still has its view.
package common;

import com.ralvivia.wabloks.ui.PrivacyNoticeFragment;

public class ScreenLoadCallback {
    public final PrivacyNoticeFragment fragment;
    public final ScreenResultHandler handler;

    public ScreenLoadCallback(PrivacyNoticeFragment fragment, ScreenResultHandler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    public void onLoaded(int screen) {
        if (fragment.bloksContainer != null) {
            handler.showScreen(screen);
        }
    }

    public void onFailed() {
        if (fragment.errorView != null) {
            handler.showError();
        }
    }
}
