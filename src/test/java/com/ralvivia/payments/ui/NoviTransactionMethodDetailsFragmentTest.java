/*
 * Runs the payment method details fragment inside a Robolectric host activity and checks its line
 * items, deposit section, method picker dialog and logged navigation events. show attaches the
 * fragment synchronously, so its view can be read right away. line and text read rows by view id,
 * and the review details test reuses them. JUnit creates a new test instance for each test, so
 * every test gets its own freshly set up host.
 */
package com.ralvivia.payments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ralvivia.R;
import com.ralvivia.Start;
import com.ralvivia.payments.PaymentsArgs;
import com.ralvivia.payments.ui.widget.PaymentMethodRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import X.LearnMoreSpan;
import X.PaymentEvent;

@RunWith(RobolectricTestRunner.class)
public class NoviTransactionMethodDetailsFragmentTest {
    /**
     * The controller is kept, not just the activity, so a test can drive later lifecycle steps
     * such as pause.
     */
    private final ActivityController<Start.HostActivity> host = Robolectric.buildActivity(Start.HostActivity.class).setup();

    private NoviTransactionMethodDetailsFragment show(Bundle args) {
        NoviTransactionMethodDetailsFragment fragment = new NoviTransactionMethodDetailsFragment();
        fragment.setArguments(args);
        // commitNow runs the transaction before returning, so requireView succeeds on the next
        // line; a plain commit would not attach the view until the looper ran.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Each line-item row has a left and a right TextView, and joining them with one space gives
     * strings like "Balance ≋5.00". A missing row or child makes this throw rather than return a
     * wrong string.
     */
    static String line(View screen, int item) {
        View row = screen.findViewById(item);
        return ((TextView) row.findViewById(R.id.novi_send_money_review_transaction_line_item_lhs)).getText() + " "
                + ((TextView) row.findViewById(R.id.novi_send_money_review_transaction_line_item_rhs)).getText();
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void depositShowsMethodFeesAmountRateAndLinkedSummaryAndAnotherMethodCanBePicked() {
        NoviTransactionMethodDetailsFragment fragment = show(PaymentsArgs.methodDetailsWithDeposit());
        View screen = fragment.requireView();
        assertEquals("Balance ≋5.00", line(screen, R.id.novi_send_money_review_method_details_balance_layout));
        assertEquals("Send fee $0.10", line(screen, R.id.novi_send_money_review_method_details_transaction_fee_layout));
        // The 0.50 deposit fee comes from the fixed USD fee in PaymentsArgs.quote.
        assertEquals("Deposit fee $0.50", line(screen, R.id.novi_send_money_review_method_details_deposit_fee_layout));
        // The amount line pairs the deposit's method name with its 20 COIN amount.
        assertEquals("Bank ••1234 ≋20.00", line(screen, R.id.novi_send_money_review_method_details_deposit_amount_layout));
        // The rate comes from quote(EUR, "0.92") and is expected to keep its two decimals here.
        assertEquals("1 USD = 0.92 EUR", text(screen, R.id.novi_send_money_review_method_details_deposit_exchange_rate));
        Spanned summary = (Spanned) ((TextView) screen.findViewById(R.id.novi_send_money_review_method_details_amount_info)).getText();
        assertEquals("You add 20.00 USD from Bank ••1234 and send ≋20.00. Learn more", summary.toString());
        // Index 0 takes the first LearnMoreSpan; if none is attached, the array is empty and the
        // test fails with an exception.
        LearnMoreSpan link = summary.getSpans(0, summary.length(), LearnMoreSpan.class)[0];
        assertEquals("Learn more", summary.subSequence(summary.getSpanStart(link), summary.getSpanEnd(link)).toString());

        // Clicking the container is expected to open an AlertDialog listing the methods. Item 1 is
        // the card, because methodDetails lists the bank first.
        screen.findViewById(R.id.novi_send_money_review_method_details_payment_method_container).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // Idling lets the picked method reach the row before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        PaymentMethodRow method = fragment.requireView().findViewById(R.id.novi_send_money_review_method_details_payment_method_row);
        assertEquals("Paying with Card ••9876", method.labelView.getText() + " " + method.nameView.getText());
    }

    @Test
    public void withoutDepositShowsTotalFeesAndRateOnly() {
        View screen = show(PaymentsArgs.methodDetails()).requireView();
        assertEquals("Fees $0.10", line(screen, R.id.novi_send_money_review_method_details_fees_layout));
        assertEquals("1 USD = 0.92 EUR", text(screen, R.id.novi_send_money_review_method_details_transaction_exchange_rate));
        // Without a deposit draft, the whole deposit container is expected to be gone, not just
        // empty.
        assertEquals(View.GONE, screen.findViewById(R.id.novi_send_money_review_method_details_deposit_container).getVisibility());
    }

    @Test
    public void backArrowLeavesAndTheScreenLogsMatchingStartAndEnd() {
        NoviTransactionMethodDetailsFragment fragment = show(PaymentsArgs.methodDetails());
        fragment.requireView().findViewById(R.id.send_money_review_details_header_back).performClick();
        // The back arrow is expected to finish the host activity itself, not only pop the
        // fragment.
        assertTrue(host.get().isFinishing());
        // Pausing the host is what produces the second, end event, so the lookup at index 1
        // depends on this step.
        host.pause();
        PaymentEvent start = fragment.eventLogger.events.get(0);
        PaymentEvent end = fragment.eventLogger.events.get(1);
        assertEquals("NAVIGATION_START PAYMENT_METHODS", start.action + " " + start.subScreen);
        assertEquals("NAVIGATION_END PAYMENT_METHODS", end.action + " " + end.subScreen);
    }
}
