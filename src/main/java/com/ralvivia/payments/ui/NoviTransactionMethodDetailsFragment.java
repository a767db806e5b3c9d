/*
 * Builds the payment-method breakdown shown while reviewing a send-money transaction, and logs
 * when that sub-screen starts and stops being visible. onViewCreated reads the balance, exchange
 * quote, transaction currency, method list and an optional deposit draft from the fragment
 * arguments and stores some of them in fields. onResume then reads those fields for its navigation
 * event, which relies on the fragment lifecycle running onViewCreated first. The layout takes one
 * of two paths: with a deposit draft it fills the payment method, fee, deposit and summary rows;
 * without one it shows a single fees row and the exchange rate, and hides the deposit container.
 */
package com.ralvivia.payments.ui;

import X.AmountValue;
import X.BankPaymentMethod;
import X.CreditPaymentMethod;
import X.DepositDraft;
import X.EventLogger;
import X.ExchangeFee;
import X.ExchangeQuote;
import X.FieldStatsLogger;
import X.HeaderBackListener;
import X.LearnMoreSpan;
import X.Locale;
import X.Money;
import X.NavigationEventBuilder;
import X.PaymentConfig;
import X.PaymentCurrency;
import X.PaymentEvent;
import X.PaymentMethod;
import X.PaymentMethodClickListener;
import X.PaymentMethodUtils;
import X.AccountBalance;
import X.TransactionAmount;
import X.Preconditions;
import X.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvivia.R;
import com.ralvivia.payments.ui.widget.PaymentMethodRow;

import java.math.BigDecimal;
import java.util.ArrayList;

public class NoviTransactionMethodDetailsFragment extends Hilt_NoviTransactionMethodDetailsFragment {
    /**
     * locale, paymentConfig and eventLogger are read here but never assigned in this class, so
     * they must already be set when the view is built and when the lifecycle callbacks run.
     */
    public Locale locale;
    public PaymentConfig paymentConfig;
    /**
     * exchangeQuote, accountBalance and depositDraft are only assigned in onViewCreated; onResume
     * reads them for the navigation event.
     */
    public ExchangeQuote exchangeQuote;
    public AccountBalance accountBalance;
    public EventLogger eventLogger;
    public FieldStatsLogger fieldStatsLogger;
    public DepositDraft depositDraft;

