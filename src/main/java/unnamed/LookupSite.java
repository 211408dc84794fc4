/** Stands for kotlin-reflect's LookupLocation: where a lookup comes from, for lookup tracking. */
package unnamed;

public interface LookupSite {
}
