package com.brivitix.ananda.utils

import androidx.lifecycle.LiveData

/**
 * The proposal repository's name for [CoroutineLiveData.create].
 */
object ResourceLiveData {
    fun <T> build(call: suspend () -> Resource<T>): LiveData<Resource<T>> = CoroutineLiveData.create(call)
}
