package unnamed;

// A language the app can switch to, by its tag (e.g. "en", "pt-BR", "es-MX").
public final class LanguageOption {
    public final String code;

    public LanguageOption(String code) {
        this.code = code;
    }
}
