package unnamed;

// What a back press does on a web screen: close the open overlay, prompt before exiting, or ask the page.
public enum BackAction {
    CLOSE_OVERLAY,
    EXIT_PROMPT,
    ASK_PAGE
}
