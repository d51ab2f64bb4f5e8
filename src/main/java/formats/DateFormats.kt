package formats

/**
 * The date format of the app's date fields (the date picker writes its pick in this form).
 */
object DateFormats {
    /** Day, month and year, as the form's dates are typed and sent: 31/12/2021. */
    fun datePattern(): String = "dd/MM/yyyy"
}
