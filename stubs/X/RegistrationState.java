// Stand-in for the host app's RegistrationState, which nothing here uses beyond getting it.
package X;

public class RegistrationState {
    private static final RegistrationState instance = new RegistrationState();

    public static RegistrationState getInstance() {
        return instance;
    }
}
