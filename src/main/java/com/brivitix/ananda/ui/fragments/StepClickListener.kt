/*
 * Logs the index and name of each step clicked in a StepView, as a single shared object holding no
 * state.
 */
package com.brivitix.ananda.ui.fragments

import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.stepview.StepView
import com.brivitix.ananda.utils.LogUtils

internal object StepClickListener : StepView.OnStepClickListener {
    override fun onStepClick(step: StepItem) {
        LogUtils.appLogger.log("Step Clicked ::${step.index} name ::${step.name}")
    }
}
