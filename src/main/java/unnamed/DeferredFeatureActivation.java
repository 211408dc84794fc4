/*
 * Value object holding a key and two enabled flags. Equality, hashing and the string form all use
 * these three fields, and key must be non-null because equals and hashCode call its methods.
 */
package unnamed;

public final class DeferredFeatureActivation {
	public final String key;
	public final boolean desiredEnabled;
	public final boolean latchedEnabled;

	public DeferredFeatureActivation(String key, boolean desiredEnabled, boolean latchedEnabled) {
		this.key = key;
		this.desiredEnabled = desiredEnabled;
		this.latchedEnabled = latchedEnabled;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof DeferredFeatureActivation) {
			DeferredFeatureActivation deferredFeatureActivation = (DeferredFeatureActivation) obj;
			if (key.equals(deferredFeatureActivation.key) && desiredEnabled == deferredFeatureActivation.desiredEnabled && latchedEnabled == deferredFeatureActivation.latchedEnabled) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// key's hash times 31 is combined with desiredEnabled, then latchedEnabled's hash is
		// added, so equal objects produce equal hashes.
		int h = PathUtils.combine(key.hashCode() * 31, 31, desiredEnabled);
		return Boolean.hashCode(latchedEnabled) + h;
	}

	@Override
	public final String toString() {
		return "DeferredFeatureActivation(key=" + key + ", desiredEnabled=" + desiredEnabled + ", latchedEnabled=" + latchedEnabled + ")";
	}
}
