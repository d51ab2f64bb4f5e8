/*
 * Shows the dashboard: four menu labels in a two-column grid, each of which navigates to its own
 * section when tapped. Clicks come back through the HomeRowListener callback and are routed by
 * comparing the label string. Every time the fragment resumes, the host activity's proposal is
 * replaced with a new Proposal, so any partly built proposal is dropped when the user returns
 * here. The welcome dialog appears only on the first view creation of a fragment instance. A
 * Contact Us action is added to the options menu.
 */
package com.brivitix.ananda.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.brivitix.ananda.R
import com.brivitix.ananda.constants.DashboardMenuItem
import com.brivitix.ananda.data.model.util.Proposal
import com.brivitix.ananda.binding.FragmentHomeBinding
import com.brivitix.ananda.ui.activities.NewHomeActivity
import com.brivitix.ananda.ui.adapter.HomeRowAdapter
import com.brivitix.ananda.ui.viewmodels.HomeViewModel
import com.brivitix.ananda.utils.DialogUtils
import com.brivitix.ananda.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : HiltHomeFragmentBase(), HomeRowAdapter.HomeRowListener {

    private var binding by autoCleared<FragmentHomeBinding>()
    /**
     * This is an instance field, so it survives view recreation when the user returns from the
     * back stack but resets if the fragment itself is recreated.
     */
    private var isFirstLaunch = true
    /**
     * HTML shown through the dialog_webview layout the first time the view is created.
     */
    private val welcomeHtml: String = "<h3><span style=\"text-decoration: underline;\"><span style=\"color: #ff0000;\"><strong>Proposals meeting the following requirements are allowed through this module.</strong></span></span></h3>\n" +
            "<ul style=\"list-style-type: circle;\">\n" +
            "<li>\n" +
            "<h4><span style=\"color: #000000;\"><strong>For Plan No. 860,914,915,916,917,\n"+
            " 920,921,933,936,943,944,945,947,\n" +
            " 948.</strong></span></h4>\n" +
            "</li>\n" +
            "<li>\n" +
            "<h4><span style=\"color: #000000;\"><strong>For all Non-medical  cases under the above plans</strong></span></h4>\n" +
            "</li>\n" +
            "<li>\n" +
            "<h4><span style=\"color: #000000;\"><strong>For Basic Sum Assured with all riders like  AB/ADDB/PWB/CIR/TR.</strong></span></h4>\n" +
            "</li>\n" +
            "<li>\n" +
            "<h4><span style=\"color: #000000;\"><strong>Where mobile number of life assured or proposer is available.</strong></span></h4>\n" +
            "</li>\n" +
            "<li>\n" +
            "<h4><span style=\"color: #000000;\"><strong>For esigning ACRs, Aadhaar Virtual ID of the concerned agent is required.</strong></span></h4>\n" +
            "</li>\n" +
            "<li>\n" +
            "<h4><span style=\"color: #000000;\"><strong>For esigning Proposal Form, Aadhaar VID of the customer is required.</strong></span></h4>\n" +
            "</li>\n" +
            "</ul>"

    private fun setupRecyclerView() {
        // A span count of 2 puts the four items in two rows of two.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        val dataList: ArrayList<String> = arrayListOf()
        // Add items to dataList as per your requirement
        dataList.add(DashboardMenuItem.PREM_CALC_AND_LEAD_GEN.label)
        // The order of the additions sets the order of the grid cells.
        dataList.add(DashboardMenuItem.CASES_SUMMARY.label)
        dataList.add(DashboardMenuItem.ADMIN_JOBS.label)
        dataList.add(DashboardMenuItem.ENQUIRY.label)
        // Passing this fragment as the listener routes taps to onItemClick.
        val adapter = HomeRowAdapter(dataList, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {
        val DashboardViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root


    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Runs on every return to the dashboard, not only on the first display.
     */
    override fun onResume() {
        super.onResume()
        // Reset the proposal model
        (activity as NewHomeActivity).proposal = Proposal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // The flag is cleared before the dialog is shown, so later onViewCreated calls skip it.
        if (isFirstLaunch) {
            isFirstLaunch = false;
            context?.let {
                DialogUtils.showInfoDialog(
                    it,
                    welcomeHtml,
                    R.layout.dialog_webview,
                )
            }

        }


    }

    /**
     * Matching is by exact label text; a label that matches none of the four entries does nothing.
     */
    override fun onItemClick(cardName: String) {
        if (DashboardMenuItem.PREM_CALC_AND_LEAD_GEN.label == cardName) {
            findNavController().navigate(R.id.action_homeFragment_to_plansFragment)

        } else if (DashboardMenuItem.CASES_SUMMARY.label == cardName) {

            findNavController().navigate(R.id.action_homeFragment_to_casesSummaryFragment)

        } else if (DashboardMenuItem.ADMIN_JOBS.label == cardName) {
            findNavController().navigate(R.id.action_homeFragment_to_adminJobsFragment)

        } else if (DashboardMenuItem.ENQUIRY.label == cardName) {
            findNavController().navigate(R.id.action_homeFragment_to_enquiryFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    /** The action bar's menu leads to Contact Us. */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The navigation destination id doubles as the menu item id, which onOptionsItemSelected
        // checks for.
        menu.add(Menu.NONE, R.id.contactUsFragment, Menu.NONE, R.string.contact_us)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item is passed to the default handling.
        if (item.itemId != R.id.contactUsFragment) return super.onOptionsItemSelected(item)
        findNavController().navigate(R.id.action_homeFragment_to_contactUsFragment)
        return true
    }
}
