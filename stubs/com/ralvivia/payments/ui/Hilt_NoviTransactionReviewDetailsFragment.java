// Stand-in for the host app's generated dependency-injection base of the transaction breakdown screen: fills its injected fields when it is attached.
package com.ralvivia.payments.ui;

import android.content.Context;

import com.ralvivia.base.WaFragment;

import X.ContactFormatter;
import X.ContactResolver;
import X.EventLogger;
import X.Locale;

public abstract class Hilt_NoviTransactionReviewDetailsFragment extends WaFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        NoviTransactionReviewDetailsFragment fragment = (NoviTransactionReviewDetailsFragment) this;
        fragment.contactFormatter = new ContactFormatter();
        fragment.contactResolver = new ContactResolver();
        fragment.locale = new Locale(context.getResources().getConfiguration().locale);
        fragment.eventLogger = new EventLogger();
    }
}
