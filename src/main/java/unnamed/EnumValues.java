package unnamed;

import java.util.List;

/** Stands for kotlin.enums.EnumEntries: the constants of an enum as a list. */
public interface EnumValues<E> extends List<E> {
}
