/*
 * Declares the data-binding view holder for the fragment_acr layout. A subclass passes every view
 * it located to the constructor. This base keeps final references to the form's text fields, the
 * agency code layout, the frame container, the two proposer question lists and the optional
 * access-id sub-binding. The static inflate methods let callers that know only this base type
 * create the binding: they hand the layout id to the data-binding library, which builds the
 * binding registered for that layout and returns it typed as this class.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;

/**
 * Abstract because ViewDataBinding's abstract members, such as executeBindings and setVariable,
 * are left to a subclass, so this type cannot be created on its own. Its public fields are the
 * views callers may reach through the base type.
 */
public abstract class FragmentAcrBinding extends ViewDataBinding {

    /**
     * May be null: FragmentProposalFormBinding passes null when mapBindings left the access-id
     * slot empty, so check it before use.
     */
    @Nullable
    public final com.brivitix.ananda.binding.AccessIdBinding accessIdLayout;
    @NonNull
    public final TextInputEditText ageEditText;
    @NonNull
    public final TextInputEditText agencyCodeEditText;
    /**
     * The only TextInputLayout kept as a field. The other layouts handed to the constructor are
     * not stored, so they are reachable only through the view tree.
     */
    @NonNull
    public final TextInputLayout agencyCodeLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextInputEditText clubEditText;
    @NonNull
    public final TextInputEditText devOffCodeEditText;
    @NonNull
    public final TextInputEditText heightEditText;
    @NonNull
    public final TextInputEditText laBusinessEditText;
    @NonNull
    public final TextInputEditText laEmploymentEditText;
    @NonNull
    public final TextInputEditText laHufEditText;
    @NonNull
    public final TextInputEditText laOtherEditText;
    /**
     * FragmentProposalFormBinding writes the sum of the four life-assured income fields here
     * whenever any of them changes.
     */
    @NonNull
    public final TextInputEditText laTotalEditText;
    @NonNull
    public final TextInputEditText pBusinessEditText;
    @NonNull
    public final TextInputEditText pEmploymentEditText;
    @NonNull
    public final TextInputEditText pHufEditText;
    @NonNull
    public final TextInputEditText pOtherEditText;
    /**
     * FragmentProposalFormBinding writes the sum of the four proposer income fields here whenever
     * any of them changes.
     */
    @NonNull
    public final TextInputEditText pTotalEditText;
    @NonNull
    public final RecyclerView proposerInfo2List;
    @NonNull
    public final RecyclerView proposerInfoList;
    @NonNull
    public final TextInputEditText proposerNameEditText;
    @NonNull
    public final TextInputEditText remarksBusinessEditText;
    @NonNull
    public final TextInputEditText remarksEmploymentEditText;
    @NonNull
    public final TextInputEditText remarksHufEditText;
    @NonNull
    public final TextInputEditText remarksOtherEditText;
    @NonNull
    public final TextInputEditText remarksTotalEditText;
    @NonNull
    public final TextInputEditText sumProposedEditText;
    @NonNull
    public final TextInputEditText weightEditText;

