package unnamed;

/** A 6-valued kind; only the constants' order matters to the switch maps (see EnumSwitchMaps). */
public enum SixWayMode {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH
}
