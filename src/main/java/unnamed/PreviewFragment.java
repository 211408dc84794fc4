package unnamed;

import androidx.fragment.app.Fragment;

/** A file preview whose share button is ClickDispatcher2 kind 4. */
public abstract class PreviewFragment extends Fragment {
    public String filePath;
    public FragmentBinding binding;
}
