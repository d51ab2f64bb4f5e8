/*
 * Drives the home screen's Admin Jobs, Contact Us and Enquiry paths under Robolectric and checks
 * what each one shows or starts. openCard starts the home activity, waits for its four cards and
 * taps one, then waits on the navigation destination. linksOf taps an admin card and waits until
 * the dialog it opens has link rows. Each test starts its own home activity, and every step that
 * depends on loading or navigation is guarded by a waitFor before the next tap or assertion.
 */
package com.brivitix.ananda

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.brivitix.ananda.TestSupport.row
import com.brivitix.ananda.TestSupport.rows
import com.brivitix.ananda.constants.AppConstants
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.util.LinkItem
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The admin links, contact us, the enquiry cards and the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class AdminContactEnquiryTest {
    /**
     * Joins the texts of every bound row of [list] in row order, so an assertion can compare the
     * whole label sequence at once.
     */
    private fun labels(list: View) = rows(list).flatMap { TestSupport.texts(it) }

    /** Home, then its [card]; waits for [destination]. */
    private fun openCard(card: String, destination: Int): NewHomeActivity {
        val activity = TestSupport.startHome()
        val cards = activity.findViewById<View>(R.id.recylerView)!!
        // All four cards are waited for, so that row() can find [card] whichever order the cards
        // are bound in.
        TestSupport.waitFor { rows(cards).size == 4 }
        row(cards, card).performClick()
        TestSupport.waitFor { TestSupport.destination(activity) == destination }
        return activity
    }

    /** Taps the admin card [card] and returns the list of links of the dialog it shows. */
    private fun linksOf(activity: NewHomeActivity, card: String): RecyclerView {
        row(activity.findViewById(R.id.recylerView)!!, card).performClick()
        // getLatestDialog returns the most recently created dialog; waiting until it shows ensures
        // the dialog read next is the one this tap opened.
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val links = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.linkRV)!!
        TestSupport.waitFor { rows(links).isNotEmpty() }
        return links
    }

    @Test
    fun adminDialogsListTheirLinksAndATapOpensTheLink() {
        val activity = openCard("Admin Jobs", R.id.adminJobsFragment)
        assertEquals(listOf("E-Sign Proposal Link", "E-Sign ACR Link", "E-MHR Link", "Customer Verification"), labels(linksOf(activity, "Open Links")))
        // Closed so that only one link dialog is on screen when the second admin card is tapped.
        ShadowDialog.getLatestDialog().dismiss()
        val links = linksOf(activity, "UIDAI Links")
        assertEquals(listOf("Link for VID Generation", "Link for Aadhaar eKYC Download"), labels(links))
        // Kept so that after the link tap the test can check that this same dialog closed when the
        // web page opened.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        row(links, "Link for VID Generation").performClick()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.webViewFragment }
        assertTrue(!dialog.isShowing)
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        // lastLoadedUrl is what Robolectric recorded for the WebView's last loadUrl, so the tap
        // must both navigate and load the link's address.
        assertEquals("https://resident.uidai.gov.in/vid-generation", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun webPageLoadsItsLinkAndFollowsLinksInPlace() {
        val activity = TestSupport.startHome()
        // Opens the web fragment directly with a LinkItem under the session's link key, so the
        // page is tested without going through an admin dialog.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.webViewFragment,
            bundleOf(SessionKeys.reader.linkItemKey to LinkItem("Help", "https://example.org/help")))
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.webViewFragment }
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        assertEquals("https://example.org/help", shadowOf(webView).lastLoadedUrl)
        val client: WebViewClient = shadowOf(webView).webViewClient
        // Returning true means the client handles the link itself; the next assertion shows it
        // does so by loading the address in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/help/faq"))
        assertEquals("https://example.org/help/faq", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun feedbackMailGoesToSupportWithTheVersion() {
        val activity = TestSupport.startHome()
        // clickMenuItem dispatches the contact-us menu item to the activity, which navigates to
        // that fragment.
        shadowOf(activity).clickMenuItem(R.id.contactUsFragment)
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.contactUsFragment }
        activity.findViewById<View>(R.id.feedbackBTN)!!.performClick()
        // The feedback button starts an activity instead of navigating, so the mail intent is
        // taken from the application's record of started activities.
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf(AppConstants.getSupportEmail()), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val version = AppUtils.getVersionName(activity)
        // Only the start of the subject, up to the version and a comma, is fixed; the rest is not
        // checked.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("App Feedback (Version : $version, "))
    }

    @Test
    fun enquiryShowsItsFourCards() {
        val activity = openCard("Enquiry", R.id.enquiryFragment)
        val cards = activity.findViewById<View>(R.id.recylerView)!!
        // Home and the enquiry screen use the same RecyclerView id, so the wait makes sure the
        // enquiry cards have replaced home's before the labels are read.
        TestSupport.waitFor { rows(cards).size == 4 }
        assertEquals(listOf("Proposal Status", "BOC Enquiry", "e-Sign Enquiry", "Send FPR"), labels(cards))
    }
}
