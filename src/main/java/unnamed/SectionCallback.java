package unnamed;

/** Section source of the restore-media timeline; the rows are the fragment's. */
public final class SectionCallback {
    public final RestoreMediaFragment fragment;

    public SectionCallback(RestoreMediaFragment fragment) {
        this.fragment = fragment;
    }
}
