/*
 * Shows the full money breakdown of a send-money transaction under review: the exchange rate, what
 * the sender pays, and what the receiver gets, both in crypto and in fiat. onViewCreated pulls the
 * receiver, transaction data, quote, balance and an optional deposit draft from the arguments,
 * then fills each line-item row through the two row helpers at the bottom. The sender's fiat row
 * and both per-side rate lines appear only when the sender and receiver fiat currencies differ.
 * onResume and onPause log the start and end of the REVIEW_TRANSACTION_DETAILS sub-screen, and
 * onResume reads fields that onViewCreated assigns.
 */
package com.ralvivia.payments.ui;

import X.ContactFormatter;
import X.ContactInfo;
import X.ContactResolver;
import X.DepositDraft;
import X.EventLogger;
import X.ExchangeQuote;
import X.ExchangeRatePair;
import X.AccountBalance;
import X.AmountValue;
import X.HeaderBackListener2;
import X.Locale;
import X.NavigationEventBuilder;
import X.PaymentCurrency;
import X.PaymentEvent;
import X.ReceiverJid;
import X.TransactionAmount;
import X.TransactionData;
import X.Preconditions;
import X.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvivia.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NoviTransactionReviewDetailsFragment extends Hilt_NoviTransactionReviewDetailsFragment {
    public ContactFormatter contactFormatter;
    public ContactResolver contactResolver;
    public Locale locale;
    public EventLogger eventLogger;
    public TransactionData transactionData;
    public AccountBalance accountBalance;
    public ExchangeQuote exchangeQuote;
    public DepositDraft depositDraft;

    @Override
    public void onResume() {
        super.onResume();
        NavigationEventBuilder navigationEventBuilder = new NavigationEventBuilder("NAVIGATION_START", "SEND_MONEY", "REVIEW_TRANSACTION", "SCREEN");
        PaymentEvent paymentEvent = navigationEventBuilder.event;
        paymentEvent.subScreen = "REVIEW_TRANSACTION_DETAILS";
        // Unlike the payment-methods screen, this event also carries the transaction data assigned
        // in onViewCreated.
        navigationEventBuilder.setTransactionDetails(this.exchangeQuote, this.accountBalance, this.transactionData, this.depositDraft);
        this.eventLogger.logEvent(paymentEvent);
    }

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.novi_send_money_review_transaction_details, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        PaymentEvent paymentEvent = new PaymentEvent();
        paymentEvent.action = "NAVIGATION_END";
        paymentEvent.screen = "REVIEW_TRANSACTION";
        paymentEvent.flow = "SEND_MONEY";
        paymentEvent.target = "SCREEN";
        paymentEvent.subScreen = "REVIEW_TRANSACTION_DETAILS";
        this.eventLogger.logEvent(paymentEvent);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // The receiver, transaction data, quote and balance are required and checked one by one;
        // only the deposit draft may be absent.
        Bundle arguments = requireArguments();
        ReceiverJid receiverJid = (ReceiverJid) arguments.getParcelable("arg_receiver_jid");
        Preconditions.checkNotNull(receiverJid);
        TransactionData transactionData = (TransactionData) arguments.getParcelable("arg_transaction_data");
        Preconditions.checkNotNull(transactionData);
        this.transactionData = transactionData;
        ExchangeQuote exchangeQuote = (ExchangeQuote) arguments.getParcelable("arg_exchange_quote");
        Preconditions.checkNotNull(exchangeQuote);
        this.exchangeQuote = exchangeQuote;
        AccountBalance accountBalance = (AccountBalance) arguments.getParcelable("arg_account_balance");
        Preconditions.checkNotNull(accountBalance);
        this.accountBalance = accountBalance;
        // The deposit draft is stored only so onResume can attach it to the navigation event; it
        // is not shown on this screen.
        this.depositDraft = (DepositDraft) arguments.getParcelable("arg_deposit_draft");
        // When both sides use the same currency the conversion rows are hidden
        boolean sameFiatCurrency = this.exchangeQuote.senderPair.fiatCurrency.getCode().equals(this.exchangeQuote.receiverPair.fiatCurrency.getCode());
        // The title container is looked up with findViewById here, while the rows below use
        // requireViewById.
        View header = View.inflate(getContext(), R.layout.novi_send_money_review_details_header, (ViewGroup) view.findViewById(R.id.title_view));
        ((TextView) ViewUtils.requireViewById(header, R.id.send_money_review_details_header_title)).setText(R.string.novi_transaction_breakdown_title);
        View headerBack = ViewUtils.requireViewById(header, R.id.send_money_review_details_header_back);
        headerBack.setVisibility(View.VISIBLE);
        headerBack.setOnClickListener(new HeaderBackListener2(this));
        TextView exchangeRateText = (TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_exchange_rate);
        // The overall quote rate is always shown, whether or not the two fiat currencies match.
        exchangeRateText.setText(this.exchangeQuote.rateFormatter.formatExchangeRate(requireContext(), this.locale, this.exchangeQuote));
        View senderCryptoLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_details_sender_crypto_layout);
        // The sender's crypto row shows the debit amount's crypto side under the sender label.
        setCryptoAmountRow(senderCryptoLayout, this.transactionData.senderInfo.debitAmount, getString(R.string.novi_send_money_review_extras_sender_label));
        View senderFiatLayout = ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_details_sender_fiat_layout);
        TextView senderRateText = (TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_details_sender_exchange_rate);
        if (!sameFiatCurrency) {
            // The sender's fiat conversion and sender-side rate appear only when a conversion
            // actually happens between the two fiat currencies.
            setConversionSummaryRow(senderFiatLayout, this.transactionData.senderInfo.debitAmount);
            senderRateText.setText(this.exchangeQuote.rateFormatter.formatConversionRate(requireContext(), this.locale, this.exchangeQuote.senderPair, this.exchangeQuote, 2));
        } else {
            senderFiatLayout.setVisibility(View.GONE);
            senderRateText.setVisibility(View.GONE);
        }
        // The receiver's JID is resolved to a contact so the receiver row can name them.
        ContactInfo contactInfo = this.contactResolver.getContact(receiverJid);
        // The receiver's crypto row shows the credit amount, labelled with the contact's display
        // name inserted into a format string.
        setCryptoAmountRow(ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_details_receiver_crypto_layout), this.transactionData.receiverInfo.creditAmount, getString(R.string.novi_send_money_review_transaction_receiver_amount, this.contactFormatter.getDisplayName(contactInfo, -1, false, true)));
        // The receiver's fiat row is filled on both paths; only its rate line depends on the
        // currency check.
        setConversionSummaryRow(ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_details_receiver_fiat_layout), this.transactionData.receiverInfo.creditAmount);
        TextView receiverRateText = (TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_details_receiver_exchange_rate);
        if (!sameFiatCurrency) {
            Context context = requireContext();
            ExchangeRatePair exchangeRatePair = this.exchangeQuote.receiverPair;
            PaymentCurrency baseCurrency = exchangeRatePair.baseCurrency;
            Object[] formatArgs = new Object[2];
            // The left side of the rate reads as one unit of the base currency.
            formatArgs[0] = baseCurrency.formatValue(this.locale, BigDecimal.ONE, 2);
            PaymentCurrency quoteCurrency = exchangeRatePair.quoteCurrency;
            BigDecimal rate = this.exchangeQuote.exchangeRate.rate;
            // A rate of exactly one is shown without decimals, whatever its scale
            formatArgs[1] = quoteCurrency.formatValue(this.locale, rate.setScale(BigDecimal.ONE.compareTo(rate) == 0 ? 0 : 4, RoundingMode.HALF_EVEN), 2);
            // The formatted text is passed through the base currency's toDisplayText before it is
            // set.
            receiverRateText.setText(baseCurrency.toDisplayText(context, context.getString(R.string.novi_send_money_review_transaction_exchange_rate, formatArgs)));
            return;
        }
        // Reached only when the two fiat currencies match, so no receiver-side rate is shown.
        receiverRateText.setVisibility(View.GONE);
    }

    /**
     * Fills a line item with the conversion-summary label and the fiat side of the given amount,
     * formatted in its own currency with style 1.
     */
    public final void setConversionSummaryRow(View view, TransactionAmount transactionAmount) {
        ((TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(R.string.novi_conversion_summary_label);
        TextView textView = (TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_line_item_rhs);
        AmountValue amountValue = transactionAmount.fiatAmount;
        PaymentCurrency paymentCurrency = amountValue.currency;
        textView.setText(paymentCurrency.toDisplayText(view.getContext(), paymentCurrency.formatAmountWithStyle(this.locale, amountValue.money, 1)));
    }

    /**
     * Fills a line item with the caller's label and the crypto side of the given amount, formatted
     * with style 1 like the fiat rows.
     */
    public final void setCryptoAmountRow(View view, TransactionAmount transactionAmount, String label) {
        ((TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_line_item_lhs)).setText(label);
        TextView textView = (TextView) ViewUtils.requireViewById(view, R.id.novi_send_money_review_transaction_line_item_rhs);
        AmountValue amountValue = transactionAmount.cryptoAmount;
        PaymentCurrency paymentCurrency = amountValue.currency;
        textView.setText(paymentCurrency.toDisplayText(view.getContext(), paymentCurrency.formatAmountWithStyle(this.locale, amountValue.money, 1)));
    }
}
