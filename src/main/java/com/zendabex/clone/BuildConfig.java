package com.zendabex.clone;

/** Build constants (the Maven build generates none). */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
