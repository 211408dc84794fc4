// Stand-in for the Qonversion SDK (billing, not served here): it answers unpaid.
package com.qonversion.android.sdk;

import android.content.Context;

import com.qonversion.android.sdk.dto.QEnvironment;
import com.qonversion.android.sdk.dto.QLaunchMode;
import com.qonversion.android.sdk.dto.entitlements.QEntitlementsCacheLifetime;

public final class QonversionConfig {
    public final Context context;
    public final String projectKey;
    public final QLaunchMode launchMode;
    public final QEnvironment environment;
    public final QEntitlementsCacheLifetime cacheLifetime;

    QonversionConfig(Builder builder) {
        context = builder.context;
        projectKey = builder.projectKey;
        launchMode = builder.launchMode;
        environment = builder.environment;
        cacheLifetime = builder.cacheLifetime;
    }

    public static final class Builder {
        final Context context;
        final String projectKey;
        final QLaunchMode launchMode;
        QEnvironment environment = QEnvironment.Production;
        QEntitlementsCacheLifetime cacheLifetime = QEntitlementsCacheLifetime.Month;

        public Builder(Context context, String projectKey, QLaunchMode launchMode) {
            this.context = context.getApplicationContext();
            this.projectKey = projectKey;
            this.launchMode = launchMode;
        }

        public Builder setEnvironment(QEnvironment environment) {
            this.environment = environment;
            return this;
        }

        public Builder setEntitlementsCacheLifetime(QEntitlementsCacheLifetime lifetime) {
            this.cacheLifetime = lifetime;
            return this;
        }

        public QonversionConfig build() {
            return new QonversionConfig(this);
        }
    }
}
