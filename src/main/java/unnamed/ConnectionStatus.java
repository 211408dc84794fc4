package unnamed;

import android.app.PendingIntent;

/** play-services' ConnectionResult as connection-failure listeners get it. */
public class ConnectionStatus extends ConnectResult {
    public ConnectionStatus(int errorCode, PendingIntent resolution, String message) {
        super(errorCode, resolution, message);
    }
}
