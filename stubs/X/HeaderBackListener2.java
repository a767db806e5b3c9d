// Stand-in for the host app's back arrow of the transaction breakdown header: leaves the screen.
package X;

import android.view.View;

import com.ralvivia.payments.ui.NoviTransactionReviewDetailsFragment;

public class HeaderBackListener2 implements View.OnClickListener {
    private final NoviTransactionReviewDetailsFragment fragment;

    public HeaderBackListener2(NoviTransactionReviewDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
