package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/** Stands for androidx.sqlite's FrameworkSQLiteDatabase as a SupportSQLiteDatabase: every call goes to the wrapped database. */
class FrameworkSession(database: SupportSQLiteDatabase) : SupportSQLiteDatabase by database
