package com.brivitix.ananda.data.api

import com.brivitix.ananda.utils.LogUtils
import com.brivitix.ananda.utils.Resource
import retrofit2.Response
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * <h1>BaseDataSource.kt</h1>
 * <p>
 *     Base implementation of the remote data sources.
 *     It runs the api call and maps negative responses and errors to a failed [Resource]
 * </p>
 */

abstract class BaseDataSource {

    /**
     * This routine runs the provided call and handles the response<br>
     *
     * @param call reference of the call object with lambda function
     * @return Resource object file
     */
    protected suspend fun <T : Any> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with a null body, such as a 204, falls through and is
                // reported as a failure with its status code.
                if (body != null) return Resource.success(body)
            }
            return toFailure(" ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Exceptions thrown while making the call, other than cancellation, become failures
            // too. The exception text is used when there is no message.
            return toFailure(e.message ?: e.toString())
        }

    }

    /**
     * This is a routine to be called on any failure of the network call
     * @return Resource object fail with the message
     * @param s Message that needs to be displayed
     */
    private fun <T> toFailure(s: String): Resource<T> {
        Timber.e(s)
        LogUtils.log(s)
        // The error Resource always carries null data, so callers can only read the message.
        return Resource.error("Network call has failed for a following reason: $s", null)
    }

}
