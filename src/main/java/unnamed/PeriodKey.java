package unnamed;

import java.util.Objects;

/** Stands for media3's MediaPeriodId: a period uid plus the window sequence number. */
public final class PeriodKey {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodKey(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PeriodKey)) return false;
        PeriodKey other = (PeriodKey) obj;
        return Objects.equals(periodUid, other.periodUid) && windowSequenceNumber == other.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return (527 + Objects.hashCode(periodUid)) * 31 + (int) windowSequenceNumber;
    }
}
