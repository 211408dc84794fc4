package unnamed;

/** A 6-valued kind; only the constants' order matters to the switch maps (see EnumSwitchMaps). */
public enum SixWayKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH
}
