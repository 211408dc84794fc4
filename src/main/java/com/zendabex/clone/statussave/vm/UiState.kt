package com.zendabex.clone.statussave.vm

import com.zendabex.clone.statussave.model.RecentItems

sealed class UiState {
    object Loading : UiState()
    data class Loaded(val list: List<RecentItems>) : UiState()
    data class Failed(val throwable: Throwable) : UiState()
}
