package unnamed;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final Flags flags = new Flags();

    public final DialogUtils dialogs = new DialogUtils();
}
