package unnamed;

public final class DeclarationName {
    public final String identifier;

    public DeclarationName(String identifier) {
        this.identifier = identifier;
    }

    public String asText() {
        return identifier;
    }
}
