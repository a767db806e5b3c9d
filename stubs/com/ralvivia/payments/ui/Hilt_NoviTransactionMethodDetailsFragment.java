// Stand-in for the host app's generated dependency-injection base of the payment method details screen: fills its injected fields when it is attached.
package com.ralvivia.payments.ui;

import android.content.Context;

import com.ralvivia.base.WaFragment;

import X.EventLogger;
import X.FieldStatsLogger;
import X.Locale;
import X.PaymentConfig;

public abstract class Hilt_NoviTransactionMethodDetailsFragment extends WaFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        NoviTransactionMethodDetailsFragment fragment = (NoviTransactionMethodDetailsFragment) this;
        fragment.locale = new Locale(context.getResources().getConfiguration().locale);
        fragment.paymentConfig = new PaymentConfig();
        fragment.eventLogger = new EventLogger();
        fragment.fieldStatsLogger = new FieldStatsLogger();
    }
}