    /**
     * Takes every view the subclass found, grouping most text fields with their layouts. Only the
     * arguments that have a matching field are stored; the card views, headings, finance question
     * list and remaining layouts are accepted but not kept. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observable fields the binding tracks, and the shown
     * subclass passes 0.
     */
    protected FragmentAcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.brivitix.ananda.binding.AccessIdBinding accessIdLayout,
            TextInputEditText ageEditText, TextInputLayout ageLayout,
            TextInputEditText agencyCodeEditText, TextInputLayout agencyCodeLayout,
            TextInputEditText agentNameAddEditText, TextInputLayout agentNameAddLayout,
            FrameLayout frameContainer,
            TextInputEditText clubEditText, TextInputLayout clubLayout,
            TextInputEditText devOffCodeEditText, TextInputLayout devOffCodeLayout,
            androidx.cardview.widget.CardView financeCardView, TextView financeInfoText,
            RecyclerView financeQuesList,
            TextInputEditText heightEditText, TextInputLayout heightLayout,
            TextInputEditText laBusinessEditText, TextInputLayout laBusinessLayout,
            TextInputEditText laEmploymentEditText, TextInputLayout laEmploymentLayout,
            TextInputEditText laHufEditText, TextInputLayout laHufLayout,
            TextInputEditText laOtherEditText, TextInputLayout laOtherLayout,
            TextInputEditText laTotalEditText, TextInputLayout laTotalLayout,
            TextView lifeAssuredText,
            TextInputEditText pBusinessEditText, TextInputLayout pBusinessLayout,
            TextInputEditText pEmploymentEditText, TextInputLayout pEmploymentLayout,
            TextInputEditText pHufEditText, TextInputLayout pHufLayout,
            TextInputEditText pOtherEditText, TextInputLayout pOtherLayout,
            TextInputEditText pTotalEditText, TextInputLayout pTotalLayout,
            androidx.cardview.widget.CardView policyInfoCardView, TextView policyInfoText,
            RecyclerView proposerInfo2List,
            androidx.cardview.widget.CardView proposerInfoCardView,
            RecyclerView proposerInfoList, TextView proposerInfoText,
            TextInputEditText proposerNameEditText, TextInputLayout proposerNameLayout,
            TextView proposerText,
            androidx.cardview.widget.CardView questionsCardView, TextView questionsText,
            TextInputEditText remarksBusinessEditText, TextInputLayout remarksBusinessLayout,
            TextInputEditText remarksEmploymentEditText, TextInputLayout remarksEmploymentLayout,
            TextInputEditText remarksHufEditText, TextInputLayout remarksHufLayout,
            TextInputEditText remarksOtherEditText, TextInputLayout remarksOtherLayout,
            TextView remarksText,
            TextInputEditText remarksTotalEditText, TextInputLayout remarksTotalLayout,
            TextInputEditText sumProposedEditText, TextInputLayout sumProposedLayout,
            TextInputEditText weightEditText, TextInputLayout weightTextInputLayout) {
        // Registers the binding component, root view and field count with ViewDataBinding before
        // any view reference is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.accessIdLayout = accessIdLayout;
        this.ageEditText = ageEditText;
        this.agencyCodeEditText = agencyCodeEditText;
        this.agencyCodeLayout = agencyCodeLayout;
        this.frameContainer = frameContainer;
        this.clubEditText = clubEditText;
        this.devOffCodeEditText = devOffCodeEditText;
        this.heightEditText = heightEditText;
        this.laBusinessEditText = laBusinessEditText;
        this.laEmploymentEditText = laEmploymentEditText;
        this.laHufEditText = laHufEditText;
        this.laOtherEditText = laOtherEditText;
        this.laTotalEditText = laTotalEditText;
        this.pBusinessEditText = pBusinessEditText;
        this.pEmploymentEditText = pEmploymentEditText;
        this.pHufEditText = pHufEditText;
        this.pOtherEditText = pOtherEditText;
        this.pTotalEditText = pTotalEditText;
        this.proposerInfo2List = proposerInfo2List;
        this.proposerInfoList = proposerInfoList;
        this.proposerNameEditText = proposerNameEditText;
        this.remarksBusinessEditText = remarksBusinessEditText;
        this.remarksEmploymentEditText = remarksEmploymentEditText;
        this.remarksHufEditText = remarksHufEditText;
        this.remarksOtherEditText = remarksOtherEditText;
        this.remarksTotalEditText = remarksTotalEditText;
        this.sumProposedEditText = sumProposedEditText;
        this.weightEditText = weightEditText;
    }

    /**
     * Uses the DataBindingComponent set globally through DataBindingUtil, which is null when none
     * has been set.
     */
    @NonNull
    public static FragmentAcrBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes component through to the created binding so its binding adapters can be drawn from
     * it; null is accepted.
     */
    @Deprecated
    @NonNull
    public static FragmentAcrBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_acr with the given parent and attach flag and
        // returns the binding the library created for that layout. The result is typed as this
        // class without an explicit cast, so the layout must map to a subclass of
        // FragmentAcrBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_acr, root,
                attachToRoot, component);
    }
}
