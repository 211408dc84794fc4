package com.zendabex.clone.barcodescanner.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class ScannerDatabase : RoomDatabase() {

    /**
     * DAO for managing the 'scannedItems' table.
     * */
    abstract fun scannedItemDao(): ScannedItemDao

    companion object {
        @Volatile
        private var instance: ScannerDatabase? = null

        fun getInstance(context: Context): ScannerDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, ScannerDatabase::class.java, "scanner.db")
                    .build().also { instance = it }
            }
    }
}
