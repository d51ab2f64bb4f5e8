/*
 * Covers the last steps of a proposal: the corona questions, the declaration, the agent's report
 * and the paperless options. Each is opened directly on a fresh home screen. saveAddress captures
 * a lead and saves its address before every test. open then puts that lead and address into the
 * activity's proposal and navigates with the arguments the earlier step would pass. Earlier steps'
 * responses are fetched straight from the test server with TestSupport.post. part reads back what
 * the server stored for each step under this lead's accessid. The checks cover what the server
 * saved, where each screen navigates and what it hands on.
 */
package com.brivitix.ananda

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.acr.ACRReqRes
import com.brivitix.ananda.data.model.address.AddressReq
import com.brivitix.ananda.data.model.address.AddressRes
import com.brivitix.ananda.data.model.corona.CoronaQuesReq
import com.brivitix.ananda.data.model.lead.LeadCaptureRes
import com.brivitix.ananda.data.model.nominee.NomineeReq
import com.brivitix.ananda.data.model.nominee.NomineeRes
import com.brivitix.ananda.data.model.util.Proposal
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The corona questions, the declarations, the agent's report and the proposal options. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h4000dp")
class ProposalEndTest {
    /**
     * The server's shared state, read here only under its lock.
     */
    private val state = TestSupport.server.state
    private lateinit var lead: LeadCaptureRes
    private lateinit var address: AddressRes
    private lateinit var activity: NewHomeActivity

    /** A lead whose address step is saved, as the proposal reaches the nomination. */
    @Before
    fun saveAddress() {
        // The names and email saved here are the ones the later PDF and mail checks expect.
        lead = TestSupport.captureLead()
        address = TestSupport.post("prop/address", AddressReq(firstName = "Ravi", lastName = "Sharma",
            emailId1 = "ravi@example.com", lpMobPhone1 = "9876543210", lpResPin = "411001", lpPin = "411001",
            sessionparam = lead.sessionparam), AddressRes::class.java)
    }

