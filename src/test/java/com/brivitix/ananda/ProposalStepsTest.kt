/*
 * Drives the app's proposal screens, from the address to the previous policies, under Robolectric
 * against the shared stub server. Before each test, confirmKyc captures a lead and confirms its
 * eKYC over HTTP, starts the home activity and gives it both replies. Each test then either fills
 * a screen or posts the earlier steps straight to the stub, so that a later screen can be opened
 * with the reply it takes as its bundle argument. A test passes when its inputs produce the
 * expected destination and the expected JSON part in the stub's state for this lead's access id.
 */
package com.brivitix.ananda

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.additionalInfo.AddInfoReq
import com.brivitix.ananda.data.model.address.AddressReq
import com.brivitix.ananda.data.model.address.AddressRes
import com.brivitix.ananda.data.model.basicinfo.BasicInfoReq
import com.brivitix.ananda.data.model.basicinfo.BasicInfoRes
import com.brivitix.ananda.data.model.ekyc.EkycData
import com.brivitix.ananda.data.model.ekyc.EkycRes
import com.brivitix.ananda.data.model.lead.LeadCaptureRes
import com.brivitix.ananda.data.model.occupation.OccupationReq
import com.brivitix.ananda.data.model.prevpolicy.PrevInsuranceReqRes
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.Serializable

/** The proposal steps from the address to the previous policies. */
@RunWith(RobolectricTestRunner::class)
class ProposalStepsTest {
    /**
     * The stub's state is shared by every test in the process, so all lookups go through this
     * lead's access id.
     */
    private val state = TestSupport.server.state
    private lateinit var lead: LeadCaptureRes
    private lateinit var kyc: EkycRes
    private lateinit var activity: NewHomeActivity

    /** The proposal as the eKYC confirmation leaves it, on the home screen. */
    @Before
    fun confirmKyc() {
        lead = TestSupport.captureLead()
        // These eKYC outputs are what the address screen starts from: the first test expects house
        // and pincode back as lpAddress1 and lpPin, and the pincode is given here as a number but
        // read back as the string "411001".
        val data = EkycData(sessionparam = lead.sessionparam)
        data.input.mobileno = "9876543210"
        data.output.fullName = "Ravi Kumar Sharma"
        data.output.house = "12 Lake Road"
        data.output.dist = "Pune"
        data.output.pincode = 411001
        kyc = TestSupport.post("ekyc/ekycconfirm", data, EkycRes::class.java)
        activity = TestSupport.startHome()
        // The screens opened below read the lead and eKYC reply from the activity's proposal, as a
        // real eKYC confirmation would leave them.
        activity.proposal.leadCaptureRes = lead
        activity.proposal.ekycRes = kyc
    }

    private fun open(destination: Int, key: String, value: Serializable) {
        // The one bundle entry is each screen's input, so the value must be the reply type that
        // screen expects under that key.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination, bundleOf(key to value))
        // Navigation lands only once the main looper has run, so this idles it until the
        // destination is current.
        TestSupport.waitFor { TestSupport.destination(activity) == destination }
    }

