package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendabex.clone.R;

/** View binding of fragment_main (the main menu grid). */
public final class FragmentMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView rvItems;

    private FragmentMainBinding(FrameLayout rootView, RecyclerView rvItems) {
        this.rootView = rootView;
        this.rvItems = rvItems;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainBinding bind(View rootView) {
        int id = R.id.rv_items;
        RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
        if (rvItems != null) {
            return new FragmentMainBinding((FrameLayout) rootView, rvItems);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
