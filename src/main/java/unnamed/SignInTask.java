/*
 * Queued connection work whose behavior depends on which constructor built it. Kind 0 reports a
 * failed ConnectResult to the owner's callbacks. Kind 1 processes a sign-in response for an
 * ApiClientConnector: when both sign-in and account resolution succeeded, it stores an account
 * accessor and related flags and calls proceed; otherwise it resets and retries sign-in or reports
 * a connection error.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

public final class SignInTask extends ApiTask {
    public final byte kind;
    /**
     * payload and owner swap roles by kind: for kind 0 they hold the ConnectResult and the
     * ConnectionCallbackOwner, for kind 1 the connector and the ResultParcel.
     */
    public final Object payload;
    public final Object owner;

    public SignInTask(ConnectionCallbackOwner callbackOwner, ConnectionListener listener, ConnectResult result) {
        super(listener);
        this.kind = (byte) 0;
        this.payload = result;
        this.owner = callbackOwner;
    }

    @Override
    public final void runTask() {
        byte kind = this.kind;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((ConnectionCallbackOwner) owner).callbacks.onFailure((ConnectResult) payload);
                return;
            default:
                ApiClientConnector connector = (ApiClientConnector) payload;
                ResultParcel response = (ResultParcel) owner;
                // The response is ignored unless the connector passes checkState(0).
                if (connector.checkState(0)) {
                    ConnectResult result = response.connectionResult;
                    if (result.isSuccess()) {
                        AccountResolution resolution = response.accountResponse;
                        // A null account response cannot get past this point, since its result is
                        // read next.
                        Checks.notNull(resolution);
                        ConnectResult resolveResult = resolution.result;
                        // Sign-in succeeded but account resolution did not: the mismatch is logged
                        // with Log.wtf and handled as a connection error carrying the resolve
                        // result.
                        if (!resolveResult.isSuccess()) {
                            String description = String.valueOf(resolveResult);
                            Exception e = new Exception();
                            Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(description),
                                    e);
                            connector.onConnectionError(resolveResult);
                        } else {
                            connector.accountResolved = true;
                            IBinder binder = resolution.accessorBinder;
                            AccountAccessor accessor;
                            // queryLocalInterface returns the same-process implementation when
                            // there is one; otherwise calls go through a RemoteProxy over the
                            // binder. A null binder leaves accessor null, which is passed to
                            // Checks.notNull before being stored.
                            if (binder == null) {
                                accessor = null;
                            } else {
                                int marker = AccessorStub.marker;
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                if (localInterface instanceof AccountAccessor) {
                                    accessor = (AccountAccessor) localInterface;
                                } else {
                                    accessor = new RemoteProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor",
                                            (byte) 1);
                                }
                            }
                            Checks.notNull(accessor);
                            connector.accountAccessor = accessor;
                            connector.saveDefaultAccount = resolution.saveDefaultAccount;
                            connector.fromCrossClientAuth = resolution.fromCrossClientAuth;
                            connector.proceed();
                        }
                    } else if (connector.retrySignIn && !result.hasResolution()) {
                        connector.resetSignIn();
                        connector.proceed();
                    } else {
                        connector.onConnectionError(result);
                    }
                }
                return;
        }
    }

    public SignInTask(SignInOwner signInOwner, ApiClientConnector taskConnector, ApiClientConnector connector, ResultParcel response) {
        super(taskConnector);
        this.kind = (byte) 1;
        this.payload = connector;
        this.owner = response;
    }
}
