/*
 * Starts LaunchActivity against the test server's launch settings and checks where the splash
 * leads. It can go on to the login screen, show an update dialog whose OK button then leads to
 * login, or show a server-down toast when no server answers. Each test edits the launch settings
 * before building the activity, and reset puts them back after every test, because all the tests
 * read the same server state.
 */
package com.brivitix.ananda

import android.view.View
import android.widget.TextView
import com.brivitix.ananda.ui.activities.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** The launch check from the app's start. */
@RunWith(RobolectricTestRunner::class)
class LaunchCheckTest {
    /**
     * Reached through TestSupport rather than built per test, so an edit here carries into later
     * tests unless reset undoes it.
     */
    private val launch = TestSupport.server.state.launch

    /** The stub's launch settings back as they start, for the tests that follow. */
    @After
    fun reset() {
        launch.showDialog = false
        launch.update = false
        launch.dismissible = true
        launch.releasedVersion = "1.0"
    }

    @Test
    fun withoutDialogFlagSplashGoesOnToLogin() {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.loginFragment }
    }

    @Test
    fun updateFlagWithNewerVersionShowsMessageAndUpdateThenOkGoesOn() {
        launch.update = true
        // A released version the test expects to count as newer than the installed one, so the
        // update flag shows the dialog with its Update button.
        launch.releasedVersion = "9.5"
        launch.message = "A new version is out"
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("A new version is out", dialog.findViewById<TextView>(R.id.messageTV)!!.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.updateBTN)!!.visibility)
        dialog.findViewById<View>(R.id.okBTN)!!.performClick()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.loginFragment }
    }

    @Test
    fun serverDownShowsItsMessage() {
        // Port 0 makes the system pick a free port, and use closes the socket at once. Nothing
        // listens on that port, so the launch request made next finds no server.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("ananda.server", "http://127.0.0.1:$port/")
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.server_down), ShadowToast.getTextOfLatestToast())
        // A failed check leaves the app on the splash screen.
        assertEquals(R.id.splashFragment, TestSupport.destination(activity))
    }
}
