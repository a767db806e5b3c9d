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
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvivia.R;
import com.ralvivia.payments.ui.widget.PaymentMethodRow;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Review sub-screen showing how the send is funded: wallet balance and fees, plus deposit rows and
 * a linked summary when a deposit draft is present. Navigation start and end events are logged on
 * resume and pause.
 */
public class NoviTransactionMethodDetailsFragment extends Hilt_NoviTransactionMethodDetailsFragment {
    public Locale locale;
    public PaymentConfig paymentConfig;
    public ExchangeQuote exchangeQuote;
    public AccountBalance accountBalance;
    public EventLogger eventLogger;
    public FieldStatsLogger fieldStatsLogger;
    public DepositDraft depositDraft;

    @Override
    public void onResume() {
        super.onResume();
        EventLogger eventLogger = this.eventLogger;
        NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder("NAVIGATION_START", "SEND_MONEY", "REVIEW_TRANSACTION", "SCREEN");
        PaymentEvent paymentEvent = navigationEventBuilder.event;
        paymentEvent.subScreen = "PAYMENT_METHODS";
        // The transaction data slot is passed as null because this screen never reads transaction
        // data from its arguments.
        navigationEventBuilder.setTransactionDetails(this.exchangeQuote, this.accountBalance, null, this.depositDraft);
        eventLogger.logEvent(paymentEvent);
    }

