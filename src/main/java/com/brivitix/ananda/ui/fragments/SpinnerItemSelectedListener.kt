/*
 * Casts the selected spinner entry to SpinnerItemModel, so a null parent or an entry of another
 * type throws. Clearing the selection does nothing.
 */
package com.brivitix.ananda.ui.fragments

import android.view.View
import android.widget.AdapterView
import com.brivitix.ananda.data.model.SpinnerItemModel

class SpinnerItemSelectedListener internal constructor() : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent!!.getItemAtPosition(position) as SpinnerItemModel
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
