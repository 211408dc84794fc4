/*
 * Passes every call straight to the StatusSaveDao it is given, adding no caching, checks or
 * threading of its own. The suspend methods must be called from a coroutine. getSavedItems does
 * not suspend and returns whatever the DAO returns.
 */
package com.zendabex.clone.statussave.vm

import com.zendabex.clone.statussave.dao.StatusSaveDao
import com.zendabex.clone.statussave.model.RecentItems

class StatusSaveRepository(private val statusSaveDao: StatusSaveDao) {

    suspend fun insertItem(recentItems: RecentItems) {
        statusSaveDao.insertItem(recentItems)
    }

    suspend fun updateItem(recentItems: RecentItems) {
        statusSaveDao.updateItem(recentItems)
    }

    fun getSavedItems() = statusSaveDao.getSavedItems()

    suspend fun getSavedNames(names: List<String>): List<String> {
        return statusSaveDao.getSavedNames(names)
    }

    suspend fun deleteItem(name: String) {
        statusSaveDao.deleteItem(name)
    }

    suspend fun deleteAll() {
        statusSaveDao.deleteAll()
    }

    suspend fun exists(name: String): Boolean {
        return statusSaveDao.exists(name)
    }
}
