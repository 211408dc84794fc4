/** Stands for kotlin-reflect's MemberScope: the names and declarations of a scope. */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MemberIndex {
    Set functionNames();

    Set variableNames();

    Set classifierNames();

    /** The classifier of that name, or null. */
    Classifier findClassifier(SymbolName name, LookupSite location);

    /** The declarations of the filter's kinds whose names the predicate accepts. */
    Collection findDescriptors(KindFilter kinds, NamePredicate filter);
}
