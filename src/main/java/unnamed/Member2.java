package unnamed;

import androidx.core.graphics.Insets;

// A member of a ControlGroup: the group that owns it, the insets it was handed and its depth.
public class Member2 {
    public ControlGroup group;
    public Insets fromState;
    public Insets toState;
    public int depth;
    public boolean locked;
}
