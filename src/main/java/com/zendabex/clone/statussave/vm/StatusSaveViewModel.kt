/*
 * Exposes the saved status items from the database to the UI as state flows and passes edits to a
 * repository. Init builds the DAO and the repository once. It then derives savedItems from the
 * repository's stream and savedNames from savedItems, so the names follow every list change. Write
 * methods return at once, and their work runs in viewModelScope.
 */
package com.zendabex.clone.statussave.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zendabex.clone.MainDatabase
import com.zendabex.clone.statussave.dao.StatusSaveDao
import com.zendabex.clone.statussave.model.RecentItems
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StatusSaveViewModel(application: Application) : AndroidViewModel(application) {

    private val statusSaveDao: StatusSaveDao
    private val repository: StatusSaveRepository

    // Saved items wrapped in a UiState: Loading until the first result, then Loaded(list) or Failed(throwable).
    val savedItems: StateFlow<UiState>

    // Names of the saved items, derived from savedItems; empty unless items are loaded.
    val savedNames: StateFlow<Set<String?>>

    /**
     * Order matters here, because the repository needs the DAO and both flows need the repository.
     */
    init {
        val db: MainDatabase = MainDatabase.getInstance(application)
        statusSaveDao = db.statusSaveDao()
        repository = StatusSaveRepository(statusSaveDao)

        // Shared while subscribed, kept alive for 5 seconds after the last subscriber leaves.
        savedItems = repository.savedItems
            .map<List<RecentItems>, UiState> { UiState.Loaded(it) }
            .catch { t -> emit(UiState.Failed(t)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), UiState.Loading)

        // Loading and Failed both map to an empty set. Duplicate names collapse, so two items
        // named "a" give {"a"}.
        savedNames = savedItems
            .map<UiState, Set<String?>> { state ->
                (state as? UiState.Loaded)?.list?.map { item -> item.name }?.toSet() ?: emptySet()
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())
    }

    /**
     * Fire-and-forget: callers get no result, and the work is cancelled when the view model is
     * cleared.
     */
    fun insertItem(recentItems: RecentItems) {
        viewModelScope.launch {
            repository.insertItem(recentItems)
        }
    }

    fun updateItem(recentItems: RecentItems) {
        viewModelScope.launch {
            repository.updateItem(recentItems)
        }
    }

    fun deleteItem(name: String) {
        viewModelScope.launch {
            repository.deleteItem(name)
        }
    }

    fun deleteAll() {
        viewModelScope.launch {
            repository.deleteAll()
        }
    }
}

/**
 * Each read calls getSavedItems() again, but init reads it only once.
 */
private val StatusSaveRepository.savedItems get() = getSavedItems()
