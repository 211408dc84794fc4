package com.zendabex.clone

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zendabex.clone.statussave.dao.StatusSaveDao

abstract class MainDatabase : RoomDatabase() {

    abstract fun statusSaveDao(): StatusSaveDao

    companion object {
        @Volatile
        private var instance: MainDatabase? = null

        fun getInstance(context: Context): MainDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, MainDatabase::class.java, "main_database")
                    .build().also { instance = it }
            }
    }
}
