/*
 * Gives FragmentAcrBinding's views second names through Kotlin extension properties. Each is a
 * getter with no backing field that reads the binding's own property on every access. They add no
 * state of their own. The names cover the two question lists, the bottom-sheet container, the
 * agency, proposer and measurement fields, and three row groups (p, la, remarks), each with
 * Employment, Business, HUF, Other and Total.
 */
package com.brivitix.ananda.binding

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/*
 * The views of FragmentAcrBinding under the ids of the fragment_acr layout, the names the agent's
 * report screen reads them by.
 */

val FragmentAcrBinding.proposerInfoQuesRV: RecyclerView get() = proposerInfoList
/**
 * Each declared type must equal the binding field's type or a supertype of it. If a field's type
 * in FragmentAcrBinding changes, these lines stop compiling.
 */
val FragmentAcrBinding.proposerInfo2QuesRV: RecyclerView get() = proposerInfo2List
/**
 * If FragmentAcrBinding ever declares a member with one of these names, Kotlin calls the member
 * instead, and the extension is silently unused.
 */
val FragmentAcrBinding.bottomSheet: FrameLayout get() = frameContainer
val FragmentAcrBinding.agencyCodeTIL: TextInputLayout get() = agencyCodeLayout
val FragmentAcrBinding.agencyCodeET: TextInputEditText get() = agencyCodeEditText
val FragmentAcrBinding.devOffCodeET: TextInputEditText get() = devOffCodeEditText
val FragmentAcrBinding.clubET: TextInputEditText get() = clubEditText
val FragmentAcrBinding.proposerNameET: TextInputEditText get() = proposerNameEditText
val FragmentAcrBinding.ageET: TextInputEditText get() = ageEditText
val FragmentAcrBinding.sumProposedET: TextInputEditText get() = sumProposedEditText
val FragmentAcrBinding.heightET: TextInputEditText get() = heightEditText
val FragmentAcrBinding.weightET: TextInputEditText get() = weightEditText
val FragmentAcrBinding.pEmploymentET: TextInputEditText get() = pEmploymentEditText
val FragmentAcrBinding.pBusinessET: TextInputEditText get() = pBusinessEditText
/**
 * HUF is capitalised in these names, but the binding's fields spell it pHufEditText, laHufEditText
 * and remarksHufEditText, so a search for one spelling misses the other.
 */
val FragmentAcrBinding.pHUFET: TextInputEditText get() = pHufEditText
val FragmentAcrBinding.pOtherET: TextInputEditText get() = pOtherEditText
/**
 * The Total fields are plain views like the rest; nothing here sums the other four.
 */
val FragmentAcrBinding.pTotalET: TextInputEditText get() = pTotalEditText
val FragmentAcrBinding.laEmploymentET: TextInputEditText get() = laEmploymentEditText
val FragmentAcrBinding.laBusinessET: TextInputEditText get() = laBusinessEditText
val FragmentAcrBinding.laHUFET: TextInputEditText get() = laHufEditText
val FragmentAcrBinding.laOtherET: TextInputEditText get() = laOtherEditText
val FragmentAcrBinding.laTotalET: TextInputEditText get() = laTotalEditText
val FragmentAcrBinding.remarksEmploymentET: TextInputEditText get() = remarksEmploymentEditText
val FragmentAcrBinding.remarksBusinessET: TextInputEditText get() = remarksBusinessEditText
val FragmentAcrBinding.remarksHUFET: TextInputEditText get() = remarksHufEditText
val FragmentAcrBinding.remarksOtherET: TextInputEditText get() = remarksOtherEditText
val FragmentAcrBinding.remarksTotalET: TextInputEditText get() = remarksTotalEditText
