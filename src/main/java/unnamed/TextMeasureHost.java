package unnamed;

/** Stands for material's TextDrawableHelper.TextDrawableDelegate: the drawable whose text is measured. */
public interface TextMeasureHost {
    int[] getState();

    void onTextSizeChanged();

    boolean onStateChange(int[] state);
}
