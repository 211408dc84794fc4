package unnamed;

public final class TextHolder {
    public final TextMeasure measure = new TextMeasure();
}
