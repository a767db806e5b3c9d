// Stand-in for the host app's screen result handler of the privacy notice: puts the loaded screen in the fragment's container, or shows its error view.
package common;

import android.view.LayoutInflater;
import android.view.View;

import com.ralvivia.wabloks.ui.PrivacyNoticeFragment;

public class ScreenResultHandler {
    public final PrivacyNoticeFragment fragment;

    public ScreenResultHandler(PrivacyNoticeFragment fragment) {
        this.fragment = fragment;
    }

    public void showScreen(int screen) {
        LayoutInflater.from(fragment.bloksContainer.getContext()).inflate(screen, fragment.bloksContainer, true);
    }

    public void showError() {
        fragment.bloksContainer.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.VISIBLE);
    }
}
