package unnamed;

/** Login state of the WhatsApp Web page, as the page state reporter sees it. */
public enum LoadState {
    LOGGED_IN,
    LOGGED_OUT,
    LOADING
}
