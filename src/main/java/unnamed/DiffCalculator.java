package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** DiffUtil's diff of two lists, moves detected (its default). */
public final class DiffCalculator {
    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }
}
