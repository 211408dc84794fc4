// Stand-in for the Qonversion SDK (billing, not served here): it answers unpaid.
package com.qonversion.android.sdk.dto.products;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** A subscription product with one base plan; the detail types only carry what the app reads. */
public class QProduct {
    private final String qonversionID;
    private final String basePlanId;
    private final String prettyPrice;
    private final Period trialPeriod;
    private final StoreDetails storeDetails;

    public QProduct(String qonversionID, String basePlanId, long priceAmountMicros, String currencyCode, String trialIso) {
        this.qonversionID = qonversionID;
        this.basePlanId = basePlanId;
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(currencyCode));
        this.prettyPrice = format.format(priceAmountMicros / 1_000_000.0);
        this.trialPeriod = trialIso == null ? null : new Period(trialIso);
        this.storeDetails = new StoreDetails(new OfferDetails(new PricingPhase(new Price(priceAmountMicros, currencyCode, prettyPrice))));
    }

    public String getQonversionID() {
        return qonversionID;
    }

    public String getBasePlanId() {
        return basePlanId;
    }

    public String getPrettyPrice() {
        return prettyPrice;
    }

    public Period getTrialPeriod() {
        return trialPeriod;
    }

    public StoreDetails getStoreDetails() {
        return storeDetails;
    }

    public static final class Period {
        private final String iso;

        Period(String iso) {
            this.iso = iso;
        }

        public String getIso() {
            return iso;
        }
    }

    public static final class StoreDetails {
        private final OfferDetails basePlanSubscriptionOfferDetails;

        StoreDetails(OfferDetails offerDetails) {
            this.basePlanSubscriptionOfferDetails = offerDetails;
        }

        public OfferDetails getBasePlanSubscriptionOfferDetails() {
            return basePlanSubscriptionOfferDetails;
        }
    }

    public static final class OfferDetails {
        private final PricingPhase basePlan;

        OfferDetails(PricingPhase basePlan) {
            this.basePlan = basePlan;
        }

        public PricingPhase getBasePlan() {
            return basePlan;
        }
    }

    public static final class PricingPhase {
        private final Price price;

        PricingPhase(Price price) {
            this.price = price;
        }

        public Price getPrice() {
            return price;
        }
    }

    public static final class Price {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String formattedPrice;

        Price(long priceAmountMicros, String priceCurrencyCode, String formattedPrice) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.formattedPrice = formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