    /** NewHomeActivity on [destination] with the proposal and the arguments the previous step leaves. */
    private fun open(destination: Int, args: Bundle = Bundle(), pending: Boolean = false) {
        activity = TestSupport.startHome()
        // pending sets isFromPending; the resumed report test turns it on, and the edit check
        // reads it back.
        activity.proposal = Proposal(leadCaptureRes = lead, addressRes = address, isFromPending = pending)
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination, args)
        arrive(destination)
    }

    /**
     * The corona screen receives the nominee step's response under nomineeResKey, posted here for
     * one nominee.
     */
    private fun openCorona() = open(R.id.coronaQuesFragment, bundleOf(SessionKeys.nomineeResKey to
        TestSupport.post("prop/nominee", NomineeReq(nomineeName1 = "Meena Rao", sessionparam = lead.sessionparam), NomineeRes::class.java)))

    /**
     * Posts an empty set of corona answers to get the ACRReqRes that the declaration and report
     * screens receive.
     */
    private fun acrReqRes() = TestSupport.post("prop/corona", CoronaQuesReq(sessionparam = lead.sessionparam), ACRReqRes::class.java)

    /**
     * Finds a view under [root], by default the whole window, and fails at once if it is absent.
     */
    private fun <T : View> v(id: Int, root: View = activity.window.decorView): T = root.findViewById<T>(id)!!

    private fun type(id: Int, text: String, root: View = activity.window.decorView) = v<EditText>(id, root).setText(text)

    private fun click(id: Int, root: View = activity.window.decorView) = v<View>(id, root).performClick()

    private fun arrive(destination: Int) = TestSupport.waitFor { TestSupport.destination(activity) == destination }

    /**
     * The JSON the server stored for [step] of this lead's proposal, or null when that step was
     * never saved.
     */
    private fun part(step: String): JsonObject? =
        synchronized(state) { state.proposals[lead.sessionparam.accessid]!!.parts[step] }

    /** The first corona question (close contact) answered Yes, with [details] typed. */
    private fun answerCloseContact(details: String) {
        // Row 0 of the question list is the close contact question; its switch and response field
        // are looked up inside that row.
        val row = v<RecyclerView>(R.id.coronaQuesRV).getChildAt(0)
        click(R.id.quesOptionSwitch, row)
        type(R.id.quesResponseET, details, row)
    }

    @Test
    fun coronaAnswersAreSavedAndDeclarationOpens() {
        openCorona()
        answerCloseContact("Brother tested positive")
        click(R.id.diagnosedSwitch)
        click(R.id.dateOfDiagnosedET)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0, so 4 is May: 3 May 2021 is saved as 03/05/2021.
        picker.updateDate(2021, 4, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor { v<EditText>(R.id.dateOfDiagnosedET).text.isNotEmpty() }
        type(R.id.hospitalNameET, "City Hospital")
        // The bottom sheet button submits the screen.
        click(R.id.bottom_sheet_button)
        arrive(R.id.declarationFormFragment)
        // The saved corona part holds the answers under coronabean, as Y flags and the typed
        // texts.
        val bean = part("corona")!!["coronabean"].asJsonObject
        assertEquals("Y", bean["closecontact"].asString)
        assertEquals("Brother tested positive", bean["closecontactDtls"].asString)
        assertEquals("Y", bean["everdiagonised"].asString)
        assertEquals("03/05/2021", bean["diagDate"].asString)
        assertEquals("City Hospital", bean["diagHospital"].asString)
    }

    @Test
    fun coronaYesWithoutDetailsIsRefused() {
        openCorona()
        answerCloseContact("")
        click(R.id.bottom_sheet_button)
        // A Yes without details shows this text, the screen stays and nothing is saved.
        TestSupport.waitFor { TestSupport.texts(activity.window.decorView).contains("Give the details of the close contact") }
        assertEquals(R.id.coronaQuesFragment, TestSupport.destination(activity))
        assertNull(part("corona"))
    }

    @Test
    fun declarationShowsItsTextsAndHandsTheReportOnToAcr() {
        open(R.id.declarationFormFragment, bundleOf(SessionKeys.getCoronaResponseKey() to acrReqRes()))
        assertEquals(lead.sessionparam.accessid, v<TextView>(R.id.accessIdTV).text.toString())
        // The data of the WebView's last loadDataWithBaseURL must equal the section45_text string.
        val section45 = shadowOf(v<WebView>(R.id.section45WebView)).lastLoadDataWithBaseURL.data
        assertEquals(activity.getString(R.string.section45_text), section45)
        click(R.id.bottom_sheet_button)
        arrive(R.id.ACRFormFragment)
        // The report object reaches the ACR screen as an argument, and the test expects its agent
        // code to be AG1001.
        val handed = Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry!!
            .arguments!![SessionKeys.BundleKeys.acrReqResKey] as ACRReqRes
        assertEquals("AG1001", handed.acrAgcode)
    }

    @Test
    fun agentsReportTotalsFollowTheFiguresAndProposalOptionsOpen() {
        open(R.id.ACRFormFragment, bundleOf(SessionKeys.BundleKeys.acrReqResKey to acrReqRes()))
        // 300000 plus 50000 gives a proposer total of 350000, and 12000 alone gives a life assured
        // total of 12000.
        type(R.id.pEmploymentET, "300000")
        type(R.id.pBusinessET, "50000")
        type(R.id.laOtherET, "12000")
        TestSupport.waitFor { v<TextInputLayout>(R.id.pTotalTIL).editText!!.text.toString() == "350000" }
        TestSupport.waitFor { v<TextInputLayout>(R.id.laTotalTIL).editText!!.text.toString() == "12000" }
        click(R.id.bottom_sheet_button)
        arrive(R.id.proposalPaperlessFragment)
        // The saved total is the computed 350000, and the agent code passes through unchanged.
        val saved = part("acr")!!
        assertEquals("350000", saved["acrIncomeTotProp"].asString)
        assertEquals("AG1001", saved["acrAgcode"].asString)
    }

    @Test
    fun aResumedReportSendsTheSavedAnswersItShows() {
        // These answers are set on the report passed in, not typed on the form. With pending true,
        // they must reach the server as given.
        val held = acrReqRes().apply { acrRelative = "Y"; acrTermsExplained = "N" }
        open(R.id.ACRFormFragment, bundleOf(SessionKeys.BundleKeys.acrReqResKey to held), pending = true)
        click(R.id.bottom_sheet_button)
        arrive(R.id.proposalPaperlessFragment)
        assertEquals("Y", part("acr")!!["acrRelative"].asString)
        assertEquals("N", part("acr")!!["acrTermsExplained"].asString)
    }

    @Test
    fun proposalOptionsMailThePaymentLinkShowThePdfAndEdit() {
        open(R.id.proposalPaperlessFragment)
        click(R.id.paymentBTN)
        // The payment link goes to the email saved in the address step; the outbox is read under
        // the lock.
        TestSupport.waitFor { synchronized(state) { state.outbox.any { it.accessId == lead.sessionparam.accessid } } }
        assertEquals("ravi@example.com", synchronized(state) { state.outbox.last { it.accessId == lead.sessionparam.accessid }.to })

        click(R.id.viewBTN)
        // peek leaves the intent in place for nextStartedActivity to take.
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val view = shadowOf(activity).nextStartedActivity
        assertEquals("application/pdf", view.type)
        // Read as ISO_8859_1 so each byte becomes one char and the PDF's text can be searched.
        val pdf = String(activity.contentResolver.openInputStream(view.data!!)!!.readBytes(), Charsets.ISO_8859_1)
        // The PDF names the life assured from the address step's first and last name.
        assertTrue(pdf.contains("Life assured: Ravi Sharma"))
        assertTrue(pdf.contains("emailId1: ravi@example.com"))

        click(R.id.editBTN)
        arrive(R.id.addressInfoFragment)
        // Edit returns to the address step with the proposal marked as from pending.
        assertTrue(activity.proposal.isFromPending)
    }
}
