/*
 * Fills fields of the SignalMessage held by a SyncTarget with values from the task's reflected
 * static method, and the type byte picks which value and setter are used. Types 0 to 4 cache the
 * result in static volatile fields, each guarded by its own lock with double-checked locking, so
 * later tasks of that type reuse the first non-null result. Every write calls ensureMutable before
 * the setter, and most writes happen while holding the target's monitor. Several types first write
 * a placeholder such as -1, "" or 3, so a failed invocation leaves a known value.
 */
package unnamed;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class SettingsSyncTask extends SyncTaskBase {
    /**
     * Each lock guards the cached value declared right after it. volatile lets the unlocked first
     * check see a value fully published by another thread.
     */
    public static final Object firstLock;
    public static volatile Long cachedFirstLong;
    public static final Object secondLock;
    public static volatile String cachedFirstString;
    public static final Object thirdLock;
    public static volatile Long cachedSecondLong;
    public static final Object fourthLock;
    public static volatile String cachedSecondString;
    public static final Object fifthLock;
    public static volatile Long cachedThirdLong;
    /**
     * Selects the branch in run and, through initialCode, the code passed to the base task.
     */
    public final byte type;

    static {
        firstLock = new Object();
        secondLock = new Object();
        thirdLock = new Object();
        fourthLock = new Object();
        fifthLock = new Object();
    }

    public SettingsSyncTask(SyncParams params, SyncTarget target, int id, byte type) {
        super(params, "", "", target, id, initialCode(type));
        this.type = type;
    }

    // The last constructor argument of the base task depends on the task type.
    private static int initialCode(byte b) {
        // Types 0, 1, 8 and any unlisted byte fall to 44; for example, type 7 passes 5.
        switch (b) {
            case 2:
                return 22;
            case 3:
                return 1;
            case 4:
                return 33;
            case 5:
                return 89;
            case 6:
                return 49;
            case 7:
                return 5;
            case 9:
                return 12;
            case 10:
                return 3;
            case 11:
                return 73;
            case 12:
                return 51;
            case 13:
                return 48;
            default:
                return 44;
        }
    }

    /**
     * Writes -1 to both fields first, outside the lock, so a throwing invoke leaves -1. The method
     * must return an int array of at least three entries, and a third entry of Integer.MIN_VALUE
     * means absent, so the third setter is skipped.
     */
    private final void applyTimingValues() throws IllegalAccessException, InvocationTargetException {
        SyncTarget syncTarget = this.target;
        syncTarget.ensureMutable();
        ((SignalMessage) syncTarget.message).setFirstLong(-1L);
        syncTarget.ensureMutable();
        ((SignalMessage) syncTarget.message).setSecondLong(-1L);
        int[] iArr = (int[]) method.invoke(null, params.vmParameters);
        synchronized (syncTarget) {
            long first = iArr[0];
            syncTarget.ensureMutable();
            ((SignalMessage) syncTarget.message).setFirstLong(first);
            long second = iArr[1];
            syncTarget.ensureMutable();
            ((SignalMessage) syncTarget.message).setSecondLong(second);
            int i = iArr[2];
            if (i != Integer.MIN_VALUE) {
                syncTarget.ensureMutable();
                ((SignalMessage) syncTarget.message).setThirdInt(i);
            }
        }
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        switch (this.type) {
            case 0: {
                // The unlocked test skips locking once a value is cached, and the second test
                // inside the lock keeps two racing threads from both invoking.
                if (cachedFirstLong == null) {
                    synchronized (firstLock) {
                        if (cachedFirstLong == null) cachedFirstLong = (Long) method.invoke(null, null);
                    }
                }
                SyncTarget syncTarget = this.target;
                synchronized (syncTarget) {
                    long l = cachedFirstLong;
                    syncTarget.ensureMutable();
                    ((SignalMessage) syncTarget.message).setTimingValue(l);
                }
                return;
            }
            case 1:
                applyFirstString();
                return;
            case 2:
                applySecondLong();
                return;
            case 3:
                applySecondString();
                return;
            case 4:
                applyThirdLong();
                return;
            case 5: {
                // Not cached: the method runs on every call of this type.
                String s = (String) method.invoke(null, null);
                SyncTarget syncTarget = this.target;
                synchronized (syncTarget) {
                    syncTarget.ensureMutable();
                    ((SignalMessage) syncTarget.message).setStringValue(s);
                }
                return;
            }
            case 6: {
                SyncTarget syncTarget = this.target;
                // 3 stays when the setting is missing; otherwise true maps to 2 and false to 1.
                syncTarget.ensureMutable();
                ((SignalMessage) syncTarget.message).setFlag(3);
                try {
                    boolean val = (boolean) method.invoke(null, params.vmParameters);
                    int value = 1;
                    if (val) value = 2;
                    syncTarget.ensureMutable();
                    ((SignalMessage) syncTarget.message).setFlag(value);
                } catch (InvocationTargetException exception) {
                    // An exception thrown inside the invoked method arrives wrapped in
                    // InvocationTargetException. Only SettingNotFoundException is absorbed, and
                    // any other failure is rethrown after 3 has been written.
                    if (!(exception.getTargetException() instanceof Settings.SettingNotFoundException)) {
                        throw exception;
                    }
                }
                return;
            }
            case 7:
                applyTimingValues();
                return;
            case 8: {
                // Same true-to-2, false-to-1 mapping as type 6 but with no placeholder, so a
                // failure propagates and the flag is never set.
                boolean val = (boolean) method.invoke(null, params.vmParameters);
                int value = 1;
                if (val) value = 2;
                SyncTarget syncTarget = this.target;
                syncTarget.ensureMutable();
                ((SignalMessage) syncTarget.message).setTypeFlag(value);
                return;
            }
            case 9: {
                SyncTarget syncTarget = this.target;
                syncTarget.ensureMutable();
                ((SignalMessage) syncTarget.message).setMapLongValue(-1L);
                long l = (Long) method.invoke(null, params.vmParameters);
                syncTarget.ensureMutable();
                ((SignalMessage) syncTarget.message).setMapLongValue(l);
                return;
            }
            case 10:
                applyMapLongs();
                return;
            case 11: {
                SyncTarget syncTarget = this.target;
                try {
                    boolean val = (boolean) method.invoke(null, params.vmParameters);
                    int value = 1;
                    if (val) value = 2;
                    syncTarget.ensureMutable();
                    ((SignalMessage) syncTarget.message).setFallbackFlag(value);
                } catch (InvocationTargetException exception) {
                    // Unlike type 6, any failure inside the invoked method gives 3;
                    // IllegalAccessException still propagates.
                    syncTarget.ensureMutable();
                    ((SignalMessage) syncTarget.message).setFallbackFlag(3);
                }
                return;
            }
            case 12:
                applyDelayValues();
                return;
            default: {
                SyncTarget syncTarget2 = this.target;
                // Covers type 13 and above and negative bytes. Status 3 is set before invoking and
                // outside the lock, so it remains if the call throws.
                syncTarget2.setStatus(3);
                boolean val = (boolean) method.invoke(null, params.vmParameters);
                synchronized (syncTarget2) {
                    if (val) syncTarget2.setStatus(2);
                    else syncTarget2.setStatus(1);
                }
                return;
            }
        }
    }

    private final void applyFirstString() throws IllegalAccessException, InvocationTargetException {
        if (cachedFirstString == null) {
            synchronized (secondLock) {
                if (cachedFirstString == null) cachedFirstString = (String) method.invoke(null, null);
            }
        }
        final SyncTarget syncTarget = this.target;
        synchronized (syncTarget) {
            String s = cachedFirstString;
            syncTarget.ensureMutable();
            ((SignalMessage) syncTarget.message).setFirstString(s);
        }
    }

    private final void applySecondLong() throws IllegalAccessException, InvocationTargetException {
        if (cachedSecondLong == null) {
            synchronized (thirdLock) {
                if (cachedSecondLong == null) cachedSecondLong = (Long) method.invoke(null, null);
            }
        }
        final SyncTarget syncTarget = this.target;
        synchronized (syncTarget) {
            long l = cachedSecondLong;
            syncTarget.ensureMutable();
            ((SignalMessage) syncTarget.message).setCachedSecondLong(l);
        }
    }

    private final void applySecondString() throws IllegalAccessException, InvocationTargetException {
        SyncTarget target = this.target;
        target.ensureMutable();
        ((SignalMessage) target.message).setSecondString("");
        if (cachedSecondString == null) {
            synchronized (fourthLock) {
                if (cachedSecondString == null) cachedSecondString = (String) method.invoke(null, null);
            }
        }
        final SyncTarget syncTarget = this.target;
        synchronized (syncTarget) {
            String s = cachedSecondString;
            syncTarget.ensureMutable();
            ((SignalMessage) syncTarget.message).setSecondString(s);
        }
    }

    private final void applyMapLongs() throws IllegalAccessException, InvocationTargetException {
        Object[] args = new Object[2];
        Boolean enabled = (Boolean) ConfigHolder2.instance.config.get(SettingKeys.mapLongsFlag);
        Method method = this.method;
        // The config flag goes to the method as a second argument next to vmParameters.
        args[0] = params.vmParameters;
        args[1] = enabled;
        HashMap result = LongMapBase.parse((String) method.invoke(null, args));
        // A null parse result gives -1 for both. A non-null map must hold Long values under the
        // Integer keys 0 and 1, or unboxing throws NullPointerException.
        long firstLong = result != null ? ((Long) result.get(0)).longValue() : -1L;
        long secondLong = result != null ? ((Long) result.get(1)).longValue() : -1L;
        SyncTarget target = this.target;
        synchronized (target) {
            target.ensureMutable();
            ((SignalMessage) target.message).setMapFirstLong(firstLong);
            target.ensureMutable();
            ((SignalMessage) target.message).setMapSecondLong(secondLong);
        }
    }

    private final void applyDelayValues() throws IllegalAccessException, InvocationTargetException {
        final SyncTarget syncTarget = this.target;
        synchronized (syncTarget) {
            // Unlike the other types, the invocation runs while holding the target's lock.
            String s = (String) method.invoke(null, null);
            LongPairHolder longHolder = new LongPairHolder();
            HashMap hashmap = LongMapBase.parse(s);
            // When parsing yields null, the holder's initial values are written unchanged.
            if (hashmap != null) {
                longHolder.first = (Long) hashmap.get(0);
                longHolder.second = (Long) hashmap.get(1);
            }
            long l = longHolder.first;
            syncTarget.ensureMutable();
            ((SignalMessage) syncTarget.message).setDelayFirst(l);
            l = longHolder.second;
            syncTarget.ensureMutable();
            ((SignalMessage) syncTarget.message).setDelaySecond(l);
        }
    }

    private final void applyThirdLong() throws IllegalAccessException, InvocationTargetException {
        if (cachedThirdLong == null) {
            synchronized (fifthLock) {
                if (cachedThirdLong == null) cachedThirdLong = (Long) method.invoke(null, null);
            }
        }
        SyncTarget syncTarget = this.target;
        synchronized (syncTarget) {
            long l = cachedThirdLong;
            syncTarget.ensureMutable();
            ((SignalMessage) syncTarget.message).setThirdLong(l);
        }
    }

    /**
     * Passes the base flags straight through instead of deriving them from the type with
     * initialCode.
     */
    public SettingsSyncTask(SyncParams params, String s1, String s2, SyncTarget target, int id, int flags, byte type) {
        super(params, s1, s2, target, id, flags);
        this.type = type;
    }
}
