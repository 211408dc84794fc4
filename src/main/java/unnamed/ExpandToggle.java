package unnamed;

// Whether an expandable row (e.g. a question with its answer) is open.
public final class ExpandToggle {
    public boolean expanded;
}
