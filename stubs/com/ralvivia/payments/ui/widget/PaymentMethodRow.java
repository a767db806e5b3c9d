// Stand-in for the host app's payment method row: a label above the method's name.
package com.ralvivia.payments.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PaymentMethodRow extends LinearLayout {
    public final TextView labelView;
    public final TextView nameView;

    public PaymentMethodRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        labelView.setVisibility(GONE);
        addView(labelView);
        nameView = new TextView(context);
        addView(nameView);
    }
}
