package unnamed;

/** A 3-valued kind; only the constants' order matters to the switch maps (see EnumSwitchMaps). */
public enum TriMode {
    FIRST,
    SECOND,
    THIRD
}
