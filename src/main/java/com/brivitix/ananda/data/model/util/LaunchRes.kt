/*
 * Mutable data holder whose fields all have defaults, so it needs no arguments.
 */
package com.brivitix.ananda.data.model.util

data class LaunchRes(
    var message: String= "", var isCancellable: Boolean= true,
    var versionName: String= "", var toShowNew: String= "", var msgText: String= ""
)
