// Stand-in for the host app's method picker of the payment method details: lists the methods, and a picked one becomes the deposit's method and the screen is shown again.
package X;

import android.app.AlertDialog;
import android.view.View;

import com.ralvivia.payments.ui.NoviTransactionMethodDetailsFragment;

import java.util.ArrayList;

public class PaymentMethodClickListener implements View.OnClickListener {
    private final NoviTransactionMethodDetailsFragment fragment;
    private final ArrayList methods;

    public PaymentMethodClickListener(NoviTransactionMethodDetailsFragment fragment, ArrayList methods) {
        this.fragment = fragment;
        this.methods = methods;
    }

    @Override
    public void onClick(View view) {
        String[] names = new String[methods.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = fragment.getPaymentMethodName((PaymentMethod) methods.get(i));
        }
        new AlertDialog.Builder(view.getContext()).setItems(names, (dialog, which) -> {
            fragment.depositDraft.paymentMethod = (PaymentMethod) methods.get(which);
            fragment.requireFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();
        }).show();
    }
}
