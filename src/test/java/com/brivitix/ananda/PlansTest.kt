/*
 * Walks from the home dashboard to the plan list, the plan detail and the two calculators. It
 * compares what they show with the premium_data.json asset and with figures fetched straight from
 * the test server. openPlans and openCalculator are the route every test starts from.
 * pickBirthDate, calculate and awaitSnackbar then drive a calculator and read its refusals. The
 * tall screen qualifier lets the lists lay out all their rows, which the row counts and list
 * comparisons need. Several tests loop over plan 914, which opens the premium calculator, and plan
 * 859, which opens the term and health calculator.
 */
package com.brivitix.ananda

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.brivitix.ananda.TestSupport.rows
import com.brivitix.ananda.data.model.PlanTagModel
import com.brivitix.ananda.data.model.premium.PremCalcRes
import com.brivitix.ananda.di.AppModule
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.fragments.PlansFragment
import com.brivitix.ananda.utils.AppUtils
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The plan list and its filters, plan detail, and the two premium calculators. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h4000dp")
class PlansTest {
    private val app = RuntimeEnvironment.getApplication()

    /** "number  name" of every plan in the plan data asset, and its type, in the asset's order. */
    private val assetPlans = JSONObject(app.assets.open("premium_data.json").reader().readText())
        .getJSONArray("results").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        .map { it.getString("plannumber") + "  " + it.getString("planname") to it.getString("type") }

    /**
     * Finds the one row that has a text starting with [text]. single fails if none or several
     * match, so callers add the two spaces after a plan number; that way 914 cannot also match a
     * number that begins with 914.
     */
    private fun row(list: View, text: String) = rows(list).single { r -> TestSupport.texts(r).any { it.startsWith(text) } }

    /**
     * Each row's plan name view must hold exactly one text, in the same number, two spaces, name
     * form as assetPlans.
     */
    private fun shown(list: View) = rows(list).map { TestSupport.texts(it.findViewById<TextView>(R.id.planNameTV)!!).single() }

    /** Home, then the dashboard's plans card; waits for the whole list. */
    private fun openPlans(): NewHomeActivity {
        val home = TestSupport.startHome()
        val cards = home.findViewById<View>(R.id.recylerView)!!
        // The dashboard has four cards; the plans card is found by the start of its label.
        TestSupport.waitFor { rows(cards).size == 4 }
        row(cards, "Premium Calculator").performClick()
        TestSupport.waitFor { TestSupport.destination(home) == R.id.plansFragment }
        // Waits until the list holds one row per plan in the asset, so later checks see the
        // complete list.
        TestSupport.waitFor { rows(home.findViewById(R.id.productRV)!!).size == assetPlans.size }
        return home
    }

    /** The plans list, then plan [number]'s detail and its calculator control. */
    private fun openCalculator(number: String): NewHomeActivity {
        val home = openPlans()
        row(home.findViewById(R.id.productRV)!!, "$number  ").performClick()
        TestSupport.waitFor { TestSupport.destination(home) == R.id.planDetailFragment }
        // The detail's name is filled in after arrival, so the test waits for it to start with the
        // number before opening the calculator.
        TestSupport.waitFor { home.findViewById<TextView>(R.id.productNameTV)!!.text.startsWith(number) }
        home.findViewById<View>(R.id.calculatorLL)!!.performClick()
        // Both calculators have dobET, so its appearance marks either one as ready.
        TestSupport.waitFor { home.findViewById<View>(R.id.dobET) != null }
        return home
    }

