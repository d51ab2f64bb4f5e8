/*
 * Walks the proposal steps from family history through health, medical, female life and death
 * benefit to nomination. Each step is opened directly with the arguments the previous step would
 * pass, usually a reply got by posting that earlier step to the stub server for a new lead. open
 * captures the lead, builds those arguments, sets a fresh Proposal on the home activity and
 * navigates; the small helpers then type, click, idle the looper and wait for destinations. What a
 * step saved is read back from the stub's proposal record through part or held, under the state's
 * lock, and compared with what the screen sent or refused.
 */
package com.brivitix.ananda

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.deathbenefits.DeathBenefitReq
import com.brivitix.ananda.data.model.family.FamilyHistoryItem
import com.brivitix.ananda.data.model.family.FamilyReq
import com.brivitix.ananda.data.model.femalelife.FemaleLifeReq
import com.brivitix.ananda.data.model.lead.LeadCaptureRes
import com.brivitix.ananda.data.model.medical.MedicalReq
import com.brivitix.ananda.data.model.nominee.NomineeReq
import com.brivitix.ananda.data.model.prevpolicy.PrevInsuranceReqRes
import com.brivitix.ananda.data.model.util.Proposal
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The proposal steps from the family history to the nomination. */
@RunWith(RobolectricTestRunner::class)
class FamilyToNominationTest {
    /**
     * The stub server's shared state; every read of a proposal record here is made under
     * synchronized(state).
     */
    private val state = TestSupport.server.state
    /**
     * Set by open; every test calls an open helper before v, part or held use them.
     */
    private lateinit var lead: LeadCaptureRes
    private lateinit var activity: NewHomeActivity

