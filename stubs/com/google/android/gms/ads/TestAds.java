// Stand-in for the Google Mobile Ads SDK (not served here): it loads a plain test ad; nothing goes to a network.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Supplier;

/** The stand-in's test ads: loads end on the main looper; a full-screen ad is a plain screen with a Close button. */
public final class TestAds {
    private TestAds() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The plain view of a test ad. */
    public static TextView label(Context context) {
        TextView label = new TextView(context);
        label.setText("Test ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.LTGRAY);
        return label;
    }

    /**
     * Reports the ad shown, then dismissed when its screen closes (Close, back, or the end of the
     * activity). The callback is read at each event, so the ad's current one gets it.
     */
    public static void showFullScreen(Activity activity, Supplier<FullScreenContentCallback> callback) {
        Dialog screen = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout content = new FrameLayout(activity);
        content.addView(label(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> screen.dismiss());
        content.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        screen.setContentView(content);
        Lifecycle lifecycle = activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
        LifecycleEventObserver closeOnDestroy = (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) screen.dismiss();
        };
        if (lifecycle != null) lifecycle.addObserver(closeOnDestroy);
        screen.setOnDismissListener(dialog -> {
            if (lifecycle != null) lifecycle.removeObserver(closeOnDestroy);
            FullScreenContentCallback current = callback.get();
            if (current != null) current.onAdDismissedFullScreenContent();
        });
        screen.show();
        post(() -> {
            FullScreenContentCallback current = callback.get();
            if (current != null) current.onAdShowedFullScreenContent();
        });
    }
}
