/*
 * Serializable name and link pair with data-class value equality.
 */
package com.brivitix.ananda.data.model.util

import java.io.Serializable

data class LinkItem(var name: String, var link: String) : Serializable
