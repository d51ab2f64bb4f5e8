/*
 * Three string fields that default to empty; FemaleLifeReq uses the util-package Sessionparam
 * instead of this one.
 */
package com.brivitix.ananda.data.model.femalelife

data class Sessionparam(
	var accessid : String = "",
	var lifeid : String = "",
	var regsource : String = ""
)