    @Override
    public void onResume() {
        super.onResume();
        NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder("NAVIGATION_START", "SEND_MONEY", "REVIEW_TRANSACTION", "SCREEN");
        PaymentEvent paymentEvent = navigationEventBuilder.event;
        paymentEvent.subScreen = "PAYMENT_METHODS";
        // No transaction data is available on this screen, so null goes in that slot; depositDraft
        // may also be null here.
        navigationEventBuilder.setTransactionDetails(this.exchangeQuote, this.accountBalance, null, this.depositDraft);
        this.eventLogger.logEvent(paymentEvent);
    }

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.novi_send_money_review_method_details, container, false);
    }

    @Override
    public void onPause() {
        // Builds the matching NAVIGATION_END event field by field, with the same flow, screen,
        // target and sub-screen as onResume, but without transaction details.
        super.onPause();
        PaymentEvent paymentEvent = new PaymentEvent();
        paymentEvent.action = "NAVIGATION_END";
        paymentEvent.screen = "REVIEW_TRANSACTION";
        paymentEvent.flow = "SEND_MONEY";
        paymentEvent.target = "SCREEN";
        paymentEvent.subScreen = "PAYMENT_METHODS";
        this.eventLogger.logEvent(paymentEvent);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // requireArguments fails when no bundle was supplied; each checkNotNull below makes a
        // missing required argument fail here rather than later while the views are bound.
        Bundle arguments = requireArguments();
        AccountBalance accountBalance = (AccountBalance) arguments.getParcelable("arg_novi_balance");
        Preconditions.checkNotNull(accountBalance);
        this.accountBalance = accountBalance;
        ExchangeQuote exchangeQuote = (ExchangeQuote) arguments.getParcelable("arg_exchange_quote");
        Preconditions.checkNotNull(exchangeQuote);
        this.exchangeQuote = exchangeQuote;
        // The payment amount must be present, but its value is not kept or used on this screen.
        Preconditions.checkNotNull(arguments.getParcelable("arg_payment_amount"));
        // The deposit draft is optional; whether it is null picks which of the two layouts below
        // is filled in.
        this.depositDraft = (DepositDraft) arguments.getParcelable("arg_deposit_draft");
        PaymentCurrency paymentCurrency = (PaymentCurrency) arguments.getParcelable("arg_transaction_currency");
        Preconditions.checkNotNull(paymentCurrency);
        ArrayList methods = arguments.getParcelableArrayList("arg_methods");
        Preconditions.checkNotNull(methods);
        // The shared review header is inflated into the title_view container, given this screen's
        // title, and its back control is made visible with a listener bound to this fragment.
        View header = View.inflate(getContext(), R.layout.novi_send_money_review_details_header, (ViewGroup) ViewUtils.requireViewById(view, R.id.title_view));
        ((TextView) ViewUtils.requireViewById(header, R.id.send_money_review_details_header_title)).setText(getString(R.string.novi_send_money_review_method_details));
        View headerBack = ViewUtils.requireViewById(header, R.id.send_money_review_details_header_back);
        headerBack.setVisibility(View.VISIBLE);
        headerBack.setOnClickListener(new HeaderBackListener(this));
        View balanceLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_balance_layout);
        ((TextView) ViewUtils.requireViewById(balanceLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getString(R.string.novi_send_money_review_method_details_balance_label));
        TextView balanceText = (TextView) ViewUtils.requireViewById(balanceLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
        AmountValue balanceAmount = this.accountBalance.balance;
        PaymentCurrency balanceCurrency = balanceAmount.currency;
        // The balance is formatted in its own currency with the injected locale, independent of
        // the transaction currency.
        balanceText.setText(balanceCurrency.toDisplayText(getHostContext(), balanceCurrency.formatAmount(this.locale, balanceAmount.money)));
        AmountValue transactionFeeAmount = this.exchangeQuote.transactionFee.amount;
        // A missing fee amount counts as zero, so both branches always show a fee value, for
        // example 0.00 for a currency with two fraction digits.
        BigDecimal transactionFee = transactionFeeAmount != null ? transactionFeeAmount.money.value : BigDecimal.ZERO;
        // Deposit path: the user is paying with a method, so the method, its fees and the deposit
        // amount are shown.
        if (this.depositDraft != null) {
            // Tapping the method container hands the full method list from the arguments to the
            // click listener.
            ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_payment_method_container).setOnClickListener(new PaymentMethodClickListener(this, methods));
            PaymentMethodRow paymentMethodRow = (PaymentMethodRow) ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_payment_method_row);
            PaymentMethod paymentMethod = this.depositDraft.paymentMethod;
            PaymentMethodUtils.bindPaymentMethodRow(paymentMethod, paymentMethodRow);
            paymentMethodRow.labelView.setText(getString(R.string.novi_send_money_review_method_paying_with));
            paymentMethodRow.labelView.setVisibility(View.VISIBLE);
            // The row's name text is replaced with the label from getPaymentMethodName after the
            // row has been bound.
            paymentMethodRow.nameView.setText(getPaymentMethodName(paymentMethod));
            View transactionFeeLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_transaction_fee_layout);
            ((TextView) ViewUtils.requireViewById(transactionFeeLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getString(R.string.novi_send_money_review_method_details_send_money_fee_label));
            TextView transactionFeeText = (TextView) ViewUtils.requireViewById(transactionFeeLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
            // The raw fee value is rebuilt as Money with the transaction currency's fraction
            // digits, so it is displayed in the transaction currency rather than the fee's own
            // currency.
            transactionFeeText.setText(paymentCurrency.toDisplayText(transactionFeeText.getContext(), paymentCurrency.formatAmount(this.locale, new Money(transactionFee, paymentCurrency.getFractionDigits()))));
            View depositFeeLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_deposit_fee_layout);
            ExchangeFee exchangeFee = this.exchangeQuote.depositFee;
            // The deposit fee row is hidden when the quote has no deposit fee or that fee has no
            // amount, which keeps the reads below from touching a null amount.
            if (exchangeFee == null || exchangeFee.amount == null) {
                depositFeeLayout.setVisibility(View.GONE);
            } else {
                ((TextView) ViewUtils.requireViewById(depositFeeLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getString(R.string.novi_send_money_review_method_details_deposit_fee_label));
                TextView depositFeeText = (TextView) ViewUtils.requireViewById(depositFeeLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
                AmountValue depositFeeAmount = this.exchangeQuote.depositFee.amount;
                PaymentCurrency depositFeeCurrency = depositFeeAmount.currency;
                depositFeeText.setText(depositFeeCurrency.toDisplayText(getHostContext(), depositFeeCurrency.formatAmount(this.locale, depositFeeAmount.money)));
            }
            View depositAmountLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_deposit_amount_layout);
            ((TextView) ViewUtils.requireViewById(depositAmountLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getPaymentMethodName(this.depositDraft.paymentMethod));
            TextView depositAmountText = (TextView) ViewUtils.requireViewById(depositAmountLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
            // The deposit row shows the crypto side of the draft amount in that amount's own
            // currency.
            AmountValue depositCryptoAmount = this.depositDraft.amount.cryptoAmount;
            PaymentCurrency depositCurrency = depositCryptoAmount.currency;
            depositAmountText.setText(depositCurrency.toDisplayText(getHostContext(), depositCurrency.formatAmount(this.locale, depositCryptoAmount.money)));
            ((TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_deposit_exchange_rate)).setText(this.exchangeQuote.getExchangeRateText(requireContext(), this.locale));
            TextView summaryInfoText = (TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_amount_info);
            TransactionAmount depositAmount = this.depositDraft.amount;
            AmountValue cryptoAmount = depositAmount.cryptoAmount;
            PaymentCurrency cryptoCurrency = cryptoAmount.currency;
            AmountValue fiatAmount = depositAmount.fiatAmount;
            PaymentCurrency fiatCurrency = fiatAmount.currency;
            String learnMoreText = getString(R.string.learn_more);
            // The summary string takes, in order, the fiat amount formatted with style 1, the
            // method name, the crypto amount and the learn-more text.
            String summaryText = getString(R.string.novi_send_money_review_method_details_summary_info, fiatCurrency.formatAmountWithStyle(this.locale, fiatAmount.money, 1), getPaymentMethodName(this.depositDraft.paymentMethod), cryptoCurrency.formatAmount(this.locale, cryptoAmount.money), learnMoreText);
            CharSequence displayText = cryptoCurrency.toDisplayText(summaryInfoText.getContext(), summaryText);
            SpannableStringBuilder summary = new SpannableStringBuilder(displayText);
            // The "learn more" text sits at the end of the summary and becomes the clickable part
            summary.setSpan(new LearnMoreSpan(this), displayText.length() - learnMoreText.length(), displayText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            summaryInfoText.setText(summary);
            summaryInfoText.setLinksClickable(true);
            // LinkMovementMethod is what routes taps on the TextView to the clickable span;
            // without it the span would not respond.
            summaryInfoText.setMovementMethod(LinkMovementMethod.getInstance());
            // Returning here keeps the non-deposit rows below from being filled in or made
            // visible.
            return;
        }
        // No-deposit path: the fee is shown once in the transaction currency, and the rows for
        // this path are made visible explicitly.
        View feesLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_fees_layout);
        ((TextView) ViewUtils.requireViewById(feesLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getString(R.string.novi_send_money_review_extras_fees_label));
        TextView feesText = (TextView) ViewUtils.requireViewById(feesLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
        feesText.setText(paymentCurrency.toDisplayText(feesText.getContext(), paymentCurrency.formatAmount(this.locale, new Money(transactionFee, paymentCurrency.getFractionDigits()))));
        feesLayout.setVisibility(View.VISIBLE);
        TextView exchangeRateText = (TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_transaction_exchange_rate);
        exchangeRateText.setText(this.exchangeQuote.getExchangeRateText(requireContext(), this.locale));
        exchangeRateText.setVisibility(View.VISIBLE);
        // The whole deposit section is hidden, since there is no draft to describe.
        ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_deposit_container).setVisibility(View.GONE);
    }

    /**
     * Picks a label by method subtype: bank methods and credit methods each get their own label
     * helper, and any other method falls back to the generic label, which also uses the locale and
     * payment config. requireContext means this may only be called while the fragment is attached.
     */
    public final String getPaymentMethodName(PaymentMethod paymentMethod) {
        if (paymentMethod instanceof BankPaymentMethod) {
            return PaymentMethodUtils.getBankAccountLabel(requireContext(), (BankPaymentMethod) paymentMethod);
        }
        if (paymentMethod instanceof CreditPaymentMethod) {
            return PaymentMethodUtils.getCreditMethodLabel(requireContext(), (CreditPaymentMethod) paymentMethod);
        }
        return PaymentMethodUtils.getPaymentMethodLabel(requireContext(), this.locale, paymentMethod, this.paymentConfig, true);
    }
}
