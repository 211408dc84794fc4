package unnamed;

/** The companion object of UnitKind. */
public final class UnitKindCompanion {
}
