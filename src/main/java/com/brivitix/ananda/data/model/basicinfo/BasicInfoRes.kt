/*
 * Groups income, employment, declaration flags and nested Coronabean, Policydetails and
 * Sessionparam values into one mutable, serializable data object.
 */
package com.brivitix.ananda.data.model.basicinfo

import com.brivitix.ananda.data.model.util.Coronabean
import com.brivitix.ananda.data.model.util.Policydetails
import com.brivitix.ananda.data.model.util.Sessionparam
import java.io.Serializable

/**
 * All parameters have defaults, so a no-argument constructor exists; yes/no flags start as "N"
 * except travel_outsideYorN, which starts empty, and only occupation may be null. Writing an
 * instance with Java serialization also needs Coronabean, Policydetails and Sessionparam to be
 * serializable.
 */
data class BasicInfoRes (

	var accessid : Int = 0,
	var annualIncome : Int = 0,
	var coronabean: Coronabean = Coronabean(),
	var gstNumber : String = "",
	var gstYN : String = "N",
	var hazardOccuYN : String = "N",
	var hazardOccuDtls : String = "",
	var ifIncomTaxAssee : String = "N",
	var investgnDetls : String = "",
	var investgnYOrN : String = "N",
	var iprLStudentDtls : String = "",
	var iprLStudentYN : String = "N",
	var lengthOfService : Int = 0,
	var message : String = "",
	var nameOfEmployer : String = "",
	var natureOfDuty : String = "",
	var occupation : String? = "",
	var pepDetls : String = "",
	var pepYOrN : String = "N",
	var plan : Int = 0,
	var policydetails : Policydetails = Policydetails(),
	var prop_form_id : String = "",
	var qualification : String = "",
	var redirect : String = "",
	var sessionparam : Sessionparam = Sessionparam(),
	var sourceOfIncome : String = "",
	var travel_outsideYorN : String = ""

):Serializable
