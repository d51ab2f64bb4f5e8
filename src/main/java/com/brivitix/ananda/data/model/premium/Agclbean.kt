/*
 * Holds agency fields in a mutable, Serializable data class; most are untyped Any? defaulting to
 * null, while two Int fields default to 0.
 */
package com.brivitix.ananda.data.model.premium

import java.io.Serializable

data class Agclbean(
     var agencyCode: Any?=null,
     var cliaCode: Any?=null,
     var devOffCode: Int = 0,
     var servicingBranch: Any?=null,
     var errorcode: Any?=null,
     var merchantid: Any?=null,
     var agentname: Any?=null,
     var agentmobilenumber: Int = 0,
     var agentemailid: Any?=null,
     var clubcode: Any?=null,
     var agencytype: Any?=null
): Serializable{}
