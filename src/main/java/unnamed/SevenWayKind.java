package unnamed;

/** A 7-valued kind; only the constants' order matters to the switch maps (see EnumSwitchMaps). */
public enum SevenWayKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH
}
