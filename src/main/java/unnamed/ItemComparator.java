/*
 * Provides many unrelated orderings in one Comparator class, with the kind byte choosing the case
 * in compare. Kinds 0 to 28 each have their own case, and every other kind falls to the default,
 * which compares the rank of each list's first GroupItem. The static instances fix kinds 0, 26,
 * 27, 28 and 29, and the public constructor allows any other kind. compare casts both arguments to
 * the type its case expects, so objects of another type raise ClassCastException. Several cases
 * swap the arguments to sort in descending order.
 */
package unnamed;

import android.hardware.Camera;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
    public static final ItemComparator ORDER_DEFAULT = new ItemComparator((byte) 0);
    public static final ItemComparator ORDER_BY_SIZE = new ItemComparator((byte) 26);
    public static final ItemComparator ORDER_BY_DATE = new ItemComparator((byte) 27);
    public static final ItemComparator ORDER_BY_TITLE = new ItemComparator((byte) 28);
    public static final ItemComparator ORDER_BY_PATH = new ItemComparator((byte) 29);
    /**
     * Set once at construction and read on every compare call.
     */
    public final byte kind;
    public ItemComparator(byte b) {
        this.kind = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DeclarationNode declaration = (DeclarationNode) obj;
                DeclarationNode declaration2 = (DeclarationNode) obj2;
                // Higher typeRank sorts first because the first declaration's rank is subtracted
                // from the second's; for example, a constructor (7) against a function without
                // receiver (4) gives 4 - 7 = -3, so the constructor comes first.
                int iTypeRank = typeRank(declaration2) - typeRank(declaration);
                Integer numValueOf;
                if (iTypeRank != 0) {
                    numValueOf = iTypeRank;
                } else if (DeclarationChecks.ranksFirst(declaration) && DeclarationChecks.ranksFirst(declaration2)) {
                    numValueOf = 0;
                } else {
                    SymbolName name = declaration.getName();
                    SymbolName name2 = declaration2.getName();
                    int nameOrder = name.identifier.compareTo(name2.identifier);
                    numValueOf = nameOrder != 0 ? Integer.valueOf(nameOrder) : null;
                }
                return numValueOf != null ? numValueOf.intValue() : 0;
            case 1:
                int[] iArr = (int[]) obj;
                return iArr[0] - ((int[]) obj2)[0];
            case 2:
                // Arguments are swapped, so AppInfo entries sort with the latest installedAt
                // first; case 13 does the same for TimedEntry timestamps.
                return Long.valueOf(((AppInfo) obj2).installedAt).compareTo(Long.valueOf(((AppInfo) obj).installedAt));
            case 3:
                String str = (String) obj;
                String str2 = (String) obj2;
                // These calls make a null string fail with NullPointerException before any
                // comparison.
                str.getClass();
                str2.getClass();
                int iMin = Math.min(str.length(), str2.length());
                // Comparison starts at index 4, so the first four characters are ignored; for
                // example, "abcdX" against "zzzzA" compares X with A and returns 1. When the
                // compared part matches, the shorter string sorts first.
                for (int i = 4; i < iMin; i++) {
                    char cCharAt = str.charAt(i);
                    char cCharAt2 = str2.charAt(i);
                    if (cCharAt != cCharAt2) {
                        return Character.compare(cCharAt, cCharAt2) < 0 ? -1 : 1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                return length >= length2 ? 1 : -1;
            case 4:
                // Orders class nodes by the text of their full names; case 11 is identical.
                return ((Comparable) DeclarationNames.fullNameOf((ClassNode) obj).asText()).compareTo(DeclarationNames.fullNameOf((ClassNode) obj2).asText());
            case 5:
                View view = (View) obj;
                View view2 = (View) obj2;
                float fTo45 = view.getZ();
                float fTo46 = view2.getZ();
                // Views with the higher Z come first.
                return fTo45 > fTo46 ? -1 : fTo45 < fTo46 ? 1 : 0;
            case 6:
                IndexedItem indexedItem = (IndexedItem) obj;
                return indexedItem.index - ((IndexedItem) obj2).index;
            case 7:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                // Tasks that have a RecyclerView come before those without, then immediate tasks
                // first, then higher velocity first, then smaller distance first.
                RecyclerView recyclerView = task.recyclerView;
                boolean z = recyclerView == null;
                boolean z2 = task2.recyclerView == null;
                if (z != z2) {
                    return z ? 1 : -1;
                }
                if (task.immediate != task2.immediate) {
                    return task.immediate ? -1 : 1;
                }
                int i2 = task2.velocity - task.velocity;
                if (i2 != 0) {
                    return i2;
                }
                int i3 = task.distance - task2.distance;
                if (i3 != 0) {
                    return i3;
                }
                return 0;
            case 8:
                // Kotlin's compareValues places null before any non-null value; cases 8, 9, 17,
                // 18, 23 and 25 rely on it for their names and keys.
                return ComparisonsKt.compareValues(((Method) obj).getName(), ((Method) obj2).getName());
            case 9:
                return ComparisonsKt.compareValues(((NamedEntry) obj).getName(), ((NamedEntry) obj2).getName());
            case 10:
                // A null result from DeclarationOrder.compare counts as a tie.
                Integer numB = DeclarationOrder.compare((OrderedDeclaration) obj, (OrderedDeclaration) obj2);
                return numB != null ? numB.intValue() : 0;
            case 11:
                return ((Comparable) DeclarationNames.fullNameOf((ClassNode) obj).asText()).compareTo(DeclarationNames.fullNameOf((ClassNode) obj2).asText());
            case 12:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 13:
                return Long.valueOf(((TimedEntry) obj2).timestamp).compareTo(Long.valueOf(((TimedEntry) obj).timestamp));
            case 14:
                PrioritizedItem prioritizedItem = (PrioritizedItem) obj;
                PrioritizedItem prioritizedItem2 = (PrioritizedItem) obj2;
                return prioritizedItem.priority - prioritizedItem2.priority;
            case 15:
                // Cases 15 and 16 are identical, ordering map entries by their Integer key in
                // ascending order.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 16:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 17:
                return ComparisonsKt.compareValues(((SortKeyEntry) obj).key, ((SortKeyEntry) obj2).key);
            case 18:
                return ComparisonsKt.compareValues(((SortKeyRecord) obj).key, ((SortKeyRecord) obj2).key);
            case 19:
                View view3 = (View) obj;
                // Views higher on screen, with a smaller top, come first.
                return view3.getTop() - ((View) obj2).getTop();
            case 20:
                // Arguments are swapped, so larger sizes by pixel area (height times width) come
                // first; for example, 1920 by 1080 sorts before 1280 by 720.
                Camera.Size size = (Camera.Size) obj2;
                Camera.Size size2 = (Camera.Size) obj;
                return Integer.compare(size.height * size.width, size2.height * size2.width);
            case 21:
                int[] iArr2 = (int[]) obj;
                int[] iArr3 = (int[]) obj2;
                // Descending by element 1, then descending by element 0 when those are equal.
                int iCompare = Integer.compare(iArr3[1], iArr2[1]);
                return iCompare == 0 ? Integer.compare(iArr3[0], iArr2[0]) : iCompare;
            case 22:
                WeightedItem weightedItem = (WeightedItem) obj;
                return weightedItem.weight - ((WeightedItem) obj2).weight;
            case 23:
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 24:
                String label = ((DocumentFile) obj).getName();
                // A DocumentFile without a name is compared as an empty name, so it sorts before
                // any named file.
                String label1 = label == null ? "" : label;
                String label2 = ((DocumentFile) obj2).getName();
                return label1.compareTo(label2 != null ? label2 : "");
            case 25:
                return ComparisonsKt.compareValues(((NamedRecord) obj).name, ((NamedRecord) obj2).name);
            case 26:
                // Although obj2 and obj are swapped into the local names, versionedKey2 is obj, so
                // the order is ascending by key and then ascending by version.
                VersionedKey versionedKey = (VersionedKey) obj2;
                VersionedKey versionedKey2 = (VersionedKey) obj;
                return !versionedKey2.key.equals(versionedKey.key) ? versionedKey2.key.compareTo(versionedKey.key) :
                        Long.compare(versionedKey2.version(), versionedKey.version());
            case 27:
                // Here the swap does reverse the order: items with higher scores come first.
                ScoredItem scoredItem = (ScoredItem) obj2;
                ScoredItem scoredItem2 = (ScoredItem) obj;
                return Integer.compare(scoredItem.score, scoredItem2.score);
            case 28:
                List list = (List) obj2;
                // Each list is reduced to its maximum RankedValue by natural order, and those
                // maxima are compared with compareRank; an empty list makes Collections.max throw
                // NoSuchElementException.
                return ((RankedValue) Collections.max((List) obj)).compareRank((RankedValue) Collections.max(list));
            default:
                List list2 = (List) obj2;
                // Only the first element of each list is compared, so an empty list fails on
                // get(0).
                GroupItem groupItem = (GroupItem) ((List) obj).get(0);
                GroupItem groupItem2 = (GroupItem) list2.get(0);
                return Integer.compare(groupItem.rank, groupItem2.rank);
        }
    }

    /**
     * Ranks a declaration for case 0: 8 when DeclarationChecks.ranksFirst holds, then constructor
     * 7, property 6 (5 with a receiver), function 4 (3 with a receiver), class 2, type alias 1 and
     * anything else 0.
     */
    public static int typeRank(DeclarationNode declaration) {
        if (!DeclarationChecks.ranksFirst(declaration)) {
            return (declaration instanceof ConstructorNode) ? 7 : (!(declaration instanceof PropertyNode) ? !(declaration instanceof FunctionNode) ? !(declaration instanceof ClassNode) ? !(declaration instanceof TypeAliasNode) ? 0 : 1 : 2 : ((FunctionNode) declaration).getReceiverParameter() != null ? 3 : 4 : ((PropertyNode) declaration).getReceiverParameter() != null ? 5 : 6);
        }
        return 8;
    }
}
