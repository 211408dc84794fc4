/*
 * Declares a binder interface with three callbacks taking a Session, two of which return a
 * boolean.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
    void onNotify(Session session);

    boolean onCheckWith(Session session, Check check);

    boolean onCheckPair(Session session, String key1, String key2);
}
