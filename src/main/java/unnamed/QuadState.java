package unnamed;

/** A 4-valued kind; only the constants' order matters to the switch maps (see EnumSwitchMaps). */
public enum QuadState {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
