package unnamed;

public interface LoginStateListener {
    void onLoginStateChanged(LoginStateEvent event);
}
