package unnamed;

/** Stands for the ads SDK's device signal message filled by the signal collectors. */
public final class SignalMessage implements Cloneable {
    public int status;
    public long firstLong;
    public long secondLong;
    public int thirdInt;
    public long timingValue;
    public String stringValue;
    public int flag;
    public int typeFlag;
    public long mapLongValue;
    public int fallbackFlag;
    public String firstString;
    public long cachedSecondLong;
    public String secondString;
    public long mapFirstLong;
    public long mapSecondLong;
    public long delayFirst;
    public long delaySecond;
    public long thirdLong;

    public SignalMessage copy() {
        try {
            return (SignalMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void setFirstLong(long value) {
        this.firstLong = value;
    }

    public void setSecondLong(long value) {
        this.secondLong = value;
    }

    public void setThirdInt(int value) {
        this.thirdInt = value;
    }

    public void setTimingValue(long value) {
        this.timingValue = value;
    }

    public void setStringValue(String value) {
        this.stringValue = value;
    }

    public void setFlag(int value) {
        this.flag = value;
    }

    public void setTypeFlag(int value) {
        this.typeFlag = value;
    }

    public void setMapLongValue(long value) {
        this.mapLongValue = value;
    }

    public void setFallbackFlag(int value) {
        this.fallbackFlag = value;
    }

    public void setFirstString(String value) {
        this.firstString = value;
    }

    public void setCachedSecondLong(long value) {
        this.cachedSecondLong = value;
    }

    public void setSecondString(String value) {
        this.secondString = value;
    }

    public void setMapFirstLong(long value) {
        this.mapFirstLong = value;
    }

    public void setMapSecondLong(long value) {
        this.mapSecondLong = value;
    }

    public void setDelayFirst(long value) {
        this.delayFirst = value;
    }

    public void setDelaySecond(long value) {
        this.delaySecond = value;
    }

    public void setThirdLong(long value) {
        this.thirdLong = value;
    }
}
