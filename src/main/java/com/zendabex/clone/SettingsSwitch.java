package com.zendabex.clone;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.materialswitch.MaterialSwitch;

// The switch of a settings row.
public class SettingsSwitch extends MaterialSwitch {
    public SettingsSwitch(Context context) {
        super(context);
    }

    public SettingsSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