    /** NewHomeActivity on [destination] for a new lead, with the arguments the previous step passes. */
    private fun open(destination: Int, gender: String = "M", pending: Boolean = false, args: () -> Bundle) {
        // The lead is captured first because the arguments built next often post earlier steps for
        // this lead's session.
        lead = TestSupport.captureLead(gender = gender)
        // args runs before the activity starts, so anything it posts is already held by the stub
        // when the screen loads.
        val bundle = args()
        activity = TestSupport.startHome()
        // A new Proposal replaces whatever the started activity held; pending stands for a case
        // reopened from the cases list.
        activity.proposal = Proposal(leadCaptureRes = lead, isFromPending = pending)
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination, bundle)
        TestSupport.waitFor { TestSupport.destination(activity) == destination }
    }

    /**
     * Runs the work queued on the main looper, so spinner selections and dialog clicks take effect
     * before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Searches the activity's window by default; the dialog helpers pass a dialog's decor view as
     * root, because a dialog's views are not in that window.
     */
    private fun <T : View> v(id: Int, root: View = activity.window.decorView): T = root.findViewById<T>(id)!!

    private fun type(id: Int, text: String, root: View = activity.window.decorView) = v<EditText>(id, root).setText(text)

    private fun click(id: Int, root: View = activity.window.decorView) = v<View>(id, root).performClick()

    private fun shown(text: String) = TestSupport.texts(activity.window.decorView).contains(text)

    private fun arrive(destination: Int) = TestSupport.waitFor { TestSupport.destination(activity) == destination }

    /**
     * The JSON a step saved under its name in this lead's record, or null when that step was never
     * posted.
     */
    private fun part(step: String): JsonObject? =
        synchronized(state) { state.proposals[lead.sessionparam.accessid]!!.parts[step] }

    private fun <T> post(path: String, body: Any, type: Class<T>) = TestSupport.post(path, body, type)

    /**
     * Father and mother, both living and aged 60, the two parents the family step requires; a
     * getter, so each use builds a new list.
     */
    private val parents get() = ArrayList(listOf("F", "M").map { FamilyHistoryItem(relationship = it, livingordead = "Living", livingage = 60) })

    // Family history

    private fun openFamily(pending: Boolean = false, held: List<FamilyHistoryItem> = emptyList()) =
        open(R.id.familyHistoryFragment, pending = pending) {
            // Members posted here are already stored, so a pending screen can list them when it
            // opens.
            if (held.isNotEmpty()) post("prop/capturesinglefh", FamilyReq(ArrayList(held), lead.sessionparam), FamilyReq::class.java)
            // The family screen's argument is the reply to posting an empty previous-policy step
            // for this lead.
            bundleOf(SessionKeys.familyReqKey to post("prop/prevpoldetailsnew", PrevInsuranceReqRes(sessionparam = lead.sessionparam), FamilyReq::class.java))
        }

    /** Adds a living member of the relationship at [position] through the add dialog. */
    private fun addMember(position: Int) {
        // The fab opens the add dialog, which is then the latest dialog whose views get filled.
        click(R.id.fab)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The tests rely on position 0 giving F and position 1 giving M, as held() shows after the
        // first test.
        v<Spinner>(R.id.relationshipSpinner, dialog).setSelection(position)
        // Lets the selection take effect before the age is typed.
        idle()
        type(R.id.ageET, "60", dialog)
        click(R.id.saveBTN, dialog)
        idle()
    }

    /**
     * Relationship codes of the members the stub stored for this lead, in stored order; empty
     * until the step is submitted.
     */
    private fun held() = synchronized(state) {
        state.proposals[lead.sessionparam.accessid]!!.familyHistory.map { it.asJsonObject["relationship"].asString }
    }

    @Test
    fun familyWithBothParentsIsSavedAndHealthOpens() {
        openFamily()
        addMember(0)
        addMember(1)
        assertEquals(2, v<RecyclerView>(R.id.familyRV).adapter!!.itemCount)
        // Submitting posts the listed members, and the health step opens once that succeeds.
        click(R.id.bottom_sheet_button)
        arrive(R.id.healthInfoFormFragment)
        assertEquals(listOf("F", "M"), held())
    }

    @Test
    fun familyWithoutBothParentsIsRefused() {
        openFamily()
        addMember(0)
        click(R.id.bottom_sheet_button)
        TestSupport.waitFor { shown(activity.getString(R.string.status_of_mother_father_mandatory)) }
        assertEquals(R.id.familyHistoryFragment, TestSupport.destination(activity))
        // A refused step posts nothing, so the stub holds no members for the lead.
        assertTrue(held().isEmpty())
    }

    @Test
    fun twoMothersWithoutAFatherAreRefused() {
        openFamily()
        addMember(1)
        // Two mothers make two members yet no father, so the step is refused just as with one
        // parent.
        addMember(1)
        click(R.id.bottom_sheet_button)
        TestSupport.waitFor { shown(activity.getString(R.string.status_of_mother_father_mandatory)) }
        assertTrue(held().isEmpty())
    }

    @Test
    fun aMemberWithoutAnAgeKeepsTheDialogOpen() {
        openFamily()
        click(R.id.fab)
        val dialog = ShadowDialog.getLatestDialog()
        // An empty age must fail in the dialog itself: ageTIL shows the error, the dialog stays
        // open and the list stays empty.
        type(R.id.ageET, "", dialog.window!!.decorView)
        click(R.id.saveBTN, dialog.window!!.decorView)
        idle()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.err_age_required), v<TextInputLayout>(R.id.ageTIL, dialog.window!!.decorView).error)
        assertEquals(0, v<RecyclerView>(R.id.familyRV).adapter!!.itemCount)
    }

    @Test
    fun deletedFamilyMemberLeavesTheList() {
        // The held members are posted before the screen opens and pending is set, so the list is
        // filled from the stub; the third member, relationship B, is then deleted.
        openFamily(pending = true, held = parents + FamilyHistoryItem(relationship = "B", livingordead = "Living", livingage = 30))
        val list = v<RecyclerView>(R.id.familyRV)
        TestSupport.waitFor { list.childCount == 3 }
        // The delete icon is looked up inside the third row, so that row's member is the one
        // removed.
        click(R.id.deleteIV, list.getChildAt(2))
        TestSupport.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("F", "M"), held())
    }

    @Test
    fun deletingAnUnsubmittedMemberKeepsTheOthers() {
        openFamily()
        // Position 6 adds a third member that is never submitted; deleting it must leave only the
        // parents in what gets posted.
        listOf(0, 1, 6).forEach { addMember(it) }
        val list = v<RecyclerView>(R.id.familyRV)
        TestSupport.waitFor { list.childCount == 3 }
        click(R.id.deleteIV, list.getChildAt(2))
        TestSupport.waitFor { list.adapter!!.itemCount == 2 }
        click(R.id.bottom_sheet_button)
        arrive(R.id.healthInfoFormFragment)
        assertEquals(listOf("F", "M"), held())
    }

    // Health and medical

    @Test
    fun healthWithHeightAndWeightOpensMedical() {
        open(R.id.healthInfoFormFragment) {
            // The health screen reads its MedicalReq from the reply to posting both parents.
            bundleOf(SessionKeys.MEDICAL_DETAILS to post("prop/capturesinglefh", FamilyReq(parents, lead.sessionparam), MedicalReq::class.java))
        }
        type(R.id.heightET, "170")
        type(R.id.weightET, "65")
        click(R.id.bottom_sheet_button)
        arrive(R.id.medicalInfoFormFragment)
        // The next step gets the health values in the MedicalReq argument: height typed as text
        // must arrive as 170, with this lead's session.
        val req = Navigation.findNavController(activity, R.id.nav_host_fragment).currentBackStackEntry!!
            .arguments!!.getSerializable(SessionKeys.BundleKeys.medicalReq) as MedicalReq
        assertEquals(170, req.height)
        assertEquals(lead.sessionparam.accessid, req.sessionparam.accessid)
    }

    /** Submits the medical step as the health step leaves it for a life assured of [gender]. */
    private fun submitMedical(gender: String, next: Int) {
        open(R.id.medicalInfoFormFragment, gender) {
            // savedMedicalReq is empty, as for a proposal with no earlier medical answers.
            bundleOf(SessionKeys.BundleKeys.medicalReq to MedicalReq(height = 170, weight = 65, sessionparam = lead.sessionparam),
                SessionKeys.BundleKeys.savedMedicalReq to MedicalReq())
        }
        click(R.id.bottom_sheet_button)
        // The gender of the life assured decides the next step: an F life goes to female life
        // first, an M life straight to death benefit.
        arrive(next)
        // The answers must be both stored by the stub and kept on the activity's proposal.
        assertEquals(170, part("medical")!!["height"].asInt)
        assertEquals(170, activity.proposal.medicalReq.height)
    }

    @Test
    fun medicalOfAMaleLifeIsSavedAndDeathBenefitOpens() = submitMedical("M", R.id.deathBenefitFragment)

    @Test
    fun medicalOfAFemaleLifeIsSavedAndFemaleLifeOpens() = submitMedical("F", R.id.femaleLifeFragment)

    @Test
    fun theAllQuestionsSwitchAnswersEveryQuestionInTheRequest() {
        open(R.id.medicalInfoFormFragment) {
            bundleOf(SessionKeys.BundleKeys.medicalReq to MedicalReq(height = 170, weight = 65, sessionparam = lead.sessionparam),
                SessionKeys.BundleKeys.savedMedicalReq to MedicalReq())
        }
        // Turning on the one switch must answer every ailment question Y; two of the answers are
        // checked as samples.
        v<CompoundButton>(R.id.medicalHistorySwitch).isChecked = true
        click(R.id.bottom_sheet_button)
        arrive(R.id.deathBenefitFragment)
        assertEquals("Y", part("medical")!!["lungsAilmYOrN"].asString)
        assertEquals("Y", part("medical")!!["othertreatmentAilmYOrN"].asString)
    }

    // Female life and death benefit

    private fun medicalReply() =
        post("prop/medical", MedicalReq(height = 160, weight = 55, sessionparam = lead.sessionparam), DeathBenefitReq::class.java)

    @Test
    fun femaleLifeIsSavedAndDeathBenefitOpens() {
        // The female life screen reads the reply to posting the medical step.
        open(R.id.femaleLifeFragment, "F") { bundleOf(SessionKeys.BundleKeys.deathBenefitReq to medicalReply()) }
        type(R.id.husbandNameET, "Arun Rao")
        type(R.id.annualIncomeET, "500000")
        click(R.id.bottom_sheet_button)
        arrive(R.id.deathBenefitFragment)
        assertEquals("Arun Rao", part("femalelife")!!["husName"].asString)
        // The income typed as text is saved as a number.
        assertEquals(500000, part("femalelife")!!["husIncome"].asInt)
    }

    @Test
    fun anAmountBeyondTheIntegerRangeIsRefused() {
        open(R.id.deathBenefitFragment) { bundleOf(SessionKeys.DEATH_BENEFIT_REQ_KEY to medicalReply()) }
        v<CompoundButton>(R.id.deathSwitch).isChecked = true
        // 99999999999 exceeds Int.MAX_VALUE, 2147483647, so the amount is refused with
        // invalid_input and the step is never posted.
        type(R.id.deathAmountET, "99999999999")
        click(R.id.bottom_sheet_button)
        TestSupport.waitFor { shown(activity.getString(R.string.invalid_input)) }
        assertNull(part("deathben"))
    }

    @Test
    fun deathBenefitIsSavedAndNominationOpens() {
        open(R.id.deathBenefitFragment) { bundleOf(SessionKeys.DEATH_BENEFIT_REQ_KEY to medicalReply()) }
        v<CompoundButton>(R.id.deathSwitch).isChecked = true
        // With the switch on and no amount typed, the step still saves with option Y.
        click(R.id.bottom_sheet_button)
        arrive(R.id.nominationFragment)
        assertEquals("Y", part("deathben")!!["deathben_option"].asString)
    }

    // Nomination

    private fun openNomination() = open(R.id.nominationFragment) {
        post("prop/medical", MedicalReq(height = 170, weight = 65, sessionparam = lead.sessionparam), DeathBenefitReq::class.java)
        // Posts the medical step and then death benefit, whose reply is the argument the
        // nomination screen reads.
        bundleOf(SessionKeys.nomineeReqKey to post("prop/deathben", DeathBenefitReq(sessionparam = lead.sessionparam), NomineeReq::class.java))
    }

    /** Types [ifsc] in the ECS IFSC field and moves on, as a user leaving the field. */
    private fun enterIfsc(ifsc: String) {
        val field = v<EditText>(R.id.ifscCodeET)
        // Focus first goes to the IFSC field and then moves to the account number, so the field is
        // left as a user would leave it; leaving it starts the bank lookup.
        field.requestFocus()
        field.setText(ifsc)
        v<EditText>(R.id.acNumberET).requestFocus()
    }

    /** Fills the nominee dialog with a nominee aged [age] of the relationship at [position] and saves. */
    private fun addNominee(age: String, position: Int = 0) {
        // The add button opens the nominee dialog; the age typed decides whether an appointee is
        // asked for, as the minor test shows.
        click(R.id.addBTN)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        v<Spinner>(R.id.relationshipSpinner, dialog).setSelection(position)
        idle()
        type(R.id.nomineeNameET, "Meena Rao", dialog)
        type(R.id.nomineeAgeET, age, dialog)
        type(R.id.pincodeET, "411001", dialog)
        click(R.id.saveBTN, dialog)
        idle()
    }

    @Test
    fun nominationWithBankFromIfscIsSavedAndCoronaOpens() {
        openNomination()
        addNominee("30")
        type(R.id.acNameET, "Ravi Sharma")
        enterIfsc("HDFC0000123")
        // The lookup replies later, so the branch is waited for; bank name and branch both come
        // from the stub's reply for this IFSC.
        TestSupport.waitFor { v<EditText>(R.id.branchET).text.toString() == "Andheri East, Mumbai" }
        assertEquals("HDFC Bank", v<EditText>(R.id.bankNameET).text.toString())
        type(R.id.acNumberET, "001122334455")
        // This screen saves through save_llay instead of the bottom sheet button the earlier steps
        // use.
        click(R.id.save_llay)
        arrive(R.id.coronaQuesFragment)
        val saved = part("nominee")!!
        assertEquals("Meena Rao", saved["nomineeName1"].asString)
        assertEquals("HDFC Bank", saved["bank_name"].asString)
    }

    @Test
    fun unknownIfscIsReported() {
        openNomination()
        enterIfsc("ABCD0000000")
        // An unknown code gives a toast containing "failed" and leaves the bank name empty.
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast()?.contains("failed") == true }
        assertEquals("", v<EditText>(R.id.bankNameET).text.toString())
    }

    @Test
    fun nominationWithoutNomineeIsRefused() {
        openNomination()
        type(R.id.acNameET, "Ravi Sharma")
        type(R.id.acNumberET, "001122334455")
        // The bank details are typed directly without a lookup, so a nominee is the only thing
        // missing.
        type(R.id.ifscCodeET, "HDFC0000123")
        type(R.id.bankNameET, "HDFC Bank")
        type(R.id.branchET, "Andheri East, Mumbai")
        click(R.id.save_llay)
        TestSupport.waitFor { shown(activity.getString(R.string.err_add_nominee)) }
        assertEquals(R.id.nominationFragment, TestSupport.destination(activity))
        assertNull(part("nominee"))
    }

    @Test
    fun minorNomineeAsksForAnAppointee() {
        openNomination()
        // A nominee aged 10 at position 4 makes an appointee dialog open after saving, and it
        // becomes the latest dialog.
        addNominee("10", position = 4)
        val appointee = ShadowDialog.getLatestDialog()
        assertTrue(appointee.isShowing)
        assertEquals(activity.getString(R.string.lbl_dlg_appointee), v<TextView>(R.id.titleTV, appointee.window!!.decorView).text.toString())
        // A valid mail alone does not save an appointee without a name, age, pincode or mobile.
        type(R.id.emailET, "guardian@example.com", appointee.window!!.decorView)
        click(R.id.saveBTN, appointee.window!!.decorView)
        idle()
        // The dialog staying open shows the appointee was not accepted.
        assertTrue(appointee.isShowing)
    }
}
