/*
 * Builds the Bundles that the payments screen tests pass as fragment arguments or activity extras,
 * using three fixed currencies and two small helpers. amount turns a decimal string into an
 * AmountValue at its currency's fraction digits. quote builds an exchange quote from such amounts,
 * so every quote carries the same two fees and the same one-to-one USD pair.
 * methodDetailsWithDeposit starts from methodDetails, and the no-argument reviewDetails delegates
 * to the parameterized one, so a change to a base bundle reaches its variants too.
 */
package com.ralvivia.payments;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import X.AccountBalance;
import X.AmountValue;
import X.BankPaymentMethod;
import X.CreditPaymentMethod;
import X.DepositDraft;
import X.ExchangeFee;
import X.ExchangeQuote;
import X.ExchangeRate;
import X.ExchangeRatePair;
import X.Money;
import X.PaymentCurrency;
import X.PaymentMethod;
import X.ReceiverJid;
import X.TransactionAmount;
import X.TransactionData;
import X.TransactionParty;

/** Arguments and extras as the host hands them to the payments screens (also for Start: -Dextras=@com.ralvivia.payments.PaymentsArgs.methodDetails). */
public class PaymentsArgs {
    /**
     * All three currencies use two fraction digits, which is why the screens show amounts such as
     * "5.00" and "20.00".
     */
    public static final PaymentCurrency COIN = new PaymentCurrency("XUS", "≋", 2);
    public static final PaymentCurrency USD = new PaymentCurrency("USD", "$", 2);
    public static final PaymentCurrency EUR = new PaymentCurrency("EUR", "€", 2);

    /**
     * BigDecimal parses the value, so a malformed string throws NumberFormatException. The Money
     * is also given the currency's fraction digits (2 for every currency here).
     */
    static AmountValue amount(PaymentCurrency currency, String value) {
        return new AmountValue(currency, new Money(new BigDecimal(value), currency.getFractionDigits()));
    }

    /**
     * The fees are fixed at 0.1 COIN and 0.5 USD, and the sender pair is always USD to COIN at
     * exactly 1. Only the receiver pair and the overall ExchangeRate take the rate argument; for
     * example, quote(EUR, "0.92") puts 0.92 into both.
     */
    static ExchangeQuote quote(PaymentCurrency receiverFiat, String rate) {
        return new ExchangeQuote(new ExchangeFee(amount(COIN, "0.1")), new ExchangeFee(amount(USD, "0.5")),
                new ExchangeRatePair(USD, COIN, USD, BigDecimal.ONE), new ExchangeRatePair(receiverFiat, COIN, receiverFiat, new BigDecimal(rate)),
                new ExchangeRate(new BigDecimal(rate)));
    }

    public static Bundle methodDetails() {
        Bundle args = new Bundle();
        // A balance of 5 COIN, which the method details test expects to read as "Balance ≋5.00".
        args.putParcelable("arg_novi_balance", new AccountBalance(amount(COIN, "5")));
        args.putParcelable("arg_exchange_quote", quote(EUR, "0.92"));
        args.putParcelable("arg_payment_amount", COIN); // only checked for presence
        args.putParcelable("arg_transaction_currency", USD);
        args.putParcelableArrayList("arg_methods", new ArrayList<>(Arrays.asList(new BankPaymentMethod("Bank ••1234"), new CreditPaymentMethod("Card ••9876"))));
        return args;
    }

    public static Bundle methodDetailsWithDeposit() {
        Bundle args = methodDetails();
        // The draft reuses the first listed method, the bank, so the deposit names one of the
        // methods the screen offers; this relies on methodDetails putting the bank first.
        PaymentMethod bank = args.<PaymentMethod>getParcelableArrayList("arg_methods").get(0);
        // The deposit is 20 COIN matched by 20 USD, the same figures the review bundle uses for
        // the sender.
        args.putParcelable("arg_deposit_draft", new DepositDraft(bank, new TransactionAmount(amount(COIN, "20"), amount(USD, "20"))));
        return args;
    }

    public static Bundle reviewDetails() {
        // Defaults to an EUR receiver at 0.92, where 20 × 0.92 gives the 18.40 received.
        return reviewDetails(EUR, "0.92", "18.40");
    }

    /**
     * The received amount is taken as given rather than computed from the rate, so callers keep
     * the two consistent, e.g. rate "1.00" with received "20".
     */
    public static Bundle reviewDetails(PaymentCurrency receiverFiat, String rate, String received) {
        Bundle args = new Bundle();
        args.putParcelable("arg_receiver_jid", new ReceiverJid("15551234567"));
        TransactionAmount sent = new TransactionAmount(amount(COIN, "20"), amount(USD, "20"));
        TransactionAmount got = new TransactionAmount(amount(COIN, "20"), amount(receiverFiat, received));
        // The sender party holds only the sent amount and the receiver party only the received
        // one; each leaves its other slot null.
        args.putParcelable("arg_transaction_data", new TransactionData(new TransactionParty(sent, null), new TransactionParty(null, got)));
        args.putParcelable("arg_exchange_quote", quote(receiverFiat, rate));
        args.putParcelable("arg_account_balance", new AccountBalance(amount(COIN, "5")));
        return args;
    }

    public static Bundle capture() {
        Bundle extras = new Bundle();
        extras.putString("video_selfie_challenge_id", "challenge-1");
        extras.putStringArrayList("video_selfie_head_directions", new ArrayList<>(Arrays.asList("Turn left", "Turn right")));
        return extras;
    }
}