    /**
     * The root defaults to the activity's window, and a dialog's decor view is passed to search
     * inside it; a missing id fails at once on the non-null assertion.
     */
    private fun <T : View> v(id: Int, root: View = activity.window.decorView): T = root.findViewById<T>(id)!!

    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)

    /**
     * Gives null when the field shows no error, so an assertion against a message string fails
     * rather than passing unnoticed.
     */
    private fun error(id: Int) = v<TextInputLayout>(id).error?.toString()

    private fun submit() = v<View>(R.id.bottom_sheet_button).performClick()

    private fun part(step: String): JsonObject? =
        synchronized(state) { state.proposals[lead.sessionparam.accessid]!!.parts[step] }

    /** Opens the add-policy dialog, types [number] and moves on, which looks it up. */
    private fun lookUp(number: String): View {
        v<View>(R.id.fab).performClick()
        // The latest dialog is the add-policy dialog the click above just opened.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        v<EditText>(R.id.policyET, dialog).apply { requestFocus(); setText(number) }
        v<EditText>(R.id.insureET, dialog).requestFocus()
        // The dialog's own decor view is returned so that later lookups of insureET, closeBTN and
        // saveBTN search the dialog and not the activity window.
        return dialog
    }

    /**
     * The names, mobile and pincodes match the eKYC data set up in confirmKyc.
     */
    private fun addressReq() = AddressReq(firstName = "Ravi", lastName = "Sharma", fatherName = "Mohan Sharma",
        motherName = "Sita Sharma", emailId1 = "ravi@example.com", lpMobPhone1 = "9876543210",
        lpResPin = "411001", lpPin = "411001", sessionparam = lead.sessionparam)

    /**
     * Plan and sum assured are copied from the address reply, so the basic-info step carries the
     * values the stub returned.
     */
    private fun basicInfoReq(address: AddressRes) = BasicInfoReq(plan = address.plan, sumAssured = address.sumAssured,
        placeOfBirth = "Pune", maritalstatus = "S", qualification = "G", sessionparam = lead.sessionparam)

    /** The occupation step's reply after the address, basic-info and occupation steps are saved. */
    private fun occupationSaved(): AddInfoReq {
        // The steps are posted in the app's order, each request built from or following the
        // previous reply.
        val address = TestSupport.post("prop/address", addressReq(), AddressRes::class.java)
        TestSupport.post("prop/basicinfo", basicInfoReq(address), BasicInfoRes::class.java)
        val occupation = OccupationReq(occupation = "SAL", annualIncome = "600000", sessionparam = lead.sessionparam)
        return TestSupport.post("prop/occupation", occupation, AddInfoReq::class.java)
    }

    @Test
    fun addressFilledInSavesAndOpensBasicInfo() {
        open(R.id.addressInfoFragment, SessionKeys.BundleKeys.ekycResponse, kyc)
        type(R.id.fatherNameET, "Mohan Sharma")
        type(R.id.motherNameET, "Sita Sharma")
        type(R.id.emailET, "ravi@example.com")
        // The checkbox is clicked before submitting; the saved part is then expected to carry the
        // eKYC house and pincode as the lp address fields.
        v<View>(R.id.addressCheckbox).performClick()
        submit()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.basicInfoFormFragment }
        val saved = part("address")!!
        assertEquals("Mohan Sharma", saved["fatherName"].asString)
        assertEquals("ravi@example.com", saved["emailId1"].asString)
        assertEquals("12 Lake Road", saved["lpAddress1"].asString)
        assertEquals("411001", saved["lpPin"].asString)
    }

    @Test
    fun addressRefusesMissingNameBadMobileEmailAndPincode() {
        open(R.id.addressInfoFragment, SessionKeys.BundleKeys.ekycResponse, kyc)
        // The fields are filled so that each submit below fails on exactly one check: first the
        // missing father's name, then a five-digit mobile, an e-mail without a domain suffix, and
        // a four-digit residential pincode.
        type(R.id.motherNameET, "Sita Sharma")
        type(R.id.emailET, "ravi@example.com")
        type(R.id.commPincodeET, "411001")
        submit()
        assertEquals(activity.getString(R.string.err_fathers_name), error(R.id.fatherNameTIL))
        type(R.id.fatherNameET, "Mohan Sharma")
        type(R.id.mobileET, "98765")
        submit()
        assertEquals(activity.getString(R.string.invalid_mobile), error(R.id.mobileTIL))
        type(R.id.mobileET, "9876543210")
        type(R.id.emailET, "ravi@example")
        submit()
        assertEquals(activity.getString(R.string.invalid_email), error(R.id.emailTIL))
        type(R.id.emailET, "ravi@example.com")
        type(R.id.pincodeET, "4110")
        submit()
        assertEquals(activity.getString(R.string.invalid_res_pincode), error(R.id.pincodeTIL))
        // A condition that is already true idles the main looper once, letting any pending
        // navigation or call finish before checking that nothing moved on or was saved.
        TestSupport.waitFor { true }
        assertEquals(R.id.addressInfoFragment, TestSupport.destination(activity))
        assertNull(part("address"))
    }

    @Test
    fun basicInfoFilledInSavesAndOpensOccupation() {
        val address = TestSupport.post("prop/address", addressReq(), AddressRes::class.java)
        activity.proposal.addressRes = address
        open(R.id.basicInfoFormFragment, SessionKeys.reader.addressKey, address)
        // The plan number field is expected to be prefilled from the lead's session plan.
        assertEquals(lead.sessionparam.plan.toString(), v<EditText>(R.id.planNumberET).text.toString())
        type(R.id.birthPlaceET, "Pune")
        // The PAN is typed in lower case and is expected to be saved upper-cased.
        type(R.id.panET, "abcde1234f")
        v<Spinner>(R.id.maritalStatusSpinner).setSelection(1)
        type(R.id.spouseET, "Meena Sharma")
        submit()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.occupationInfoFormFragment }
        val saved = part("basicinfo")!!
        assertEquals("Pune", saved["placeOfBirth"].asString)
        assertEquals("ABCDE1234F", saved["incomeTaxPan"].asString)
        assertEquals("Meena Sharma", saved["spouseName"].asString)
        // The sum assured is not typed here; it reaches the basic-info part from the address reply
        // passed in the bundle.
        assertEquals(address.sumAssured, saved["sumAssured"].asInt)
    }

    @Test
    fun occupationFilledInSavesAndOpensAddInfo() {
        val address = TestSupport.post("prop/address", addressReq(), AddressRes::class.java)
        val basic = TestSupport.post("prop/basicinfo", basicInfoReq(address), BasicInfoRes::class.java)
        // The basic-info reply is the occupation screen's input.
        open(R.id.occupationInfoFormFragment, SessionKeys.reader.basicInfoResponseKey, basic)
        type(R.id.annualIncomeET, "600000")
        type(R.id.employerNameET, "Tata Motors")
        v<Spinner>(R.id.occupationSpinner).setSelection(1)
        submit()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.addInfoFormFragment }
        val saved = part("occupation")!!
        assertEquals("600000", saved["annualIncome"].asString)
        assertEquals("Tata Motors", saved["nameOfEmployer"].asString)
    }

    @Test
    fun addInfoFilledInSavesAndOpensPreviousPolicies() {
        open(R.id.addInfoFormFragment, SessionKeys.reader.occupationResponseKey, occupationSaved())
        type(R.id.sourceEmploymentET, "500000")
        type(R.id.sourceOtherET, "20000")
        submit()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.prevPolicyInfoFragment }
        val saved = part("addinfo")!!
        // The incomes are typed as text but expected to be saved as numbers.
        assertEquals(500000, saved["employmentincome"].asInt)
        assertEquals(20000, saved["otherincome"].asInt)
    }

    @Test
    fun previousPoliciesLookedUpAddedDeletedAndSaved() {
        // The occupation step's reply is posted as the add-info step, and that reply is the
        // previous-policy screen's input.
        val prev = TestSupport.post("prop/addinfo", occupationSaved(), PrevInsuranceReqRes::class.java)
        open(R.id.prevPolicyInfoFragment, SessionKeys.prevPolicyKey, prev)
        // A number the stub does not know is expected to raise a toast and leave the insurer field
        // empty, after which the dialog is closed.
        val unknown = lookUp("111111111")
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("", v<EditText>(R.id.insureET, unknown).text.toString())
        v<View>(R.id.closeBTN, unknown).performClick()
        for (number in listOf("123456789", "987654321")) {
            // Each known number fills the insurer name once its lookup returns, and saving adds it
            // as a row.
            val dialog = lookUp(number)
            TestSupport.waitFor { v<EditText>(R.id.insureET, dialog).text.isNotEmpty() }
            assertEquals("Sample Life Assurance Co.", v<EditText>(R.id.insureET, dialog).text.toString())
            v<View>(R.id.saveBTN, dialog).performClick()
        }
        val list = v<RecyclerView>(R.id.prevPolicyRV)
        TestSupport.waitFor { list.childCount == 2 }
        // This deletes the first row, which is confirmed in the alert dialog, so only the second
        // number, 987654321, is expected to be saved.
        list.getChildAt(0).findViewById<View>(R.id.deleteIV)!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor { list.childCount == 1 }
        submit()
        TestSupport.waitFor { TestSupport.destination(activity) == R.id.familyHistoryFragment }
        val saved = part("prevpolicy")!!["prevpol"].asJsonArray
        assertEquals(1, saved.size())
        assertEquals("987654321", saved[0].asJsonObject["policynumber"].asString)
        // The sum assured is not typed by the test; it is expected to come from the lookup reply
        // for this policy number.
        assertEquals(1000000, saved[0].asJsonObject["sumassured"].asInt)
    }
}
