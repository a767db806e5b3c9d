/*
 * Checks the review details fragment's sender and receiver lines and rate labels in three cases: a
 * receiver in another currency, a rate of one written with decimals, and a receiver in the
 * sender's own fiat. It reuses line and text from the method details test. Each show call builds a
 * fresh host activity, so one test can show several bundles independently.
 */
package com.ralvivia.payments.ui;

import static com.ralvivia.payments.ui.NoviTransactionMethodDetailsFragmentTest.line;
import static com.ralvivia.payments.ui.NoviTransactionMethodDetailsFragmentTest.text;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.ralvivia.R;
import com.ralvivia.Start;
import com.ralvivia.payments.PaymentsArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoviTransactionReviewDetailsFragmentTest {
    /**
     * Sets up a new host activity on every call and returns the fragment's view, which commitNow
     * has already attached.
     */
    private static View show(Bundle args) {
        NoviTransactionReviewDetailsFragment fragment = new NoviTransactionReviewDetailsFragment();
        fragment.setArguments(args);
        Robolectric.buildActivity(Start.HostActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void otherCurrencyShowsBothSidesInFiatWithTheirRates() {
        View screen = show(PaymentsArgs.reviewDetails());
        assertEquals("You send 20.00 XUS", line(screen, R.id.novi_send_money_review_transaction_details_sender_crypto_layout));
        assertEquals("Equal to 20.00 USD", line(screen, R.id.novi_send_money_review_transaction_details_sender_fiat_layout));
        // The sender pair always uses BigDecimal.ONE, so it reads "1 XUS = 1 USD" with no
        // decimals.
        assertEquals("1 XUS = 1 USD", text(screen, R.id.novi_send_money_review_transaction_details_sender_exchange_rate));
        // The receiver id 15551234567 is expected to appear with a leading plus.
        assertEquals("+15551234567 gets 20.00 XUS", line(screen, R.id.novi_send_money_review_transaction_details_receiver_crypto_layout));
        assertEquals("Equal to 18.40 EUR", line(screen, R.id.novi_send_money_review_transaction_details_receiver_fiat_layout));
        // The receiver's coin rate is expected at four decimals, so 0.92 becomes "0.9200", while
        // the overall rate below keeps "0.92".
        assertEquals("1 XUS = 0.9200 EUR", text(screen, R.id.novi_send_money_review_transaction_details_receiver_exchange_rate));
        assertEquals("1 USD = 0.92 EUR", text(screen, R.id.novi_send_money_review_transaction_exchange_rate));
    }

    @Test
    public void aRateOfOneAtAnyScaleIsShownWithoutDecimals() {
        // "1.00" has a scale of 2, yet the expected text is just "1". A rate equal to one drops
        // its decimals whatever its scale. The received "20" matches 20 × 1.
        View screen = show(PaymentsArgs.reviewDetails(PaymentsArgs.EUR, "1.00", "20"));
        assertEquals("1 XUS = 1 EUR", text(screen, R.id.novi_send_money_review_transaction_details_receiver_exchange_rate));
    }

    @Test
    public void sameCurrencyHidesTheSenderFiatAndTheRates() {
        // A USD receiver shares the sender's fiat, with a rate of 1.
        View screen = show(PaymentsArgs.reviewDetails(PaymentsArgs.USD, "1", "20"));
        assertEquals(View.GONE, screen.findViewById(R.id.novi_send_money_review_transaction_details_sender_fiat_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.novi_send_money_review_transaction_details_sender_exchange_rate).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.novi_send_money_review_transaction_details_receiver_exchange_rate).getVisibility());
        // The receiver's fiat line stays visible. Its "20" is rendered as 20.00 because USD has
        // two fraction digits.
        assertEquals("Equal to 20.00 USD", line(screen, R.id.novi_send_money_review_transaction_details_receiver_fiat_layout));
    }
}
