/*
 * Holds one entry's name, age, share, relationship, three address lines, pincode, mobile and email
 * as mutable nullable strings.
 */
package com.brivitix.ananda.data.model.nomination

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments, and age,
 * share and pincode are stored as text without any numeric check.
 */
data class NominationItem(var name: String?="",
                          var age: String?="",
                          var share: String?="",
                          var relationship: String?="",
                          var address1: String?="",
                          var address2: String?="",
                          var address3: String?="",
                          var pincode: String?="",
                          var mobile: String?="",
                          var email: String?="")
