/*
 * Reads IAB TCF consent data from SharedPreferences once, in the constructor, and answers whether
 * each of seven ad purposes may proceed. Integer flags, the publisher country, per-purpose
 * publisher restrictions and the purpose and vendor strings are snapshotted, with only position
 * 755 of the vendor and restriction strings being read. isPurposeAllowed weighs the publisher
 * restriction against the purpose's default basis, then delegates to hasVendorConsent or
 * hasVendorLegitimateInterest. For purposes with a storageIndex slot, every decision path also
 * writes a one-character code into cachedResults, so these checks mutate shared state, though the
 * returned booleans depend only on the snapshot.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;

public final class TcfConsentReader {
  /**
   * Default legal basis for each of the seven handled purposes; its keys also decide which
   * restrictions are read.
   */
  public final ImmutableMap purposeBasisMap;
  public static final EmptyMetadata consentKeyNames;
  /**
   * Each int flag below is -1 when its key is absent or not stored as an int.
   */
  public final int policyVersion;
  public final int gdprApplies;
  /**
   * Only the key's presence is recorded, not the string's content.
   */
  public final boolean hasConsentString;
  public final int cmpSdkId;
  public final int purposeOneTreatment;
  public final int enableAdvertiserConsentMode;
  public final String publisherCc;
  public final ImmutableMap restrictionMap;
  public final String purposeConsents;
  public final boolean vendorConsentGiven;
  public final String purposeLegitimateInterests;
  public final boolean vendorLegitimateInterestGiven;
  // Per-purpose diagnostic characters; once a slot holds '2' it is left unchanged.
  public final char[] cachedResults;
  /**
   * Fixed country compared with publisherCc for the purpose-one-treatment shortcut in
   * isPurposeAllowed.
   */
  public final CountryCode publisherCountry;

  public TcfConsentReader(SharedPreferences prefs) {
    // Keys and values alternate in the array: seven purpose/basis pairs.
    ImmutableMap classSupport = ImmutableMap.fromArray(
      7,
      new Object[] {
        IabPurpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE,
        ConsentBasis.CONSENT,
        IabPurpose.IAB_TCF_PURPOSE_SELECT_BASIC_ADS,
        ConsentBasis.FLEXIBLE_LEGITIMATE_INTEREST,
        IabPurpose.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE,
        ConsentBasis.CONSENT,
        IabPurpose.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS,
        ConsentBasis.CONSENT,
        IabPurpose.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE,
        ConsentBasis.FLEXIBLE_LEGITIMATE_INTEREST,
        IabPurpose.IAB_TCF_PURPOSE_APPLY_MARKET_RESEARCH_TO_GENERATE_AUDIENCE_INSIGHTS,
        ConsentBasis.FLEXIBLE_LEGITIMATE_INTEREST,
        IabPurpose.IAB_TCF_PURPOSE_DEVELOP_AND_IMPROVE_PRODUCTS,
        ConsentBasis.FLEXIBLE_LEGITIMATE_INTEREST
      },
      null
    );
    int marker = SharedPreferencesHelper.marker;
    CountryCode country = new CountryCode("CH");
    // Slots 1 to 4 follow storageIndex; slot 0 is set to '2' at the end of the constructor, which
    // freezes it.
    cachedResults = new char[5];
    purposeBasisMap = classSupport;
    publisherCountry = country;

    hasConsentString = prefs.contains("IABTCF_TCString");
    int y;
    try {
      // getInt throws ClassCastException when the key holds another type; that is treated like an
      // absent key.
      y = prefs.getInt("IABTCF_CmpSdkID", -1);
    } catch (ClassCastException ignored) {
      y = -1;
    }
    cmpSdkId = y;
    try {
      y = prefs.getInt("IABTCF_PolicyVersion", -1);
    } catch (ClassCastException ignored) {
      y = -1;
    }
    policyVersion = y;
    try {
      y = prefs.getInt("IABTCF_gdprApplies", -1);
    } catch (ClassCastException ignored) {
      y = -1;
    }
    gdprApplies = y;
    try {
      y = prefs.getInt("IABTCF_PurposeOneTreatment", -1);
    } catch (ClassCastException ignored) {
      y = -1;
    }
    purposeOneTreatment = y;
    try {
      y = prefs.getInt("IABTCF_EnableAdvertiserConsentMode", -1);
    } catch (ClassCastException ignored) {
      y = -1;
    }
    enableAdvertiserConsentMode = y;
    publisherCc = getStringOrEmpty(prefs, "IABTCF_PublisherCC");
    MapBuilder builder = ImmutableMap.builder();
    Iterator iterator = purposeBasisMap.keySet().unmodifiableIterator();
    while (iterator.hasNext()) {
      IabPurpose purpose = (IabPurpose) iterator.next();
      y = purpose.purposeNumber();
      // The digit count of the purpose number sizes the builder, and 28 is the prefix length, so
      // purpose 7 gives "IABTCF_PublisherRestrictions7" with capacity 29.
      int size = String.valueOf(y).length();
      String restrictions = getStringOrEmpty(
        prefs,
        new StringBuilder(28 + size).append("IABTCF_PublisherRestrictions").append(y).toString()
      );
      RestrictionType restriction;
      // Only the entry at position 755 of the restriction string is read.
      if (!TextUtils.isEmpty(restrictions) && restrictions.length() >= 755) {
        // A non-digit, or a digit above RestrictionType.values().length, gives NOT_ALLOWED. Digits
        // 0, 1 and 2 map to NOT_ALLOWED, REQUIRE_CONSENT and REQUIRE_LEGITIMATE_INTEREST. Other
        // digits, or a string shorter than 755, give UNDEFINED.
        size = Character.digit(restrictions.charAt(754), 10);
        if (size >= 0) {
          if (size <= RestrictionType.values().length) {
            if (size == 0) {
              restriction = RestrictionType.PURPOSE_RESTRICTION_NOT_ALLOWED;
            } else if (size == 1) {
              restriction = RestrictionType.PURPOSE_RESTRICTION_REQUIRE_CONSENT;
            } else {
              if (size == 2) {
                restriction = RestrictionType.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST;
              } else {
                restriction = RestrictionType.PURPOSE_RESTRICTION_UNDEFINED;
              }
            }
          } else {
            restriction = RestrictionType.PURPOSE_RESTRICTION_NOT_ALLOWED;
          }
        } else {
          restriction = RestrictionType.PURPOSE_RESTRICTION_NOT_ALLOWED;
        }
      } else {
        restriction = RestrictionType.PURPOSE_RESTRICTION_UNDEFINED;
      }
      builder.put(purpose, restriction);
    }
    restrictionMap = builder.build(true);
    purposeConsents = getStringOrEmpty(prefs, "IABTCF_PurposeConsents");
    String vendorConsents = getStringOrEmpty(prefs, "IABTCF_VendorConsents");
    if (!TextUtils.isEmpty(vendorConsents) && vendorConsents.length() >= 755) {
      // Vendor consent counts only when position 755 holds '1'; a shorter or empty string means
      // none.
      vendorConsentGiven = vendorConsents.charAt(754) == '1';
    } else {
      vendorConsentGiven = false;
    }
    purposeLegitimateInterests = getStringOrEmpty(prefs, "IABTCF_PurposeLegitimateInterests");
    String vendorInterests = getStringOrEmpty(prefs, "IABTCF_VendorLegitimateInterests");
    if (!TextUtils.isEmpty(vendorInterests) && vendorInterests.length() >= 755) {
      vendorLegitimateInterestGiven = vendorInterests.charAt(754) == '1';
    } else {
      vendorLegitimateInterestGiven = false;
    }
    cachedResults[0] = '2';
  }

  /**
   * Falls back to "" when the key holds a non-string value.
   */
  public static String getStringOrEmpty(SharedPreferences prefs, String key) {
    try {
      return prefs.getString(key, "");
    } catch (ClassCastException ignored) {
      return "";
    }
  }

  /**
   * Maps the four purposes that keep diagnostics to slots 1 to 4; -1 makes callers skip the
   * diagnostic write.
   */
  public static final int storageIndex(IabPurpose purpose) {
    if (purpose == IabPurpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE) {
      return 1;
    }
    if (purpose == IabPurpose.IAB_TCF_PURPOSE_CREATE_A_PERSONALISED_ADS_PROFILE) {
      return 2;
    }
    if (purpose == IabPurpose.IAB_TCF_PURPOSE_SELECT_PERSONALISED_ADS) {
      return 3;
    }
    if (purpose == IabPurpose.IAB_TCF_PURPOSE_MEASURE_AD_PERFORMANCE) {
      return 4;
    }
    return -1;
  }

  public final boolean isPurposeAllowed(IabPurpose purpose) {
    int index = storageIndex(purpose);
    // When GDPR does not apply or advertiser consent mode is not 1, this purpose's slot is frozen
    // at '2' before any other write.
    if (index > 0 && (gdprApplies != 1 || enableAdvertiserConsentMode != 1)) {
      cachedResults[index] = '2';
    }
    char resultState;
    // A NOT_ALLOWED restriction denies outright and records '3'.
    if (getRestriction(purpose) == RestrictionType.PURPOSE_RESTRICTION_NOT_ALLOWED) {
      resultState = '3';
    } else if (purpose == IabPurpose.IAB_TCF_PURPOSE_STORE_AND_ACCESS_INFORMATION_ON_A_DEVICE
      && purposeOneTreatment == 1
      && publisherCountry.value.equals(publisherCc)) {
      // Purpose-one treatment shortcut: for the store-and-access purpose with treatment 1 and a
      // publisherCc equal to "CH", access is allowed and '1' is recorded without checking vendor
      // consent.
      if (index > 0) {
        char prev = cachedResults[index];
        if (prev != '2') {
          cachedResults[index] = '1';
        }
      }
      return true;
    } else if (purposeBasisMap.containsKey(purpose)) {
      ConsentBasis basis = (ConsentBasis) purposeBasisMap.get(purpose);
      if (basis != null) {
        // Basis ordinal 0 uses vendor consent unless the restriction demands legitimate interest,
        // and ordinal 1 the reverse; each such conflict denies and records '8'. Ordinal 2 prefers
        // consent and ordinal 3 prefers legitimate interest, each switching when the restriction
        // asks for the other. Any other ordinal records '0'.
        int bv = basis.ordinal();
        if (bv != 0) {
          RestrictionType getRes;
          if (bv != 1) {
            if (bv != 2) {
              if (bv == 3) {
                getRes = getRestriction(purpose);
                return (getRes == RestrictionType.PURPOSE_RESTRICTION_REQUIRE_CONSENT)
                  ? hasVendorConsent(purpose)
                  : hasVendorLegitimateInterest(purpose);
              }
              resultState = '0';
            } else {
              getRes = getRestriction(purpose);
              return (getRes == RestrictionType.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST)
                ? hasVendorLegitimateInterest(purpose)
                : hasVendorConsent(purpose);
            }
          } else {
            getRes = getRestriction(purpose);
            if (getRes != RestrictionType.PURPOSE_RESTRICTION_REQUIRE_CONSENT) {
              return hasVendorLegitimateInterest(purpose);
            }
            resultState = '8';
          }
        } else {
          RestrictionType getRes = getRestriction(purpose);
          if (getRes != RestrictionType.PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST) {
            return hasVendorConsent(purpose);
          }
          resultState = '8';
        }
      } else {
        resultState = '0';
      }
    } else {
      resultState = '0';
    }
    // Denials that did not delegate record their code here unless the slot is frozen.
    if (index > 0) {
      char prev = cachedResults[index];
      if (prev != '2') {
        cachedResults[index] = resultState;
      }
    }
    return false;
  }

  /**
   * Returns the purpose's consent character followed by its legitimate-interest character, using
   * "0" for either when its string is empty or shorter than the 1-based purpose number. Example:
   * consents "1011", empty interests and purpose number 3 give "10".
   */
  public final String getConsentPair(IabPurpose purpose) {
    String value0 = "0";
    String value1;
    if (!TextUtils.isEmpty(purposeConsents) && purposeConsents.length() >= purpose.purposeNumber()) {
      value1 = String.valueOf(purposeConsents.charAt(purpose.purposeNumber() - 1));
    } else {
      // Must copy the default "0" before value0 is reused for the interest character.
      value1 = value0;
    }
    if (!TextUtils.isEmpty(purposeLegitimateInterests) && purposeLegitimateInterests.length() >= purpose.purposeNumber()) {
      value0 = String.valueOf(purposeLegitimateInterests.charAt(purpose.purposeNumber() - 1));
    }
    return new StringBuilder(4).append(value1).append(value0).toString();
  }

  /**
   * Checks the vendor flag first, then the 1-based purpose character. Codes written: '4' for no
   * vendor consent, '1' for granted, '6' for purpose not granted, '0' for a string too short.
   */
  public final boolean hasVendorConsent(IabPurpose purpose) {
    int index = storageIndex(purpose);
    if (!vendorConsentGiven) {
      if (index > 0) {
        char prev = cachedResults[index];
        if (prev != '2') {
          cachedResults[index] = '4';
        }
      }
    } else if (purposeConsents.length() >= purpose.purposeNumber()) {
      char ch = purposeConsents.charAt(purpose.purposeNumber() - 1);
      boolean given = ch == '1';
      if (index > 0) {
        char prev = cachedResults[index];
        if (prev != '2') {
          char newState;
          if (ch == '1') {
            newState = '1';
          } else {
            newState = '6';
          }
          cachedResults[index] = newState;
        }
      }
      return given;
    } else {
      if (index > 0) {
        char prev = cachedResults[index];
        if (prev != '2') {
          cachedResults[index] = '0';
        }
      }
    }
    return false;
  }

  /**
   * Mirrors hasVendorConsent with the legitimate-interest values, writing '5' and '7' in place of
   * '4' and '6'.
   */
  public final boolean hasVendorLegitimateInterest(IabPurpose purpose) {
    int index = storageIndex(purpose);
    if (!vendorLegitimateInterestGiven) {
      if (index > 0) {
        char prev = cachedResults[index];
        if (prev != '2') {
          cachedResults[index] = '5';
        }
      }
    } else if (purposeLegitimateInterests.length() >= purpose.purposeNumber()) {
      char ch = purposeLegitimateInterests.charAt(purpose.purposeNumber() - 1);
      boolean given = ch == '1';
      if (index > 0) {
        char prev = cachedResults[index];
        if (prev != '2') {
          char newState;
          if (ch == '1') {
            newState = '1';
          } else {
            newState = '7';
          }
          cachedResults[index] = newState;
        }
      }
      return given;
    } else {
      if (index > 0) {
        char prev = cachedResults[index];
        if (prev != '2') {
          cachedResults[index] = '0';
        }
      }
    }
    return false;
  }

  /**
   * Purposes outside purposeBasisMap have no entry and read as UNDEFINED.
   */
  public final RestrictionType getRestriction(IabPurpose purpose) {
    RestrictionType r = (RestrictionType) restrictionMap.get(purpose);
    if (r == null) {
      return RestrictionType.PURPOSE_RESTRICTION_UNDEFINED;
    }
    return r;
  }

  static {
    // Twenty-four key names: the first twelve are passed singly and the rest in an array.
    consentKeyNames = NameSets.of(
      "Version",
      "GoogleConsent",
      "VendorConsent",
      "VendorLegitimateInterest",
      "gdprApplies",
      "EnableAdvertiserConsentMode",
      "PolicyVersion",
      "PurposeConsents",
      "PurposeOneTreatment",
      "Purpose1",
      "Purpose3",
      "Purpose4",
      new String[] {
        "Purpose7",
        "CmpSdkID",
        "PublisherCC",
        "PublisherRestrictions1",
        "PublisherRestrictions3",
        "PublisherRestrictions4",
        "PublisherRestrictions7",
        "AuthorizePurpose1",
        "AuthorizePurpose3",
        "AuthorizePurpose4",
        "AuthorizePurpose7",
        "PurposeDiagnostics"
      }
    );
  }
}
