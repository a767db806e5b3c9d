// Stand-in for the host app's builder of a payments navigation event, with the transaction it is about.
package X;

public class NavigationEventBuilder {
    public final PaymentEvent event = new PaymentEvent();
    public ExchangeQuote exchangeQuote;
    public AccountBalance accountBalance;
    public TransactionData transactionData;
    public DepositDraft depositDraft;

    public NavigationEventBuilder(String action, String flow, String screen, String target) {
        event.action = action;
        event.flow = flow;
        event.screen = screen;
        event.target = target;
    }

    public void setTransactionDetails(ExchangeQuote exchangeQuote, AccountBalance accountBalance, TransactionData transactionData, DepositDraft depositDraft) {
        this.exchangeQuote = exchangeQuote;
        this.accountBalance = accountBalance;
        this.transactionData = transactionData;
        this.depositDraft = depositDraft;
    }
}
