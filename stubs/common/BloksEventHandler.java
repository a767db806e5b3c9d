// Stand-in for the host app's handler of Bloks events for the privacy notice fragment: holds the fragment it was made for.
package common;

import com.ralvivia.wabloks.ui.PrivacyNoticeFragment;

public class BloksEventHandler {
    public final PrivacyNoticeFragment fragment;

    public BloksEventHandler(PrivacyNoticeFragment fragment) {
        this.fragment = fragment;
    }
}
