/*
 * Shows one yes/no question with an optional free-text response and writes user changes straight
 * back into the bound QuestionItem. The adapter calls bind per position. bind first attaches a
 * switch listener, a text watcher and a focus listener, each of which updates the item and then
 * calls onQuestionChanged. Only after that does it set the switch and the text from the item, so
 * restoring the item's state can itself fire those listeners and report the item back. A tap on
 * the row reports whichever item was bound last.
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

import com.brivitix.ananda.binding.QuestionUtilBinding;
import com.brivitix.ananda.constants.AppConstants;
import com.brivitix.ananda.data.model.util.QuestionItem;

/**
 * The type Question item view holder.
 */
public final class QuestionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * The Binding.
     */
    private final QuestionUtilBinding binding;
    /**
     * The bound item.
     */
    private QuestionItem  currentItem;
    /**
     * The response watcher attached by the last bind.
     */
    private TextWatcher responseWatcher;
    /**
     * The Listener.
     */
    private final QuestionItemAdapter.QuestionItemListener listener;

    /**
     * Instantiates a new Question item view holder.
     *
     * @param itemBinding the item binding
     * @param listener    the Listener
     */
    public QuestionItemViewHolder(QuestionUtilBinding itemBinding, QuestionItemAdapter.QuestionItemListener listener) {
        super(itemBinding.getRoot());

        this.binding = itemBinding;
        this.listener = listener;
        // The root listener is set once here; onClick reads currentItem at tap time, so it reports
        // the item from the latest bind.
        itemBinding.getRoot().setOnClickListener(this);
    }

    /**
     * Bind.
     *
     * @param item the item
     */
    @SuppressLint({ "SetTextI18n" })
    public final void bind(final QuestionItem item) {
        this.currentItem = item;
        final EditText responseET = this.binding.quesResponseET;
        // IME_ACTION_NEXT makes the keyboard action move focus on to the next field rather than
        // finish input.
        responseET.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        TextView questionTV = this.binding.questionTV;
        questionTV.setText(item.getQuestion());
        // setOnCheckedChangeListener holds a single listener, so each bind replaces the previous
        // item's listener without an explicit removal.
        this.binding.quesOptionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                LinearLayout responseLayout;
                int visibility;
                // Checked stores the Yes constant and shows the response field; unchecked stores
                // No and hides it. The listener hears of the item before the visibility changes.
                if (isChecked) {
                    item.setSelectedOption(AppConstants.Companion.getYes());
                    listener.onQuestionChanged(item);
                    responseLayout = binding.quesResponseTIL;
                    visibility = View.VISIBLE;
                } else {
                    item.setSelectedOption(AppConstants.Companion.getNo());
                    listener.onQuestionChanged(item);
                    responseLayout = binding.quesResponseTIL;
                    visibility = View.GONE;
                }

                responseLayout.setVisibility(visibility);
            }
        });
        // TextView keeps every added watcher, so the previous bind's watcher must be removed;
        // otherwise typing here would also overwrite the response of the item this holder showed
        // before.
        if (this.responseWatcher != null) {
            this.binding.quesResponseET.removeTextChangedListener(this.responseWatcher);
        }
        this.responseWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged( Editable editable) {
               item.setResponse(String.valueOf(binding.quesResponseET.getText()));
                listener.onQuestionChanged(item);
            }

            @Override
            public void beforeTextChanged( CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged( CharSequence charSequence, int start, int before, int count) {
            }
        };
        this.binding.quesResponseET.addTextChangedListener(this.responseWatcher);
        // Fires on both gaining and losing focus, saving the current text and reporting the item
        // each time.
        this.binding.quesResponseET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View it, boolean isFocus) {
                item.setResponse(String.valueOf(binding.quesResponseET.getText()));
                listener.onQuestionChanged(item);
            }
        });
        SwitchCompat optionSwitch;
        boolean checked;
        // selectedOption must be non-null here because equals is called on it; any value other
        // than the Yes constant leaves the switch off.
        if (item.getSelectedOption().equals(AppConstants.Companion.getYes())) {
            optionSwitch = this.binding.quesOptionSwitch;
            checked = true;
        } else {
            optionSwitch = this.binding.quesOptionSwitch;
            checked = false;
        }

        // The switch listener fires only if this changes the checked state, and then writes back
        // the value the item already holds.
        optionSwitch.setChecked(checked);
        // The watcher attached above also runs on this setText, so the item's response is written
        // back (a null response becomes "") and onQuestionChanged is called during bind.
        if (item.getResponse() != null && !item.getResponse().equals("")) {
            this.binding.quesResponseET.setText(item.getResponse());
        } else {
            this.binding.quesResponseET.setText("");
        }
    }

    @Override
    public void onClick( View v) {
        QuestionItemAdapter.QuestionItemListener itemListener = this.listener;
        QuestionItem item = this.currentItem;

        itemListener.onQuestionChanged(item);
    }
}
