package com.zendabex.clone.directchat.db

import com.zendabex.clone.directchat.model.Numbers
import kotlinx.coroutines.flow.Flow

/** DAO for the 'numbers' table (direct chat history). */
interface NumbersDao {
    fun getAll(): Flow<List<Numbers>>

    suspend fun insert(numbers: Numbers)

    suspend fun delete(numbers: Numbers)
}
