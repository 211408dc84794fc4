package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendabex.clone.R;

/** View binding of activity_main: the pages, the container for pushed screens and the PRO badge. */
public final class MainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout fragmentContainer;
    public final TextView proBadge;
    public final ViewPager2 viewPager;

    private MainBinding(LinearLayout rootView, FrameLayout fragmentContainer, TextView proBadge, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.proBadge = proBadge;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static MainBinding bind(View rootView) {
        int id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = R.id.pro_badge;
            TextView proBadge = ViewBindings.findChildViewById(rootView, id);
            if (proBadge != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    return new MainBinding((LinearLayout) rootView, fragmentContainer, proBadge, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
