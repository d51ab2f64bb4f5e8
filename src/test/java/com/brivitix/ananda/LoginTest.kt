/*
 * Drives the login screen that LaunchActivity reaches and checks both sign-in paths: by password,
 * and by code plus OTP. The user type is chosen in its spinner. The tests also cover the saved
 * session that skips login, the field and server errors, and the dashboard cards. Every successful
 * sign-in ends in a started-activity intent for NewHomeActivity. homeStarted captures that intent
 * and builds the activity by hand, since Robolectric records started activities without running
 * them. SessionManager is read afterwards to see which merchant was saved.
 */
package com.brivitix.ananda

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import com.brivitix.ananda.ui.activities.LaunchActivity
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.utils.SessionManager
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login by password and by code + OTP, the saved session, the dashboard's cards. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestSupport.server

    /**
     * Waits for the splash to reach login before choosing the type, since the spinner belongs to
     * the login screen. In these tests position 1 is a password type and position 2 a code and OTP
     * type.
     */
    private fun startLogin(userType: Int): LaunchActivity {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.loginFragment }
        activity.findViewById<Spinner>(R.id.userSpinner)!!.setSelection(userType)
        // The condition already holds, so this call returns once the selection has been handled
        // and before the caller types into the fields.
        TestSupport.waitFor { true }
        return activity
    }

    private fun FragmentActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun FragmentActivity.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun FragmentActivity.error(id: Int) = findViewById<TextInputLayout>(id)!!.error?.toString()

    /** Waits for the activity started by login, checks it is NewHomeActivity and opens it on Home. */
    private fun homeStarted(): NewHomeActivity {
        var intent: Intent? = null
        // nextStartedActivity hands out each recorded intent only once, so the one seen is kept in
        // intent for the checks below.
        TestSupport.waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(NewHomeActivity::class.java.name, intent!!.component!!.className)
        // Built from the captured intent so the home screen gets the same extras the login put in.
        val home = Robolectric.buildActivity(NewHomeActivity::class.java, intent).setup().get()
        TestSupport.waitFor { TestSupport.destination(home) == R.id.homeFragment }
        return home
    }

    @Test
    fun passwordAgentReachesDashboard() {
        val login = startLogin(1)
        login.type(R.id.userIdET, "agent01")
        login.type(R.id.passwordET, "secret01")
        login.click(R.id.signInBTN)
        homeStarted()
        assertEquals("agent01", SessionManager.getMerchant(app)!!.merchantid)
    }

    @Test
    fun codeAgentWithRightOtpReachesDashboard() {
        val login = startLogin(2)
        login.type(R.id.userCodeET, "AG2002")
        login.click(R.id.getOTPBTN)
        TestSupport.waitFor { login.findViewById<View>(R.id.verifyOTPBTN)!!.visibility == View.VISIBLE }
        // The OTP is read from the server's agent record under the server state's lock, since the
        // server side writes lastOtp while the app runs.
        val otp = synchronized(server.state) { server.state.agents.get("AG2002")!!.lastOtp }
        login.type(R.id.otpET, otp)
        login.click(R.id.verifyOTPBTN)
        homeStarted()
        assertEquals("AG2002", SessionManager.getMerchant(app)!!.merchantid)
    }

    @Test
    fun passwordTypeChosenAfterAnOtpTypeSignsInWithThePassword() {
        val login = startLogin(2)
        // Position 4 is a password type chosen after an OTP type. The password fields typed next
        // must be the ones used to sign in.
        login.findViewById<Spinner>(R.id.userSpinner)!!.setSelection(4)
        TestSupport.waitFor { true }
        login.type(R.id.userIdET, "agent01")
        login.type(R.id.passwordET, "secret01")
        login.click(R.id.signInBTN)
        homeStarted()
    }

    @Test
    fun savedSessionSkipsLogin() {
        // With an agent session already saved, LaunchActivity goes straight to home without the
        // login screen.
        TestSupport.loginAsAgent()
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        homeStarted()
    }

    @Test
    fun wrongPasswordShowsServerMessageAndWrongOtpIsRefused() {
        val login = startLogin(1)
        login.type(R.id.userIdET, "agent01")
        login.type(R.id.passwordET, "wrong")
        login.click(R.id.signInBTN)
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid user id or password", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, TestSupport.destination(login))

        // The same activity, switched to the code and OTP type. The password failure must not
        // block this path.
        login.findViewById<Spinner>(R.id.userSpinner)!!.setSelection(2)
        TestSupport.waitFor { login.findViewById<View>(R.id.getOTPBTN)!!.visibility == View.VISIBLE }
        login.type(R.id.userCodeET, "AG2002")
        login.click(R.id.getOTPBTN)
        TestSupport.waitFor { login.findViewById<View>(R.id.verifyOTPBTN)!!.visibility == View.VISIBLE }
        // An OTP the test expects the server to reject.
        login.type(R.id.otpET, "1")
        login.click(R.id.verifyOTPBTN)
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast())
        // After both failures no activity was started and no merchant was saved.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(SessionManager.getMerchant(app))
    }

    @Test
    fun emptyFieldsShowTheirErrors() {
        val login = startLogin(1)
        // Each press stops at the first empty field: user id first, then the password once the id
        // is typed.
        login.click(R.id.signInBTN)
        assertEquals(login.getString(R.string.err_userid_empty), login.error(R.id.userIdTIL))
        login.type(R.id.userIdET, "agent01")
        login.click(R.id.signInBTN)
        assertEquals(login.getString(R.string.err_password_empty), login.error(R.id.passwordTIL))

        login.findViewById<Spinner>(R.id.userSpinner)!!.setSelection(2)
        TestSupport.waitFor { login.findViewById<View>(R.id.getOTPBTN)!!.visibility == View.VISIBLE }
        login.click(R.id.getOTPBTN)
        assertEquals(login.getString(R.string.err_usercode_empty), login.error(R.id.userCodeTIL))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun eachDashboardCardOpensItsScreen() {
        val cards = mapOf("Premium Calculator & Lead generation" to R.id.plansFragment,
            "Cases Summary" to R.id.casesSummaryFragment, "Admin Jobs" to R.id.adminJobsFragment)
        for ((label, destination) in cards) {
            // A fresh home for each card, since each click navigates away from the dashboard.
            val home = TestSupport.startHome()
            val list = home.findViewById<ViewGroup>(R.id.recylerView)!!
            // All four cards must be laid out before a label can be found among the rows.
            TestSupport.waitFor { list.childCount == 4 }
            TestSupport.row(list, label).performClick()
            TestSupport.waitFor { TestSupport.destination(home) == destination }
        }
    }
}
