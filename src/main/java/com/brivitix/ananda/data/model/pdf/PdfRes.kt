/*
 * Holds a pdf string and a message, both non-null and empty by default.
 */
package com.brivitix.ananda.data.model.pdf

data class PdfRes(
    var pdf:String="",
    var message:String=""
)
