package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendabex.clone.R;
import com.zendabex.clone.statussave.widget.SwipeDismissLayout;

/** View binding of activity_slider (the status preview screen). */
public final class SliderFragment implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout bannerContainer;
    public final View dimBackground;
    public final SwipeDismissLayout swipeDismiss;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    private SliderFragment(FrameLayout rootView, FrameLayout bannerContainer, View dimBackground, SwipeDismissLayout swipeDismiss,
            Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.dimBackground = dimBackground;
        this.swipeDismiss = swipeDismiss;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SliderFragment inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_slider, null, false);
        int id = R.id.bannerContainer;
        FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
        if (bannerContainer != null) {
            id = R.id.dimBackground;
            View dimBackground = ViewBindings.findChildViewById(rootView, id);
            if (dimBackground != null) {
                id = R.id.swipeDismiss;
                SwipeDismissLayout swipeDismiss = ViewBindings.findChildViewById(rootView, id);
                if (swipeDismiss != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            return new SliderFragment((FrameLayout) rootView, bannerContainer, dimBackground, swipeDismiss, toolbar, viewPager);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
