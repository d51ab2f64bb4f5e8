/*
 * Checks the cases list reached from home through the Cases Summary card and its Pending Leads
 * card. Leads are captured and partly filled through the stub server before the screen opens, and
 * openCases then saves an agent session and walks the navigation. The tests read the listed rows,
 * the empty-state image and the step that a tapped lead reopens, whose fields come from what the
 * stub stored for that lead. Changes to the stub's state are made under synchronized(state).
 */
package com.brivitix.ananda

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brivitix.ananda.TestSupport.row
import com.brivitix.ananda.TestSupport.rows
import com.brivitix.ananda.data.model.address.AddressReq
import com.brivitix.ananda.data.model.address.AddressRes
import com.brivitix.ananda.data.model.ekyc.EkycData
import com.brivitix.ananda.data.model.ekyc.EkycRes
import com.brivitix.ananda.stub.StubState
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.utils.SessionManager
import com.brivitix.ananda.data.model.Merchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cases summary and the agent's cases list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h4000dp")
class CasesTest {
    /**
     * The stub server's shared state; agents added here are the ones the server knows when the
     * list is requested.
     */
    private val state = TestSupport.server.state

    /** Home, then the Cases Summary card and its Pending Leads card, as the agent [merchant]. */
    private fun openCases(merchant: String = "agent01"): NewHomeActivity {
        val activity = TestSupport.startHome()
        // The saved merchant id decides whose cases are listed; agent05 in the empty-list test has
        // no leads.
        SessionManager.saveMerchant(activity, Merchant(merchantid = merchant))
        val cards = activity.findViewById<View>(R.id.recylerView)!!
        TestSupport.waitFor { rows(cards).size == 4 }
        row(cards, "Cases Summary").performClick()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.casesSummaryFragment }
        row(activity.findViewById(R.id.recylerView)!!, "Pending Leads").performClick()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.casesListFragment }
        return activity
    }

    @Test
    fun capturedLeadsAreListedAndATapOpensTheStoredProposal() {
        // The first lead gets nothing after capture, while the second gets a confirmed eKYC name
        // and an address, so the two rows and the reopened form can be told apart.
        val first = TestSupport.captureLead().sessionparam.accessid!!
        val second = TestSupport.captureLead()
        val kyc = EkycData(sessionparam = second.sessionparam)
        kyc.output.fullName = "Ravi Sharma"
        TestSupport.post("ekyc/ekycconfirm", kyc, EkycRes::class.java)
        TestSupport.post("prop/address", AddressReq(firstName = "Ravi", lastName = "Sharma", fatherName = "Mohan Sharma",
            emailId1 = "ravi@example.com", lpMobPhone1 = "9876543210", lpResPin = "411001", lpPin = "411001",
            sessionparam = second.sessionparam), AddressRes::class.java)
        val activity = openCases()
        val list = activity.findViewById<RecyclerView>(R.id.casesRV)!!
        TestSupport.waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        // Only bound positions have views, so the list is scrolled to its last item before
        // searching for the newest lead's row.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        TestSupport.waitFor { rows(list).any { TestSupport.texts(it).contains(second.sessionparam.accessid) } }
        assertTrue(TestSupport.texts(row(list, first)).contains(first))
        assertTrue(TestSupport.texts(row(list, second.sessionparam.accessid!!)).contains("Ravi Sharma"))
        // With at least two cases listed, the empty-state image must be hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noResultIV)!!.visibility)

        row(list, second.sessionparam.accessid!!).performClick()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.addressInfoFragment }
        // Reopening from the list marks the proposal as coming from pending and restores the
        // lead's session, and the address fields show what prop/address stored.
        assertTrue(activity.proposal.isFromPending)
        assertEquals(second.sessionparam.accessid, activity.proposal.leadCaptureRes.sessionparam.accessid)
        assertEquals("Mohan Sharma", activity.findViewById<EditText>(R.id.fatherNameET)!!.text.toString())
        assertEquals("ravi@example.com", activity.findViewById<EditText>(R.id.emailET)!!.text.toString())
    }

    @Test
    fun aLeadWithoutEkycOpensTheEkycStep() {
        // A lead with nothing posted after capture reopens at the eKYC step instead of the address
        // form.
        val lead = TestSupport.captureLead().sessionparam.accessid!!
        val activity = openCases()
        val list = activity.findViewById<RecyclerView>(R.id.casesRV)!!
        TestSupport.waitFor { (list.adapter?.itemCount ?: 0) >= 1 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        TestSupport.waitFor { rows(list).any { TestSupport.texts(it).contains(lead) } }
        row(list, lead).performClick()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.EKycFragment }
        assertEquals(lead, activity.proposal.leadCaptureRes.sessionparam.accessid)
    }

    @Test
    fun anAgentWithoutLeadsSeesTheNoResultImage() {
        // An agent added with no captured leads makes the server return an empty list.
        synchronized(state) {
            state.addAgent(StubState.Agent("agent05", "secret05", false, "A", "Neha Joshi", "AG1005", "BO101", "9876500005", ""))
        }
        val activity = openCases("agent05")
        TestSupport.waitFor { activity.findViewById<View>(R.id.noResultIV)!!.visibility == View.VISIBLE }
        // Zero items together with a visible noResultIV are the two signs of the empty case.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.casesRV)!!.adapter!!.itemCount)
    }
}
