package unnamed;

/** A 6-valued kind; only the constants' order matters to the switch maps (see UnitSwitchMap). */
public enum UnitKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH;

    public static final UnitKindCompanion companion = new UnitKindCompanion();
}
