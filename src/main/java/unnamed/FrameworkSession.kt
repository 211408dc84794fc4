package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/** Stands for androidx.sqlite's FrameworkSQLiteDatabase as a SessionData: every call goes to the wrapped database. */
class FrameworkSession(database: SupportSQLiteDatabase) : SessionData, SupportSQLiteDatabase by database
