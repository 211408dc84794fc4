package unnamed;

import com.google.common.base.Splitter;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator iterateMatches(Splitter splitter, CharSequence sequence);
}