    @Override
    public View onCreateView(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.novi_send_money_review_method_details, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventLogger eventLogger = this.eventLogger;
        PaymentEvent paymentEvent = new PaymentEvent();
        paymentEvent.action = "NAVIGATION_END";
        paymentEvent.screen = "REVIEW_TRANSACTION";
        paymentEvent.flow = "SEND_MONEY";
        paymentEvent.target = "SCREEN";
        paymentEvent.subScreen = "PAYMENT_METHODS";
        eventLogger.logEvent(paymentEvent);
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        // Balance, quote, payment amount, currency and method list are required and fail fast when
        // absent; the deposit draft alone may be null and selects which layout branch runs.
        Bundle arguments = requireArguments();
        AccountBalance accountBalance = (AccountBalance) arguments.getParcelable("arg_novi_balance");
        Preconditions.checkNotNull(accountBalance);
        this.accountBalance = accountBalance;
        ExchangeQuote exchangeQuote = (ExchangeQuote) arguments.getParcelable("arg_exchange_quote");
        Preconditions.checkNotNull(exchangeQuote);
        this.exchangeQuote = exchangeQuote;
        // The payment amount is only checked for presence and its value is never used here.
        Preconditions.checkNotNull(arguments.getParcelable("arg_payment_amount"));
        this.depositDraft = (DepositDraft) arguments.getParcelable("arg_deposit_draft");
        PaymentCurrency paymentCurrency = (PaymentCurrency) arguments.getParcelable("arg_transaction_currency");
        Preconditions.checkNotNull(paymentCurrency);
        ArrayList parcelableArrayList = arguments.getParcelableArrayList("arg_methods");
        Preconditions.checkNotNull(parcelableArrayList);
        // The header is inflated straight into the title container, so its views are found through
        // the returned view.
        View inflate = View.inflate(getContext(), R.layout.novi_send_money_review_details_header, (ViewGroup) ViewUtils.requireViewById(view, R.id.title_view));
        ((TextView) ViewUtils.requireViewById(inflate, R.id.send_money_review_details_header_title)).setText(getString(R.string.novi_send_money_review_method_details));
        View headerBack = ViewUtils.requireViewById(inflate, R.id.send_money_review_details_header_back);
        // 0 is View.VISIBLE and 8 is View.GONE.
        headerBack.setVisibility(0);
        headerBack.setOnClickListener(new HeaderBackListener(this));
        View balanceLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_balance_layout);
        AccountBalance accountBalance2 = this.accountBalance;
        ((TextView) ViewUtils.requireViewById(balanceLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getString(R.string.novi_send_money_review_method_details_balance_label));
        TextView textView = (TextView) ViewUtils.requireViewById(balanceLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
        AmountValue amountValue = accountBalance2.balance;
        PaymentCurrency paymentCurrency2 = amountValue.currency;
        textView.setText(paymentCurrency2.toDisplayText(getHostContext(), paymentCurrency2.formatAmount(this.locale, amountValue.money)));
        AmountValue amountValue2 = this.exchangeQuote.transactionFee.amount;
        // A missing transaction fee amount shows as zero in the transaction currency rather than
        // hiding the fee row.
        BigDecimal bigDecimal = amountValue2 != null ? amountValue2.money.value : BigDecimal.ZERO;
        // Deposit branch: fills the method, fee, deposit and summary rows and returns early, so
        // the fees-only rows below never run when a deposit draft exists.
        if (this.depositDraft != null) {
            // Tapping the method container hands the full method list to the click listener so
            // another method can be picked.
            ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_payment_method_container).setOnClickListener(new PaymentMethodClickListener(this, parcelableArrayList));
            PaymentMethodRow paymentMethodRow = (PaymentMethodRow) ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_payment_method_row);
            PaymentMethod paymentMethod = this.depositDraft.paymentMethod;
            PaymentMethodUtils.bindPaymentMethodRow(paymentMethod, paymentMethodRow);
            String payingWithText = getString(R.string.novi_send_money_review_method_paying_with);
            paymentMethodRow.labelView.setText(payingWithText);
            paymentMethodRow.labelView.setVisibility(0);
            paymentMethodRow.nameView.setText(getPaymentMethodName(paymentMethod));
            View transactionFeeLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_transaction_fee_layout);
            ((TextView) ViewUtils.requireViewById(transactionFeeLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getString(R.string.novi_send_money_review_method_details_send_money_fee_label));
            TextView textView2 = (TextView) ViewUtils.requireViewById(transactionFeeLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
            // The fee is rebuilt as Money using the transaction currency's fraction digits, so it
            // takes that currency's precision rather than the quote's currency.
            textView2.setText(paymentCurrency.toDisplayText(textView2.getContext(), paymentCurrency.formatAmount(this.locale, new Money(bigDecimal, paymentCurrency.getFractionDigits()))));
            View depositFeeLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_deposit_fee_layout);
            ExchangeQuote exchangeQuote2 = this.exchangeQuote;
            ExchangeFee exchangeFee = exchangeQuote2.depositFee;
            // The deposit fee row is hidden when either the fee or its amount is null, so no zero
            // is shown for a missing deposit fee.
            if (exchangeFee == null || exchangeFee.amount == null) {
                depositFeeLayout.setVisibility(8);
            } else {
                ((TextView) ViewUtils.requireViewById(depositFeeLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getString(R.string.novi_send_money_review_method_details_deposit_fee_label));
                TextView textView3 = (TextView) ViewUtils.requireViewById(depositFeeLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
                AmountValue amountValue3 = exchangeQuote2.depositFee.amount;
                PaymentCurrency paymentCurrency3 = amountValue3.currency;
                textView3.setText(paymentCurrency3.toDisplayText(getHostContext(), paymentCurrency3.formatAmount(this.locale, amountValue3.money)));
            }
            View depositAmountLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_deposit_amount_layout);
            DepositDraft depositDraft = this.depositDraft;
            ((TextView) ViewUtils.requireViewById(depositAmountLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getPaymentMethodName(depositDraft.paymentMethod));
            TextView textView4 = (TextView) ViewUtils.requireViewById(depositAmountLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
            AmountValue amountValue4 = depositDraft.amount.cryptoAmount;
            PaymentCurrency paymentCurrency4 = amountValue4.currency;
            textView4.setText(paymentCurrency4.toDisplayText(getHostContext(), paymentCurrency4.formatAmount(this.locale, amountValue4.money)));
            ((TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_deposit_exchange_rate)).setText(this.exchangeQuote.getExchangeRateText(requireContext(), this.locale));
            TextView textView5 = (TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_amount_info);
            DepositDraft depositDraft2 = this.depositDraft;
            TransactionAmount transactionAmount = depositDraft2.amount;
            AmountValue amountValue5 = transactionAmount.cryptoAmount;
            PaymentCurrency paymentCurrency5 = amountValue5.currency;
            AmountValue amountValue6 = transactionAmount.fiatAmount;
            PaymentCurrency paymentCurrency6 = amountValue6.currency;
            String learnMoreText = getString(R.string.learn_more);
            // The summary combines the fiat amount, method name, crypto amount and the learn-more
            // text, in that argument order.
            String summaryText = getString(R.string.novi_send_money_review_method_details_summary_info, paymentCurrency6.formatAmountWithStyle(this.locale, amountValue6.money, 1), getPaymentMethodName(depositDraft2.paymentMethod), paymentCurrency5.formatAmount(this.locale, amountValue5.money), learnMoreText);
            CharSequence displayText = paymentCurrency5.toDisplayText(textView5.getContext(), summaryText);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(displayText);
            // The "learn more" text sits at the end of the summary and becomes the clickable part
            spannableStringBuilder.setSpan(new LearnMoreSpan(this), displayText.length() - learnMoreText.length(), displayText.length(), 33);
            textView5.setText(spannableStringBuilder);
            textView5.setLinksClickable(true);
            // LinkMovementMethod is needed for the span's click to reach LearnMoreSpan.
            textView5.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        // Without a deposit draft only the total fees and exchange rate are shown, and the whole
        // deposit container is hidden.
        View feesLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_fees_layout);
        ((TextView) ViewUtils.requireViewById(feesLayout, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(getString(R.string.novi_send_money_review_extras_fees_label));
        TextView textView6 = (TextView) ViewUtils.requireViewById(feesLayout, R.id.novi_send_money_review_transaction_line_item_rhs);
        textView6.setText(paymentCurrency.toDisplayText(textView6.getContext(), paymentCurrency.formatAmount(this.locale, new Money(bigDecimal, paymentCurrency.getFractionDigits()))));
        feesLayout.setVisibility(0);
        TextView textView7 = (TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_transaction_exchange_rate);
        textView7.setText(this.exchangeQuote.getExchangeRateText(requireContext(), this.locale));
        textView7.setVisibility(0);
        ViewUtils.requireViewById(view, R.id.novi_send_money_review_method_details_deposit_container).setVisibility(8);
    }

    /**
     * Bank and credit methods use their dedicated label helpers; any other method falls back to
     * the generic label built with locale and payment config.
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
