/*
 * Holds one question's id and text, two reason strings, and a selected option that defaults to
 * "N".
 */
package com.brivitix.ananda.data.model.medical

data class HabitQuestion(var id: String?="",var question: String?="",var quantityReason:String="",var discontinueReason:String="",var selectedOption:String="N")
