package unnamed;

import androidx.work.Data;

/** Old name of WorkManager's Data serializer. */
public final class DataSerializer {
    public static byte[] toByteArray(Data data) {
        return Data.toByteArrayInternalV1(data);
    }
}
