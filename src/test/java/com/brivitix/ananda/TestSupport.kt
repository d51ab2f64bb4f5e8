package com.brivitix.ananda

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.brivitix.ananda.stub.StubServer
import com.brivitix.ananda.data.model.Merchant
import com.brivitix.ananda.data.model.lead.LeadCaptureRes
import com.brivitix.ananda.data.model.premium.PremCalcRes
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.utils.SessionManager
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the tests share: the server replacement on a free port (the app's "ananda.server"
 * setting points at it) and waiting for the app's background calls.
 */
object TestSupport {
    private val started: StubServer by lazy { StubServer.start(0) }

    /** The stub; each use points the app's setting back at it (a test may have pointed it elsewhere). */
    val server: StubServer get() = started.also { System.setProperty("ananda.server", it.baseUrl()) }

    /** Runs the main looper until [done] holds, failing after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** The id of the current destination of the activity's navigation host. */
    fun destination(activity: FragmentActivity): Int? =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /** The child views of [list]: a list's rows. */
    fun rows(list: View): List<View> = (list as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }

    /** The one row of [list] that shows [text]. */
    fun row(list: View, text: String) = rows(list).single { texts(it).contains(text) }

    /** The texts of the visible text views under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The logged-in state that login leaves: the stub's password agent saved as the session. */
    fun loginAsAgent(): Merchant {
        val merchant = Merchant(merchantid = "agent01", usertype = "A", agentname = "Asha Verma",
            agencycode = "AG1001", bocode = "BO101")
        SessionManager.saveMerchant(RuntimeEnvironment.getApplication(), merchant)
        return merchant
    }

    /**
     * Forgets the snackbar that Material holds as shown, so that the next one shows at once.
     * Material keeps it in a process-wide queue that outlives a test's activity, and a snackbar
     * queued behind it is held only weakly: a garbage collection can drop it before it shows.
     */
    fun forgetSnackbars() {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (field in listOf("currentSnackbar", "nextSnackbar")) {
            manager.getDeclaredField(field).apply { isAccessible = true }.set(instance, null)
        }
    }

    /** Drops FileProvider's roots, kept process-wide, so that they are read in this test's folders. */
    fun forgetFileRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** NewHomeActivity started after a login, on its Home destination. */
    fun startHome(): NewHomeActivity {
        server
        loginAsAgent()
        forgetSnackbars()
        forgetFileRoots()
        val activity = Robolectric.buildActivity(NewHomeActivity::class.java).setup().get()
        waitFor { destination(activity) == R.id.homeFragment }
        return activity
    }

    /** POSTs [body] as JSON to the stub and reads the reply as [type]. */
    fun <T> post(path: String, body: Any, type: Class<T>): T {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(body))).build()
        OkHttpClient().newCall(request).execute().use { return Gson().fromJson(it.body()!!.string(), type) }
    }

    /** A quote request of the stub's password agent for [plan], as a calculator sends it. */
    fun quote(usertype: String = "A", agencycode: String = "AG1001", plan: Int = 914, sumAssured: Int = 200000,
              term: Int = 20, payingTerm: Int = 20, dateOfBirth: String = "01/01/1990", gender: String = "M"): PremCalcRes {
        val quote = PremCalcRes()
        quote.sessionparam.merchantid = "agent01"
        quote.sessionparam.agencycode = agencycode
        quote.sessionparam.branchcode = "BO101"
        quote.sessionparam.usertype = usertype
        quote.premiuminput.proposedPlan = plan
        quote.premiuminput.proposedSumAssured = sumAssured
        quote.premiuminput.proposedTerm = term
        quote.premiuminput.proposedPayingTerm = payingTerm
        quote.premiuminput.proposedMode = "1"
        quote.premiuminput.ladateOfBirth = dateOfBirth
        quote.premiuminput.gender = gender
        return quote
    }

    /** A lead captured at the stub for a quote of [plan], as the premium result screen leaves it. */
    fun captureLead(plan: Int = 914, gender: String = "M"): LeadCaptureRes {
        val priced = post("prem/calc", quote(plan = plan, gender = gender), PremCalcRes::class.java)
        priced.propform.servicingBranch = "BO101"
        return post("lead/leadcapture", priced, LeadCaptureRes::class.java)
    }
}
