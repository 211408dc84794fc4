/*
 * Supplier that builds one WorkManager DAO for the stored database, picked by the action byte: 0
 * dependency, 1 preference, 2 work tag, 3 work name, 4 work spec, 5 work progress, 6 system id
 * info. Each invoke builds a new instance.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.RawWorkInfoDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

public final class WorkDatabaseDispatcher implements ValueSupplier {

    /**
     * Chooses which DAO invoke builds; it never changes after construction.
     */
    public final byte action;

    public final WorkDatabase_Impl database;

    public WorkDatabaseDispatcher(WorkDatabase_Impl workDatabase_Impl, byte b) {
        this.action = b;
        this.database = workDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return new DependencyDao_Impl(this.database);
            case 1:
                return new PreferenceDao_Impl(this.database);
            case 2:
                return new WorkTagDao_Impl(this.database);
            case 3:
                return new WorkNameDao_Impl(this.database);
            case 4:
                return new WorkSpecDao_Impl(this.database);
            case 5:
                return new WorkProgressDao_Impl(this.database);
            case 6:
                return new SystemIdInfoDao_Impl(this.database);
            // Any other byte, including 7 and negative values, yields RawWorkInfoDao_Impl.
            default:
                return new RawWorkInfoDao_Impl(this.database);
        }
    }
}
