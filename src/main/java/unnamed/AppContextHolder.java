package unnamed;

/** A preferences store's name (CallbackDispatcher kind 14 builds its migrations). */
public final class AppContextHolder {
    public final String name;

    public AppContextHolder(String name) {
        this.name = name;
    }
}
