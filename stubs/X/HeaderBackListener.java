// Stand-in for the host app's back arrow of the payment method details header: leaves the screen.
package X;

import android.view.View;

import com.ralvivia.payments.ui.NoviTransactionMethodDetailsFragment;

public class HeaderBackListener implements View.OnClickListener {
    private final NoviTransactionMethodDetailsFragment fragment;

    public HeaderBackListener(NoviTransactionMethodDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
