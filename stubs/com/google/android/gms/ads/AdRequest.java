// Stand-in for the Google Mobile Ads SDK (not served here): it loads a plain test ad; nothing goes to a network.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
