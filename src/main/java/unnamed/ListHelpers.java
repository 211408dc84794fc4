package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** Stands for Guava's Lists.newArrayList(Iterator). */
public final class ListHelpers {
    public static ArrayList toArrayList(Iterator iterator) {
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) list.add(iterator.next());
        return list;
    }
}
