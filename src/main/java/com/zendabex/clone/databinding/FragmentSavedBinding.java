package com.zendabex.clone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendabex.clone.R;

/** View binding of fragment_saved. */
public final class FragmentSavedBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivNoData;
    public final RecyclerView recyclerView;
    public final TextView tvNoData;

    private FragmentSavedBinding(FrameLayout rootView, ImageView ivNoData, RecyclerView recyclerView, TextView tvNoData) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSavedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSavedBinding bind(View rootView) {
        int id = R.id.ivNoData;
        ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
        if (ivNoData != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.tvNoData;
                TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
                if (tvNoData != null) {
                    return new FragmentSavedBinding((FrameLayout) rootView, ivNoData, recyclerView, tvNoData);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
