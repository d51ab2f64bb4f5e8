package com.brivitix.ananda.utils

import timber.log.Timber

/**
 * Writes the app's debug log lines through Timber.
 */
class LogUtils {

    /**
     * The logger; callers also reach it as [appLogger], [logger] and [LogUtils.log].
     */
    object AppLogger {
        @JvmStatic
        fun log(message: Any?) {
            Timber.d(message.toString())
        }
    }

    companion object {
        @JvmField val appLogger = AppLogger
        @JvmField val logger = AppLogger

        @JvmStatic
        fun log(message: Any?) = AppLogger.log(message)
    }
}
