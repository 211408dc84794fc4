/** Stands for the name filter (Name) -> Boolean of kotlin-reflect's scope queries. */
package unnamed;

public interface NamePredicate {
    boolean accept(SymbolName name);
}
