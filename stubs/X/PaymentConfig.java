// Stand-in for the host app's payments configuration, which nothing here reads.
package X;

public class PaymentConfig {
}