    /** Picks a birth date [years] (and ten days) ago, or [date], in the date of birth picker. */
    private fun pickBirthDate(home: NewHomeActivity, years: Int,
            date: Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DAY_OF_MONTH, -10) }) {
        // The default date lies ten days before the birthday [years] ago, so the age is exactly
        // [years] whatever today's date is. For 30, a date thirty years and ten days back gives 30
        // completed years.
        home.findViewById<View>(R.id.dobET)!!.performClick()
        TestSupport.waitFor { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog and Calendar both count months from 0, so Calendar.MONTH passes through
        // unchanged.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor { true }
    }

    /** The texts of the snackbars under [view]. */
    private fun snackbars(view: View): List<String> = when {
        // Material's snackbar text is matched by its view id; every other group is searched
        // through its child rows, recursively.
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> rows(view).flatMap { snackbars(it) }
        else -> emptyList()
    }

    private fun awaitSnackbar(home: NewHomeActivity, text: String) =
        TestSupport.waitFor { text in snackbars(home.window.decorView) }

    private fun calculate(home: NewHomeActivity) {
        // Called before each press so that a refusal from an earlier press is not taken for the
        // one this press shows.
        TestSupport.forgetSnackbars()
        // The control both calculators use to calculate.
        home.findViewById<View>(R.id.bottomLayout)!!.performClick()
        TestSupport.waitFor { true }
    }

    /**
     * Calculate with good input posts prem/calc and opens the result with the stub's figures. The
     * age of 30 comes from [enterAge]: a picked birth date unless told otherwise.
     */
    private fun quoteOpensResult(number: String, sumAssured: Int, term: Int, payingTerm: Int,
            enterAge: (NewHomeActivity) -> Unit = { pickBirthDate(it, 30) }) {
        val home = openCalculator(number)
        enterAge(home)
        home.findViewById<EditText>(R.id.sumAssuredET)!!.setText(sumAssured.toString())
        calculate(home)
        TestSupport.waitFor { TestSupport.destination(home) == R.id.premCalcResultFragment }
        // The same input is built by hand and posted straight to prem/calc. Mode 1, age 30 and the
        // given terms must equal what the screen sends, because the figure compared below comes
        // from this separate call.
        val expected = PremCalcRes()
        expected.premiuminput.proposedPlan = number.toInt()
        expected.premiuminput.proposedSumAssured = sumAssured
        expected.premiuminput.proposedTerm = term
        expected.premiuminput.proposedPayingTerm = payingTerm
        expected.premiuminput.proposedMode = "1"
        expected.premiuminput.lifeassuredage = 30
        val out = TestSupport.post("prem/calc", expected, PremCalcRes::class.java).premiumoutput
        val screen = TestSupport.texts(home.findViewById(R.id.nav_host_fragment)!!)
        // The total premium with dues and the sum assured must both appear, formatted by
        // AppUtils.formatAmount. On failure, the message lists the screen's texts.
        assertTrue(screen.toString(), AppUtils.formatAmount(out.tot_premium_with_dues) in screen)
        assertTrue(screen.toString(), AppUtils.formatAmount(sumAssured) in screen)
    }

    @Test
    fun planListShowsEveryPlanWithItsImageAndTypeFiltersShowJustTheirPlans() {
        val home = openPlans()
        val plans = home.findViewById<View>(R.id.productRV)!!
        // The list shows every asset plan, in the asset's order.
        assertEquals(assetPlans.map { it.first }, shown(plans))
        TestSupport.waitFor { rows(plans).all { it.findViewById<ImageView>(R.id.planImageIV)!!.drawable != null } }

        val tags = home.findViewById<View>(R.id.tagRV)!!
        val types = assetPlans.map { it.second }.distinct()
        // The tag list is All followed by each plan type once, in the order types first appear in
        // the asset. For example, types A, B, A give the tags All, A, B.
        assertEquals(listOf("All") + types, rows(tags).map { TestSupport.texts(it).single() })
        for (type in types) {
            row(tags, type).performClick()
            // Each tag narrows the list to the plans of that type, still in asset order.
            TestSupport.waitFor { shown(plans) == assetPlans.filter { it.second == type }.map { it.first } }
        }
        row(tags, "All").performClick()
        TestSupport.waitFor { shown(plans) == assetPlans.map { it.first } }

        // The PlansFragment is reached through the navigation host's child fragments, and there
        // must be exactly one.
        val fragment = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .fragments.single() as PlansFragment
        // Calls the tag handler directly with a type the test expects no plan to have. The list
        // then hides and the no-result image shows.
        fragment.onTagSelected(PlanTagModel(9, "ULIP"))
        TestSupport.waitFor { true }
        assertEquals(View.GONE, plans.visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.noResultIV)!!.visibility)
    }

    @Test
    fun planOpensItsDetailBrochureShareAndCalculator() {
        val home = openCalculator("914")
        // Plan 914 lands on the premium calculator; back then returns to its detail.
        assertEquals(R.id.PremiumCalculatorFragment, TestSupport.destination(home))
        home.onBackPressed()
        TestSupport.waitFor { TestSupport.destination(home) == R.id.planDetailFragment }
        val detail = TestSupport.texts(home.findViewById(R.id.nav_host_fragment)!!)
        // Each listed value must be among the detail screen's texts; the amount is formatted by
        // AppUtils.formatAmount after the rupee sign.
        for (value in listOf("914  Endowment Assurance Plan", "512N001V01", "8 years", "55 years",
                "₹ " + AppUtils.formatAmount(10000000), "12 - 35 years")) {
            assertTrue("$value in $detail", value in detail)
        }
        home.findViewById<View>(R.id.downloadBrochureTV)!!.performClick()
        // The brochure opens as a started activity whose data is the server URL plus
        // plans/914.pdf.
        assertEquals(AppModule.serverUrl() + "plans/914.pdf", shadowOf(app).nextStartedActivity.dataString)
        home.findViewById<View>(R.id.shareLL)!!.performClick()
        // Share starts a wrapping intent; the intent inside it, under EXTRA_INTENT, carries the ad
        // image URL as its text.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(AppModule.serverUrl() + "plans/914_ad.png", share.getStringExtra(Intent.EXTRA_TEXT))

        // A second home and route: plan 859 opens the term and health calculator instead.
        val term = openCalculator("859")
        assertEquals(R.id.termHealthCalculatorFragment, TestSupport.destination(term))
    }

    /**
     * For plan 914, both the term and the paying term expected in the quote are 12.
     */
    @Test
    fun premiumCalculatorPostsQuoteAndOpensResult() = quoteOpensResult("914", 500000, 12, 12)

    /**
     * Plan 859 is expected with term 10, paying term 1 and a sum assured of 6000000.
     */
    @Test
    fun termHealthCalculatorPostsQuoteAndOpensResult() = quoteOpensResult("859", 6000000, 10, 1)

    @Test
    fun premiumCalculatorTakesATypedAgeInPlaceOfABirthDate() =
        quoteOpensResult("914", 500000, 12, 12) { it.findViewById<EditText>(R.id.ageET)!!.setText("30") }

    @Test
    fun calculatorsKeepAndSendThePickedBirthDate() {
        for ((number, sumAssured) in listOf("914" to "500000", "859" to "6000000")) {
            val home = openCalculator(number)
            // years is unused here because an explicit date is passed. Calendar.JULY is month 6
            // counting from 0, and the field shows it as 07.
            pickBirthDate(home, 0, Calendar.getInstance().apply { set(1984, Calendar.JULY, 14) })
            assertEquals("14/07/1984", home.findViewById<EditText>(R.id.dobET)!!.text.toString())
            home.findViewById<EditText>(R.id.sumAssuredET)!!.setText(sumAssured)
            calculate(home)
            TestSupport.waitFor { TestSupport.destination(home) == R.id.premCalcResultFragment }
            // The result screen shows the same birth date the calculator picked.
            assertEquals("14/07/1984", home.findViewById<TextView>(R.id.dobTV)!!.text.toString())
        }
    }

    @Test
    fun calculatorsRefuseMissingBirthDateAgeOutsideEntryAgesAndSumAssuredOutOfRange() {
        // 60 and 70 are ages the test expects to fall outside the entry ages of 914 and 859.
        for ((number, oldAge) in listOf("914" to 60, "859" to 70)) {
            val home = openCalculator(number)
            // The calculator's own destination, which no refused press may leave.
            val destination = TestSupport.destination(home)
            calculate(home)
            // With no birth date, the first press is refused with invalid_dob.
            awaitSnackbar(home, home.getString(R.string.invalid_dob))

            pickBirthDate(home, oldAge)
            val ageError = home.findViewById<TextView>(R.id.ageErrorMsgTV)!!
            // The age error shows as soon as the date is picked, and the next press repeats its
            // text in a snackbar.
            assertEquals(View.VISIBLE, ageError.visibility)
            calculate(home)
            awaitSnackbar(home, ageError.text.toString())

            pickBirthDate(home, 30)
            // A valid age but a sum assured of 50000. Both calculators mark the field out of range
            // before any press.
            home.findViewById<EditText>(R.id.sumAssuredET)!!.setText("50000")
            val saError = home.getString(R.string.err_sa_value_in_range)
            assertEquals(saError, home.findViewById<TextInputLayout>(R.id.sumAssuredTIL)!!.error?.toString())
            calculate(home)
            awaitSnackbar(home, saError)
            assertEquals(destination, TestSupport.destination(home))
        }
    }

    @Test
    fun aSumAssuredErrorOutlastsAValidBirthDate() {
        for (number in listOf("914", "859")) {
            val home = openCalculator(number)
            val destination = TestSupport.destination(home)
            home.findViewById<EditText>(R.id.sumAssuredET)!!.setText("50000")
            // The valid date is picked after the bad sum assured, and the press must still be
            // refused with the range error.
            pickBirthDate(home, 30)
            calculate(home)
            awaitSnackbar(home, home.getString(R.string.err_sa_value_in_range))
            assertEquals(destination, TestSupport.destination(home))
        }
    }
}
