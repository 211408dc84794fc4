package unnamed;

/** Stands for play-services' API client connecting state: the sign-in and account details it collects. */
public abstract class ApiClientConnector implements ConnectionListener {
    public boolean accountResolved;
    public AccountAccessor accountAccessor;
    public boolean saveDefaultAccount;
    public boolean fromCrossClientAuth;
    public boolean retrySignIn;

    /** True when the connector is still in the given step. */
    public abstract boolean checkState(int step);

    public abstract void onConnectionError(ConnectResult result);

    /** Goes on with connecting once the current step is done. */
    public abstract void proceed();

    /** Forgets the sign-in so it is tried again. */
    public void resetSignIn() {
        accountResolved = false;
        accountAccessor = null;
        saveDefaultAccount = false;
        fromCrossClientAuth = false;
    }
}
