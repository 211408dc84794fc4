package unnamed;

import unnamed.preload.AdManager;

/** Stands for the ads SDK's handler that takes over a preloader's next poll. */
public interface PollHandler {
    void handle(AdManager manager);
}
