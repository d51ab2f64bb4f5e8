package com.brivitix.ananda.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

/**
 * Runs a suspending call off the main thread and emits LOADING, then the call's [Resource].
 */
object CoroutineLiveData {
    fun <T> create(call: suspend () -> Resource<T>): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        emit(call())
    }
}
