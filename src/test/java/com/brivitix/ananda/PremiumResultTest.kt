/*
 * Opens the premium result screen directly with a quote priced by the test server. It then checks
 * the screen's figures, the benefit illustration PDF and the lead capture behind Proceed.
 * openResult does the pricing and navigation; proceed presses Proceed and returns the agency
 * dialog it waits for. The tests read the server's stored leads under its state lock. User type A
 * gets its agency code filled in and reaches eKYC. DO and SBA users see an empty code and are
 * refused without a new lead.
 */
package com.brivitix.ananda

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.brivitix.ananda.data.model.premium.PremCalcRes
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.utils.AppUtils
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The premium result, its benefit illustration and lead capture. */
@RunWith(RobolectricTestRunner::class)
class PremiumResultTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Home, then the result screen with the stub's quote for [userType], as a calculator leaves it. */
    private fun openResult(userType: String): Pair<NewHomeActivity, PremCalcRes> {
        val home = TestSupport.startHome()
        val quote = TestSupport.quote(userType, agencycode = "agent01", sumAssured = 300000, term = 21,
            payingTerm = 16, dateOfBirth = "15/08/1985", gender = "F")
        quote.sessionparam.regsource = "N"
        val priced = TestSupport.post("prem/calc", quote, PremCalcRes::class.java)
        // The priced output is set on the proposal and also passed as the planPremiumModel
        // argument.
        home.proposal.premiumoutput = priced.premiumoutput
        Navigation.findNavController(home, R.id.nav_host_fragment)
            .navigate(R.id.premCalcResultFragment, bundleOf("planPremiumModel" to priced))
        TestSupport.waitFor { TestSupport.destination(home) == R.id.premCalcResultFragment }
        return home to priced
    }

    /** Proceed: the second prem/calc, then the agency dialog. */
    private fun proceed(home: NewHomeActivity): android.app.Dialog {
        // getLatestDialog returns the last dialog shown, which may be one from an earlier loop
        // pass that also holds proceedBTN. Waiting for a dialog other than the one seen before the
        // click ensures the new one is used.
        val before = ShadowDialog.getLatestDialog()
        home.findViewById<View>(R.id.proceedLL)!!.performClick()
        TestSupport.waitFor {
            ShadowDialog.getLatestDialog().let { it != before && it?.findViewById<View?>(R.id.proceedBTN) != null }
        }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun resultShowsQuoteIllustrationOpensPdfAndProceedCapturesLead() {
        val (home, priced) = openResult("A")
        val out = priced.premiumoutput
        val shown = TestSupport.texts(home.findViewById<View>(R.id.nav_host_fragment)!!)
        // Each figure is formatted as the test expects the screen to show it: amounts with
        // formatAmount, base premium and gst with formatPremium.
        for (figure in listOf(out.plan_name, AppUtils.formatAmount(out.sum_assured),
                AppUtils.formatPremium(out.base_premium), AppUtils.formatPremium(out.gst),
                AppUtils.formatAmount(out.instalment_premium), AppUtils.formatAmount(out.tot_premium_with_dues))) {
            assertTrue("$figure in $shown", figure in shown)
        }

        home.findViewById<View>(R.id.benefitIllustartionLL)!!.performClick()
        var view: Intent? = null
        TestSupport.waitFor { shadowOf(app).nextStartedActivity?.also { view = it } != null }
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        assertEquals("application/pdf", view!!.type)
        // ISO_8859_1 maps each byte to one char, so the binary PDF reads as text without loss and
        // its plain strings can be searched.
        val pdf = String(app.contentResolver.openInputStream(view!!.data!!)!!.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        // The quote's 15/08/1985 appears in the PDF as 1985-08-15.
        assertTrue(pdf.contains("Date of birth: 1985-08-15"))
        assertTrue(pdf.contains("Sum assured: 300000   Policy term: 21   Paying term: 16"))

        val dialog = proceed(home)
        // For type A the dialog's code is filled with the quote's agency code.
        assertEquals("agent01", dialog.findViewById<EditText>(R.id.userCodeET)!!.text.toString())
        // soSpinner position 1, which the stored lead must record as spcode SO1012.
        dialog.findViewById<Spinner>(R.id.soSpinner)!!.setSelection(1)
        dialog.findViewById<View>(R.id.proceedBTN)!!.performClick()
        TestSupport.waitFor { TestSupport.destination(home) == R.id.EKycFragment }
        val session = home.proposal.leadCaptureRes.sessionparam
        // Leads are keyed by the session's accessid and read under the server state's lock.
        synchronized(TestSupport.server.state) {
            val lead = TestSupport.server.state.leads[session.accessid]!!
            assertEquals("agent01", lead.agentId)
            assertEquals("SO1012", lead.sessionparam.get("spcode").asString)
            assertEquals(300000, lead.premCalc.getAsJsonObject("premiumoutput").get("sum_assured").asInt)
        }
    }

    @Test
    fun doOrSbaUserWithoutAgencyCodeIsRefused() {
        // DO and SBA each get a fresh home and quote within the same test.
        for (userType in listOf("DO", "SBA")) {
            val (home, _) = openResult(userType)
            // The lead count before Proceed, used to show that the refused press stores none.
            val leads = synchronized(TestSupport.server.state) { TestSupport.server.state.leads.size }
            val dialog = proceed(home)
            // Although the quote carries agent01, these user types start with an empty code.
            assertEquals("", dialog.findViewById<EditText>(R.id.userCodeET)!!.text.toString())
            dialog.findViewById<View>(R.id.proceedBTN)!!.performClick()
            TestSupport.waitFor { true }
            assertEquals(home.getString(R.string.err_agency_code),
                dialog.findViewById<TextInputLayout>(R.id.userCodeTIL)!!.error?.toString())
            assertEquals(R.id.premCalcResultFragment, TestSupport.destination(home))
            assertEquals(leads, synchronized(TestSupport.server.state) { TestSupport.server.state.leads.size })
        }
    }
}
