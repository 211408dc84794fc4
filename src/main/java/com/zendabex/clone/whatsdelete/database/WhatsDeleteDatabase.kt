package com.zendabex.clone.whatsdelete.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.ChatDatabase
import unnamed.DatabaseRef
import unnamed.MessageDao

abstract class WhatsDeleteDatabase : RoomDatabase() {

    /**
     * DAO for managing the 'chat_titles' table.
     * */
    abstract fun chatTitleDao(): ChatDatabase

    /**
     * DAO for managing the 'chat_messages' table.
     * */
    abstract fun chatMessageDao(): MessageDao

     /**
     * DAO for managing the 'deleted_media' table.
     * */
    abstract fun deletedMediaDao(): DatabaseRef

    companion object{
        @Volatile
        var instance: WhatsDeleteDatabase? = null

        // The companion, which getInstance also locks on
        @JvmField
        val instanceLock = this

        @JvmStatic
        fun getInstance(context: Context): WhatsDeleteDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, WhatsDeleteDatabase::class.java, "whatsdelete_db")
                    .build().also { instance = it }
            }
    }
}
