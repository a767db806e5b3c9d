// Stand-in for the host app's payment method helpers: the label of a method and the row that shows it.
package X;

import android.content.Context;

import com.ralvivia.payments.ui.widget.PaymentMethodRow;

public class PaymentMethodUtils {
    public static void bindPaymentMethodRow(PaymentMethod paymentMethod, PaymentMethodRow row) {
        row.nameView.setText(paymentMethod.name);
    }

    public static String getBankAccountLabel(Context context, BankPaymentMethod paymentMethod) {
        return paymentMethod.name;
    }

    public static String getCreditMethodLabel(Context context, CreditPaymentMethod paymentMethod) {
        return paymentMethod.name;
    }

    public static String getPaymentMethodLabel(Context context, Locale locale, PaymentMethod paymentMethod, PaymentConfig config, boolean full) {
        return paymentMethod.name;
    }
}
