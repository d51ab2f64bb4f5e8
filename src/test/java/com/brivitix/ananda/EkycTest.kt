/*
 * Exercises offline eKYC on the stub server: a password-protected zip is picked through the file
 * chooser, the server opens it with the typed share code and issues an OTP, and the right OTP
 * moves on to the KYC details screen. kycZip builds the zip each test needs, openEkyc puts a newly
 * captured lead on the eKYC screen, and submitZip feeds the zip in through a registered content
 * URI. The last test skips the upload screen by posting ekyc/ekycinput itself, then checks that
 * confirming the details keeps the parsed name on the proposal and marks the stub's record
 * confirmed.
 */
package com.brivitix.ananda

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.brivitix.ananda.data.model.ekyc.EkycData
import com.brivitix.ananda.ui.activities.NewHomeActivity
import net.lingala.zip4j.io.outputstream.ZipOutputStream
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Offline eKYC by share-code zip and OTP, then the KYC details confirmed. */
@RunWith(RobolectricTestRunner::class)
class EkycTest {
    /**
     * The zip's password; the wrong-code test submits "9999" instead to get the server's refusal.
     */
    private val shareCode = "4821"
    private val mobile = "9812345678"
    /**
     * Placed in the Pht element of the XML; the details test only checks that the ImageView ends
     * up holding a bitmap.
     */
    private val photo = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="

    /** An offline eKYC zip as the resident downloads it: the XML inside, the share code its password. */
    private fun kycZip(): ByteArray {
        // The Poi and Poa attributes are the values the details screen must show: name, gender,
        // birth date, pin code, and an address that starts with house, street and locality.
        val xml = """<?xml version="1.0" encoding="UTF-8"?><OfflinePaperlessKyc referenceId="123420240101101010123">
            <UidData><Poi dob="12-05-1990" gender="F" name="Meera Sharma"/>
            <Poa careof="D/O: Suresh Sharma" dist="Pune" house="12" loc="Kothrud" pc="411038" po="Kothrud"
                state="Maharashtra" street="Paud Road" subdist="Haveli" vtc="Pune"/>
            <Pht>$photo</Pht></UidData></OfflinePaperlessKyc>"""
        val bytes = ByteArrayOutputStream()
        // zip4j takes the share code as the password, and with isEncryptFiles set and ZIP_STANDARD
        // encryption the single XML entry cannot be read with any other code.
        ZipOutputStream(bytes, shareCode.toCharArray()).use { zip ->
            zip.putNextEntry(ZipParameters().apply {
                isEncryptFiles = true
                encryptionMethod = EncryptionMethod.ZIP_STANDARD
                fileNameInZip = "offlineaadhaar20240101.xml"
            })
            zip.write(xml.toByteArray())
            zip.closeEntry()
        }
        return bytes.toByteArray()
    }

    private fun nav(home: NewHomeActivity) = Navigation.findNavController(home, R.id.nav_host_fragment)

    /**
     * Types into an EditText of the home activity found by id.
     */
    private fun NewHomeActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    /** Home with a captured lead, on the eKYC screen as lead capture leaves it. */
    private fun openEkyc(): NewHomeActivity {
        val home = TestSupport.startHome()
        home.proposal.leadCaptureRes = TestSupport.captureLead(gender = "F")
        // Navigates directly with the lead's session parameters under "sessionParam", so the lead
        // capture screens are not driven here.
        nav(home).navigate(R.id.EKycFragment, bundleOf("sessionParam" to home.proposal.leadCaptureRes.sessionparam))
        TestSupport.waitFor { TestSupport.destination(home) == R.id.EKycFragment }
        return home
    }

    /** Picks the zip through the file chooser's result, types the share code and mobile, submits. */
    private fun submitZip(home: NewHomeActivity, code: String) {
        val uri = Uri.parse("content://com.example.files/offlineaadhaar.zip")
        // The chooser result carries only a URI, so the zip's bytes are registered under it for
        // the fragment to read through the content resolver.
        shadowOf(home.contentResolver).registerInputStream(uri, ByteArrayInputStream(kycZip()))
        home.findViewById<View>(R.id.chooseFileBTN)!!.performClick()
        // The button must start a chooser for a result; receiveResult then delivers RESULT_OK with
        // the URI, as if a file had been picked.
        val chooser = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        home.type(R.id.mobileET, mobile)
        home.type(R.id.passcodeET, code)
        home.findViewById<View>(R.id.submitBTN)!!.performClick()
    }

