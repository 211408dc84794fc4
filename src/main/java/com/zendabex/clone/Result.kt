package com.zendabex.clone

/** A value that is still loading, loaded, or failed to load. */
sealed class Result<out T> {
    data object Loading : Result<Nothing>()

    data class Success<T>(val data: T) : Result<T>()

    data class Failure(val error: Throwable?) : Result<Nothing>()
}
