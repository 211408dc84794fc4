package unnamed;

import com.google.zxing.oned.OneDReader;

/** Stands for ZXing's OneDReader. */
public abstract class PatternReader extends OneDReader {
}
