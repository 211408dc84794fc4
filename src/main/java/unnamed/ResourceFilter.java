package unnamed;

import kotlin.text.StringsKt;

/** Which class path entries count as resources: all but class files. */
public final class ResourceFilter {
    public static boolean keep(FilePath path) {
        return !StringsKt.endsWith(path.toString(), ".class", true);
    }
}
