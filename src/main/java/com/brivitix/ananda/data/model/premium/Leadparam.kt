/*
 * Carries two string lists, both empty by default, in a Serializable data class.
 */
package com.brivitix.ananda.data.model.premium

import java.io.Serializable

data class Leadparam(
    var bocodelist: List<String> = emptyList(),
    var solist: List<String> = emptyList()
):Serializable{}
