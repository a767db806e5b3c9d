// Stand-in for the host app's payments module; the payments manager it provides is not used here, so a plain object stands for it.
package shared;

public class PaymentsModule {
    public static Object providePaymentsManager() {
        return new Object();
    }
}
