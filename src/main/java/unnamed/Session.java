package unnamed;

/** The session a remote callback concerns (see RemoteCallbackInterface). */
public interface Session {
}
