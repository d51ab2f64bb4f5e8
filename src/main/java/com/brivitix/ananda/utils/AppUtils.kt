package com.brivitix.ananda.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * Helpers the screens share: app version, links, assets, formats and the app's data lists.
 */
class AppUtils {
    companion object {
        fun getAppVersionName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

        fun getAppVersionCode(context: Context): Long =
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

        fun openLink(context: Context, link: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }

        fun readAssetFile(context: Context, fileName: String): String =
            context.assets.open(fileName).bufferedReader().use { it.readText() }

        /** The app data asset: the lists behind the login user types and the form's spinners. */
        const val APP_DATA_ASSET = "app_data.json"

        fun getAppDataInfo(context: Context): com.brivitix.ananda.data.model.util.AppDataInfo =
            com.google.gson.Gson().fromJson(readAssetFile(context, APP_DATA_ASSET),
                com.brivitix.ananda.data.model.util.AppDataInfo::class.java)

        fun loadAppData(context: Context): com.brivitix.ananda.data.model.util.AppDataInfo = getAppDataInfo(context)

        /** The app data, under the name the female-life step uses. */
        fun load(context: Context): com.brivitix.ananda.data.model.util.AppDataInfo = getAppDataInfo(context)

        /** True when a stored flag is the yes code, in either case. */
        fun isYes(flag: String?): Boolean = flag.equals(com.brivitix.ananda.constants.AppConstants.codeY, true)

        /** A stored flag as the yes or no code that a switch or question shows; anything else is no. */
        fun normalizeYesNo(flag: String?): String =
            if (isYes(flag)) com.brivitix.ananda.constants.AppConstants.codeY else com.brivitix.ananda.constants.AppConstants.codeN

        fun optionFor(flag: String?): String = normalizeYesNo(flag)
        fun toFlag(flag: String?): String = normalizeYesNo(flag)
        fun toBoolean(flag: String?): Boolean = isYes(flag)
        fun isOn(flag: String?): Boolean = isYes(flag)

        /** Position of the item with this id in a spinner's list, or the first position when none has it. */
        fun findIndex(id: String?, items: List<com.brivitix.ananda.data.model.SpinnerItemModel>?): Int =
            items?.indexOfFirst { it.id == id }?.takeIf { it >= 0 } ?: 0

        fun positionOf(id: String?, items: List<com.brivitix.ananda.data.model.SpinnerItemModel>?): Int = findIndex(id, items)
        fun getSpinnerPosition(id: String?, items: List<com.brivitix.ananda.data.model.SpinnerItemModel>?): Int = findIndex(id, items)

        /** A ten-digit mobile number. */
        fun isValidMobile(mobile: String?): Boolean = mobile != null && mobile.length == 10 && mobile.all { it.isDigit() }

        fun isValidEmail(email: String?): Boolean =
            !email.isNullOrBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

        /** A six-digit pincode that does not start with 0. */
        fun isValidPincode(pincode: String?): Boolean = pincode != null && pincode.matches(Regex("[1-9][0-9]{5}"))

        fun findPosition(id: String?, items: List<com.brivitix.ananda.data.model.SpinnerItemModel>?): Int = findIndex(id, items)
        fun parseFlag(flag: String?): Boolean = isYes(flag)

        /** The yes/no option names of the corona and agent's-report questions. */
        fun toOption(flag: String?): String = normalizeYesNo(flag)
        fun relativeOption(flag: String?): String = normalizeYesNo(flag)
        fun verifiedOption(flag: String?): String = normalizeYesNo(flag)

        /** The agent's-report and corona screens call this before the helpers; they need no set-up. */
        @Suppress("UNUSED_PARAMETER")
        fun init(context: Context) {
        }

        fun setup(context: Context) = init(context)

        /** A string value shipped with the app (a string resource of that name), or null without one. */
        fun readString(context: Context, name: String): String? {
            val id = context.resources.getIdentifier(name, "string", context.packageName)
            return if (id == 0) null else context.getString(id)
        }

        fun getVersionName(context: Context): String = getAppVersionName(context)

        fun getVersionDetails(context: Context): String =
            "Version " + getAppVersionName(context) + " (" + getAppVersionCode(context) + ")"

        fun getDeviceDetails(): String = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE

        fun sendEmail(context: Context, address: String, subject: String) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
            context.startActivity(intent)
        }

