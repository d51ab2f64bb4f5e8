package com.brivitix.ananda.ui.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.brivitix.ananda.R
import com.brivitix.ananda.data.model.util.Proposal
import com.brivitix.ananda.utils.DialogUtils

/**
 * Hosts every screen after login (its navigation graph starts at Home) and holds the proposal
 * that the screens read and fill in.
 */
class NewHomeActivity : HiltNewHomeBaseActivity() {

    var proposal = Proposal()

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_home)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The action bar's Up follows the graph; outside it nothing else handles Up.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setFallbackOnNavigateUpListener(BooleanLambdaCondition { false })
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    /** Shows the shared progress dialog over this activity. */
    fun showProgressDialog(message: String?, cancelable: Boolean) =
        DialogUtils.showProgressDialog(this, message, cancelable)

    fun dismissProgressDialog() = DialogUtils.dismissDialog(this)
}