    @Test
    fun zipWithShareCodeGivesOtpAndRightOtpShowsDetails() {
        val home = openEkyc()
        submitZip(home, shareCode)
        TestSupport.waitFor { home.findViewById<View>(R.id.verifyOTPBTN)!!.visibility == View.VISIBLE }
        val accessId = home.proposal.leadCaptureRes.sessionparam.accessid
        // The OTP comes from the stub's record for this lead, read under its lock; nothing on
        // screen shows it.
        val otp = synchronized(TestSupport.server.state) { TestSupport.server.state.proposals[accessId]!!.ekycOtp }

        // Picks a value that always differs from the real OTP, so this first attempt must fail
        // with a toast and stay on the eKYC screen.
        home.type(R.id.otpET, if (otp == "000000") "111111" else "000000")
        home.findViewById<View>(R.id.verifyOTPBTN)!!.performClick()
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.EKycFragment, TestSupport.destination(home))

        home.type(R.id.otpET, otp)
        home.findViewById<View>(R.id.verifyOTPBTN)!!.performClick()
        TestSupport.waitFor { TestSupport.destination(home) == R.id.kycUserDetailsFragment }
        val shown = TestSupport.texts(home.findViewById<View>(R.id.nav_host_fragment)!!)
        // Each expected value must appear among the texts under the nav host, and the failure
        // message names the missing one.
        for (text in listOf("Meera Sharma", "F", "12-05-1990", "411038", mobile)) assertTrue("$text in $shown", text in shown)
        assertTrue(shown.any { it.startsWith("12, Paud Road, Kothrud") && it.contains("Pune") })
        assertNotNull((home.findViewById<ImageView>(R.id.image)!!.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun wrongShareCodeShowsServerMessage() {
        val home = openEkyc()
        submitZip(home, "9999")
        // The refusal arrives later as a toast; the OTP button staying hidden shows that the OTP
        // stage was never reached.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong share code, or the eKYC zip is damaged", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, home.findViewById<View>(R.id.verifyOTPBTN)!!.visibility)
    }

    @Test
    fun confirmingKycMovesToProposalFormWithKycKept() {
        val home = TestSupport.startHome()
        home.proposal.leadCaptureRes = TestSupport.captureLead(gender = "F")
        val request = EkycData(sessionparam = home.proposal.leadCaptureRes.sessionparam)
        request.input.mobileno = mobile
        request.input.passcode = shareCode
        // The zip goes into the request as Base64 without line breaks, alongside the mobile number
        // and share code.
        request.input.ekyczipfilestring = android.util.Base64.encodeToString(kycZip(), android.util.Base64.NO_WRAP)
        val kyc = TestSupport.post("ekyc/ekycinput", request, EkycData::class.java)
        // Passes the server's parsed eKYC reply and the mobile number as the arguments the details
        // screen reads.
        nav(home).navigate(R.id.kycUserDetailsFragment, bundleOf("ekycResponse" to kyc, "ekycMobile" to mobile))
        TestSupport.waitFor { TestSupport.destination(home) == R.id.kycUserDetailsFragment }

        // Tapping the bottom sheet confirms the details; after navigation the first and last names
        // split from the single name attribute must be on the proposal.
        home.findViewById<View>(ViewIds.bottomSheetLayout)!!.performClick()
        TestSupport.waitFor { TestSupport.destination(home) == R.id.addressInfoFragment }
        assertEquals("Meera", home.proposal.ekycRes.firstName)
        assertEquals("Sharma", home.proposal.ekycRes.lastName)
        val accessId = home.proposal.leadCaptureRes.sessionparam.accessid
        // The stub's record must show the confirmation was sent to the server, not only kept on
        // the proposal.
        synchronized(TestSupport.server.state) { assertTrue(TestSupport.server.state.proposals[accessId]!!.kycConfirmed) }
    }
}
