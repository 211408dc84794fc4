/*
 * Wraps another member index and exposes only its classifiers. The name sets pass straight
 * through, while classifier lookups and descriptor searches are narrowed to class and alias
 * symbols or generic classifiers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class FilteredIndex extends AbstractMemberIndex {
    public final MemberIndex inner;

    public FilteredIndex(MemberIndex inner) {
        this.inner = inner;
    }

    @Override
    public final Set functionNames() {
        return this.inner.functionNames();
    }

    @Override
    public final Classifier findClassifier(SymbolName name, LookupSite location) {
        Classifier found = this.inner.findClassifier(name, location);
        // A found classifier is kept only when it is a ClassSymbol or an AliasSymbol; any other
        // kind yields null, the same as a failed lookup.
        return found == null ? null : ((found instanceof ClassSymbol ? ((ClassSymbol)found) : null) != null ? ((ClassSymbol)found) : (found instanceof AliasSymbol ? ((AliasSymbol)found) : null));
    }

    @Override
    public final Collection findDescriptors(KindFilter range, NamePredicate filter) {
        // keep only the classifier kinds of the requested filter
        int mask = KindFilter.CLASSIFIERS_MASK & range.kindMask;
        // When the requested kinds share no bit with the classifier mask, the masked value is 0,
        // the inner index is not searched and an empty list is returned.
        KindFilter restricted = null;
        if(mask != 0) {
            restricted = new KindFilter(mask, range.excludes);
        }
        Object result;
        if(restricted == null) {
            result = EmptyList.INSTANCE;
        } else {
            ArrayList list = new ArrayList<>();
            for(Object item : (Iterable)this.inner.findDescriptors(restricted, filter)) {
                // Even within classifier kinds, only GenericClassifier results are kept; any other
                // result from the inner index is dropped.
                if(item instanceof GenericClassifier) {
                    list.add(item);
                }
            }
            result = list;
        }
        return (Collection)result;
    }

    @Override
    public final Set variableNames() {
        return this.inner.variableNames();
    }

    @Override
    public final Set classifierNames() {
        return this.inner.classifierNames();
    }

    @Override
    public final String toString() {
        return "Classes from " + this.inner;
    }
}
