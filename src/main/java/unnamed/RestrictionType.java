package unnamed;

/** Stands for the measurement SDK's IAB TCF publisher restriction types (digits 0, 1, 2; else undefined). */
public enum RestrictionType {
    PURPOSE_RESTRICTION_NOT_ALLOWED,
    PURPOSE_RESTRICTION_REQUIRE_CONSENT,
    PURPOSE_RESTRICTION_REQUIRE_LEGITIMATE_INTEREST,
    PURPOSE_RESTRICTION_UNDEFINED
}
