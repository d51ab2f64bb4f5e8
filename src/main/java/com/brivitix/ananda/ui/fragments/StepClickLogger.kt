/*
 * Logs the id and name of each clicked step; the previous policy fragment uses it as its step view
 * listener.
 */
package com.brivitix.ananda.ui.fragments

import com.brivitix.ananda.stepview.StepItem
import com.brivitix.ananda.stepview.StepView
import com.brivitix.ananda.utils.LogUtils

internal object StepClickLogger : StepView.OnStepClickListener {
    override fun onStepClick(step: StepItem) {
        LogUtils.logger.log("Step Clicked ::" + step.id + " name ::" + step.name)
    }
}
