package com.brivitix.ananda.utils

/**
 * The result of a call as the screens observe it: its status, its data and the message of a
 * failure.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    /**
     * The same three statuses under the name other callers use.
     */
    object ResourceStatus {
        @JvmField val SUCCESS = Status.SUCCESS
        @JvmField val ERROR = Status.ERROR
        @JvmField val LOADING = Status.LOADING
    }

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
