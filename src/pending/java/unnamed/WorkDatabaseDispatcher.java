package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkDatabaseDispatcher implements ValueSupplier {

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
                return WorkDatabase_Impl.c(this.database);
            case 1:
                return WorkDatabase_Impl.h(this.database);
            case 2:
                return WorkDatabase_Impl.d(this.database);
            case 3:
                return WorkDatabase_Impl.f(this.database);
            case 4:
                return WorkDatabase_Impl.b(this.database);
            case 5:
                return WorkDatabase_Impl.g(this.database);
            case 6:
                return WorkDatabase_Impl.e(this.database);
            default:
                return WorkDatabase_Impl.i(this.database);
        }
    }
}
