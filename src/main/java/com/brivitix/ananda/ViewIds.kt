package com.brivitix.ananda

/**
 * View ids the screens look up under their own names. Every proposal step's bottom sheet holds one
 * clickable bar, bottom_sheet_button, whatever name the screen gives it.
 */
object ViewIds {
    val submitButton = R.id.bottom_sheet_button
    val submitLayout = R.id.bottom_sheet_button
    val nextButton = R.id.bottom_sheet_button
    val nextBtn = R.id.bottom_sheet_button
    val bottomSheetAction = R.id.bottom_sheet_button
    val bottomSheetBtn = R.id.bottom_sheet_button
    val bottomSheetButton = R.id.bottom_sheet_button
    val bottomSheetHeader = R.id.bottom_sheet_button
    val bottomSheetLayout = R.id.bottom_sheet_button

    /** The annual-income field's layout in the occupation step. */
    val annualIncomeLyt = R.id.annualIncomeTIL
}
