package com.brivitix.ananda.utils

import androidx.lifecycle.MutableLiveData

/**
 * A request holder that view models feed to switchMap.
 */
class MutableResource<T> : MutableLiveData<T>()
