package unnamed;

/** Actions on a group of items. */
public enum GroupAction {
    SHADE_RESTORE,
    GROUP_REGROUP
}
