/*
 * Five nullable Long slots exported by toMap as a HashMap keyed 0–4, first to fifth; unset slots
 * appear as null values rather than as missing keys.
 */
package unnamed;

import java.util.HashMap;

public final class LongValueSnapshot extends LongMapBase {
    public Long firstValue;
    public Long fourthValue;
    public Long fifthValue;
    public Long secondValue;
    public Long thirdValue;

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.firstValue);
        hashMap.put(1, this.secondValue);
        hashMap.put(2, this.thirdValue);
        hashMap.put(3, this.fourthValue);
        hashMap.put(4, this.fifthValue);
        return hashMap;
    }
}
