/*
 * Shows one Question as a yes/no switch, a free-text details field, or neither, and writes edits
 * back into the bound Question. bind removes the previous details watcher and fills the field,
 * then attaches the switch, text and focus listeners that update the item and call onItemClick. It
 * then picks which control is visible and sets the switch labels and state. The layout's own
 * switch labels are captured once in the constructor, so any bind can restore them after an
 * earlier question changed them. A tap on the row reports the question bound last.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.R;
import com.brivitix.ananda.binding.QuestionUtilBinding;
import com.brivitix.ananda.constants.AppConstants;
import com.brivitix.ananda.data.model.util.Question;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type Question view holder.
 */
public final class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * The Binding.
     */
    private final QuestionUtilBinding binding;
    /**
     * The bound question.
     */
    private Question currentQuestion;
    /**
     * The Listener.
     */
    private final QuestionAdapter.OnQuestionClickListener listener;
    /**
     * The details watcher attached by the last bind.
     */
    private TextWatcher detailsWatcher;
    /**
     * The switch labels from the layout.
     */
    private final CharSequence defaultTextOn;
    private final CharSequence defaultTextOff;

    /**
     * Instantiates a new Question view holder.
     *
     * @param itemBinding the item binding
     * @param listener    the listener
     */
    public QuestionViewHolder(QuestionUtilBinding itemBinding, QuestionAdapter.OnQuestionClickListener listener) {
        super(itemBinding.getRoot());

        this.binding = itemBinding;
        this.listener = listener;
        // Read before any bind can overwrite them, so these keep the layout's labels for the
        // holder's whole life.
        this.defaultTextOn = itemBinding.quesOptionSwitch.getTextOn();
        this.defaultTextOff = itemBinding.quesOptionSwitch.getTextOff();
        itemBinding.getRoot().setOnClickListener(this);
    }

    /**
     * Bind.
     *
     * @param item the item
     */
    @SuppressLint({ "SetTextI18n" })
    public final void bind(final Question item) {
        this.currentQuestion = item;
        // The old watcher is removed and the new one is attached only after the text is set below,
        // so neither sees that setText and binding alone does not rewrite or report the details.
        if (this.detailsWatcher != null) {
            this.binding.quesResponseET.removeTextChangedListener(this.detailsWatcher);
        }
        EditText responseET = this.binding.quesResponseET;
        responseET.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        responseET = this.binding.quesResponseET;
        String details = item.getDetails();
        // A null detail shows as an empty field.
        if (details == null) {
            details = "";
        }

        responseET.setText(details);
        // The hint is set on every bind, so each row shows R.string.details whatever the inflated
        // layout declares.
        this.binding.quesResponseTIL.setHint(R.string.details);
        TextView questionTV = this.binding.questionTV;
        questionTV.setText(item.getQuestion());
        this.binding.quesOptionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The switch stores the Yes or No constant in the item and reports it. Unlike the
                // listener in QuestionItemViewHolder, it changes no visibility; that is settled
                // further down in bind.
                item.setSelectedOption(isChecked ? AppConstants.Companion.getYes() : AppConstants.Companion.getNo());
                listener.onItemClick(item);
            }
        });
        this.detailsWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged( Editable editable) {
                item.setDetails(String.valueOf(binding.quesResponseET.getText()));
                listener.onItemClick(item);
            }

            @Override
            public void beforeTextChanged( CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged( CharSequence charSequence, int start, int before, int count) {
            }
        };
        this.binding.quesResponseET.addTextChangedListener(this.detailsWatcher);
        // Replaces any earlier focus listener; on both gaining and losing focus it saves the text
        // and reports the item.
        this.binding.quesResponseET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View it, boolean isFocus) {
                item.setDetails(String.valueOf(binding.quesResponseET.getText()));
                listener.onItemClick(item);
            }
        });
        CompoundButton optionSwitch;
        // Free-text questions show only the response field; question "99" shows neither control.
        if (item.isResponse()) {
            LinearLayout responseLayout = this.binding.quesResponseTIL;
            responseLayout.setVisibility(View.VISIBLE);
            optionSwitch = this.binding.quesOptionSwitch;
            optionSwitch.setVisibility(View.GONE);
        } else if (!Intrinsics.areEqual(item.getId(), "99")) {
            LinearLayout responseLayout = this.binding.quesResponseTIL;
            responseLayout.setVisibility(View.GONE);
            optionSwitch = this.binding.quesOptionSwitch;
            optionSwitch.setVisibility(View.VISIBLE);
        } else {
            LinearLayout responseLayout = this.binding.quesResponseTIL;
            responseLayout.setVisibility(View.GONE);
            optionSwitch = this.binding.quesOptionSwitch;
            optionSwitch.setVisibility(View.GONE);
        }

        // Custom labels are set only when yesText differs from the literal "Yes"; a null yesText
        // also counts as different. Otherwise the switch gets back the labels from the layout.
        if (!Intrinsics.areEqual(item.getYesText(), "Yes")) {
            SwitchCompat labelSwitch = this.binding.quesOptionSwitch;
            // For a yesText of "Agree", the switch shows "Agree" when on and the item's noText
            // when off.
            labelSwitch.setTextOn(item.getYesText());
            labelSwitch = this.binding.quesOptionSwitch;
            labelSwitch.setTextOff(item.getNoText());
        } else {
            // Restoring the saved labels stops custom text from an earlier question from lingering
            // on a recycled holder.
            this.binding.quesOptionSwitch.setTextOn(this.defaultTextOn);
            this.binding.quesOptionSwitch.setTextOff(this.defaultTextOff);
        }

        optionSwitch = this.binding.quesOptionSwitch;
        // areEqual accepts a null selectedOption, which leaves the switch off.
        boolean isYes = Intrinsics.areEqual(item.getSelectedOption(), AppConstants.Companion.getYes());
        // The checked listener is already attached, so a change of state here calls
        // setSelectedOption and onItemClick with the value the item already holds.
        optionSwitch.setChecked(isYes);
    }

    @Override
    public void onClick(View v) {
        QuestionAdapter.OnQuestionClickListener questionListener = this.listener;
        Question question = this.currentQuestion;

        // Reports currentQuestion as of the tap, which is the one from the latest bind.
        questionListener.onItemClick(question);
    }
}