        /** An amount in rupees, without the symbol, grouped as Indian English writes it (Android: 2,00,000). */
        fun formatAmount(amount: Int): String =
            java.text.NumberFormat.getNumberInstance(java.util.Locale("en", "IN")).format(amount.toLong())

        /** A premium with two decimals and the same grouping as formatAmount. */
        fun formatPremium(premium: Double): String =
            java.text.NumberFormat.getNumberInstance(java.util.Locale("en", "IN"))
                .apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }.format(premium)

        /**
         * A date in the date pattern (the calculators' date of birth) as the benefit illustration
         * takes it, yyyy-MM-dd; text in any other form is returned as it is.
         */
        fun formatDate(date: String): String {
            val parsed = dateFormat().apply { isLenient = false }
                .parse(date, java.text.ParsePosition(0)) ?: return date
            return java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(parsed)
        }

        /** The name of a premium payment mode (the calculators send 1 to 5; the server answers S for single). */
        fun paymentModeLabel(mode: String): String = when (mode) {
            "1" -> "Yearly"
            "2" -> "Half-Yearly"
            "3" -> "Quarterly"
            "4" -> "Monthly"
            "5", "S" -> "Single"
            else -> mode
        }

        /**
         * Writes a base64 PDF from the server to the app's files as "<name>_<suffix>.pdf" and opens it
         * in a PDF viewer. Returns the file.
         */
        fun savePdf(context: Context, name: String, base64: String, suffix: String): java.io.File {
            val dir = java.io.File(context.getExternalFilesDir(null) ?: context.filesDir, "pdf")
            dir.mkdirs()
            val file = java.io.File(dir, name + "_" + suffix + ".pdf")
            file.writeBytes(android.util.Base64.decode(base64, android.util.Base64.DEFAULT))
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(androidx.core.content.FileProvider.getUriForFile(
                    context, context.packageName + ".fileprovider", file), "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
            return file
        }

        /** The benefit illustration's PDF: saved under the plan number and opened, as savePdf does. */
        fun openPdf(context: Context, name: String, base64: String, plan: String): java.io.File =
            savePdf(context, name, base64, plan)

        /** The content of a chosen file (the offline eKYC zip) as base64, or null without a file. */
        fun encodeZipFile(uri: Uri?, context: Context): String? {
            if (uri == null) return null
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
            return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
        }

        /** Shows a base64 photo (the eKYC photo) in an image view. */
        fun loadImage(image: String, view: android.widget.ImageView) {
            val bytes = android.util.Base64.decode(image, android.util.Base64.DEFAULT)
            view.setImageBitmap(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }

        fun readAsset(context: Context, fileName: String): String = readAssetFile(context, fileName)

        /** The pattern of the calculators' dates: 31/12/1990. */
        val datePattern: String get() = formats.DateFormats.datePattern()

        private fun dateFormat() = java.text.SimpleDateFormat(datePattern, java.util.Locale.US)

        /** The calendar's day in the date pattern. */
        fun dateText(calendar: java.util.Calendar): String = dateFormat().format(calendar.time)

        /** Today in the date pattern; the default proposal (commencement) date. */
        fun todayDate(): String = dateText(java.util.Calendar.getInstance())

        fun currentDate(): String = todayDate()

        fun defaultDate(): String = todayDate()

        /** Completed years from a birth date (month 0-based, as Calendar has it) to today. */
        fun calculateAge(year: Int, month: Int, day: Int): Int {
            val today = java.util.Calendar.getInstance()
            var age = today.get(java.util.Calendar.YEAR) - year
            val thisMonth = today.get(java.util.Calendar.MONTH)
            if (thisMonth < month || (thisMonth == month && today.get(java.util.Calendar.DAY_OF_MONTH) < day)) age--
            return age
        }

        /** Completed years from a birth date in the date pattern to today. */
        fun ageFromDate(date: String): Int {
            val calendar = java.util.Calendar.getInstance()
            calendar.time = dateFormat().parse(date)!!
            return calculateAge(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
                calendar.get(java.util.Calendar.DAY_OF_MONTH))
        }

        /** The birth date of someone who turns this age today, in the date pattern. */
        fun birthDateFromAge(age: Int): String {
            val calendar = java.util.Calendar.getInstance()
            calendar.add(java.util.Calendar.YEAR, -age)
            return dateText(calendar)
        }

        fun dateOfBirthFromAge(age: Int): String = birthDateFromAge(age)
    }
}
