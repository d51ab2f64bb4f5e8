/*
 * Loads a plan by id through the view model and observes the result. On success it stores the plan
 * and fills the toolbar, image, benefit rows and condition rows. The three actions (calculator,
 * share and brochure) read the stored plan and do nothing until it has loaded. The calculator
 * receives the plan's name, number, type and conditions as arguments. The brochure, image and
 * share links are paths appended to the server URL.
 */
package com.brivitix.ananda.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.brivitix.ananda.R
import com.brivitix.ananda.binding.PlanDetailBinding
import com.brivitix.ananda.constants.SessionKeys
import com.brivitix.ananda.data.model.Plan
import com.brivitix.ananda.di.AppModule
import com.brivitix.ananda.ui.viewmodels.PlanDetailViewModel
import com.brivitix.ananda.utils.AppUtils
import com.brivitix.ananda.utils.Resource
import com.brivitix.ananda.utils.autoCleared

/**
 * Shows one plan of the plan data asset, chosen by the "id" argument that the plan list passes,
 * and opens its premium calculator: the term/health calculator for plans with premium payment
 * options, the premium calculator for the others.
 */
class PlanDetailFragment : HiltPlanDetailFragmentBase() {

    private var binding: PlanDetailBinding by autoCleared()
    private val viewModel: PlanDetailViewModel by viewModels()
    /**
     * Null until a successful result arrives; each button handler checks it before acting.
     */
    private var plan: Plan? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlanDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading and error results, and a success without data, leave the screen as it is.
        viewModel.planResult.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.ResourceStatus.SUCCESS && resource.data != null) {
                plan = resource.data
                showPlan(resource.data)
            }
        }
        binding.bottomLayout.calculatorLL.setOnClickListener { plan?.let { openCalculator(it) } }
        binding.bottomLayout.shareLL.setOnClickListener { plan?.let { sharePlan(it) } }
        binding.middleLayout.downloadBrochure.setOnClickListener {
            plan?.let { AppUtils.openLink(requireContext(), AppModule.serverUrl() + it.brochurepdf) }
        }
        // Throws when the fragment has no arguments; a missing "id" entry reads as 0.
        viewModel.loadPlan(requireArguments().getInt("id"), requireContext())
    }

    private fun showPlan(plan: Plan) {
        val condition = plan.planCondition
        binding.collapsingToolbar.title = plan.planname
        Glide.with(this).load(AppModule.serverUrl() + plan.imageurl).into(binding.expandedImage)
        with(binding.middleLayout) {
            productName.text = plan.plannumber + "  " + plan.planname
            planUIN.text = plan.uin
            planType.text = plan.type
            productSummary.text = plan.summary
            deathBenefitValue.text = plan.death_benefit
            val survival = plan.survival_benefit
            // The survival heading and value are hidden together when the plan has no survival
            // benefit.
            survivalHeading.visibility = if (survival == null) View.GONE else View.VISIBLE
            survivalBenefitValue.visibility = survivalHeading.visibility
            survivalBenefitValue.text = survival ?: ""
            maturityBenefitValue.text = plan.maturity_benefit
            loanValue.text = plan.loan
            feature1.text = plan.feature1
            feature2.text = plan.feature2
            feature3.text = plan.feature3
            minEntryValue.text = getString(R.string.input_years, condition.minAgeatEntry.toString())
            maxEntryValue.text = getString(R.string.input_years, condition.maxAgeatEntry.toString())
            maxMaturityValue.text = getString(R.string.input_years, condition.maxMatAge.toString())
            // Amounts use Indian grouping, so a minimum of 200000 shows as 2,00,000.
            minSAValue.text = getString(R.string.input_rs_symbol, AppUtils.formatAmount(condition.sum_assured.min))
            maxSAValue.text = getString(R.string.input_rs_symbol, AppUtils.formatAmount(condition.sum_assured.max))
            // When isPTfixed is false, terms() reads only the first two values as the ends of the
            // range; a list with one value shows just that value.
            termValue.text = getString(R.string.input_years, terms(condition.pt, condition.isPTfixed))
            pptValue.text = getString(R.string.input_years, terms(condition.ppt, condition.isPTfixed))
            // Single-premium plans and plans without payment terms hide the payment-term row.
            pptRow.visibility = if (condition.isSinglePremium || condition.ppt.isEmpty()) View.GONE else View.VISIBLE
            // Each mode code is named by paymentModeLabel, so modes 1 and 4 give "Yearly,
            // Monthly"; unknown codes show as they are.
            modeValue.text = condition.mode.joinToString(", ") { AppUtils.paymentModeLabel(it.toString()) }
            modeRow.visibility = if (condition.mode.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Fixed terms listed as they are ("15, 20, 25"); otherwise the range they span ("10 - 35"). */
    private fun terms(values: List<Int>, fixed: Boolean): String =
        if (fixed || values.size < 2) values.joinToString(", ") else values[0].toString() + " - " + values[1]

    private fun openCalculator(plan: Plan) {
        val arguments = bundleOf(
            SessionKeys.reader.planNameKey to plan.planname,
            SessionKeys.reader.planNumberKey to plan.plannumber,
            SessionKeys.reader.policyTypeKey to plan.type,
            SessionKeys.reader.planConditionKey to plan.planCondition
        )
        // A plan with premium options goes to the term/health calculator; both destinations
        // receive the same arguments.
        val action = if (plan.planCondition.premiumOptions != null)
            R.id.action_planDetailFragment_to_termHealthCalculatorFragment
        else R.id.action_planDetailFragment_to_premiumCalculatorFragment
        findNavController().navigate(action, arguments)
    }

    /**
     * Shares a plain-text link to the plan's shareable image, with the plan name as both the
     * subject and the chooser title.
     */
    private fun sharePlan(plan: Plan) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, plan.planname)
            .putExtra(Intent.EXTRA_TEXT, AppModule.serverUrl() + plan.shareable_ad_img)
        startActivity(Intent.createChooser(intent, plan.planname))
    }
}
