package com.zendabex.clone.whatsdelete.database

import unnamed.ChatDatabase
import unnamed.ConfigFlow
import unnamed.DatabaseRef
import unnamed.MessageDao

abstract class WhatsDeleteDatabase : ConfigFlow() {

    /**
     * DAO for managing the 'chat_titles' table.
     * */
    abstract fun chatTitleDao(): MessageDao

    /**
     * DAO for managing the 'chat_messages' table.
     * */
    abstract fun chatMessageDao(): ChatDatabase

     /**
     * DAO for managing the 'deleted_media' table.
     * */
    abstract fun deletedMediaDao(): DatabaseRef

    companion object{
        @Volatile
        var instance: WhatsDeleteDatabase? = null
    }
}
