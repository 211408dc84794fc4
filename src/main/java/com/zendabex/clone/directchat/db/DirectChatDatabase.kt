package com.zendabex.clone.directchat.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class DirectChatDatabase : RoomDatabase() {

    /**
     * DAO for managing the 'numbers' table.
     * */
    abstract fun numbersDao(): NumbersDao

    companion object {
        @Volatile
        private var instance: DirectChatDatabase? = null

        fun getInstance(context: Context): DirectChatDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, DirectChatDatabase::class.java, "direct_chat.db")
                    .build().also { instance = it }
            }
    }
}
