/*
 * Renders one habit question as a switch with two text fields beneath it, and writes user edits
 * straight back into the bound HabitQuestion. bind fills the views from the item, then attaches
 * switch and focus listeners that change the item in place and report it through the listener.
 * Clicking the row reports the last bound item unchanged. The item is the same object the adapter
 * holds in its list, so edits made here are seen by whoever owns that list.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.binding.HabitQuestionBinding;
import com.brivitix.ananda.constants.AppConstants;
import com.brivitix.ananda.data.model.medical.HabitQuestion;

/**
 * ViewHolder implementation for the RecyclerView in HabitQuestionAdapter class.
 */
public final class HabitQuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final HabitQuestionBinding binding;
    private final HabitQuestionAdapter.HabitQuestionListener listener;
    /**
     * The item from the latest bind, read by onClick. It is null until bind is first called.
     */
    private HabitQuestion question;

    /**
     * Holds a {@link HabitQuestion}.
     */
    public HabitQuestionViewHolder(HabitQuestionBinding itemBinding, HabitQuestionAdapter.HabitQuestionListener listener) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.listener = listener;
        // Registered once here, since the holder itself is the listener and the row root stays the
        // same across rebinds.
        itemBinding.getRoot().setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void bind(HabitQuestion item) {
        this.question = item;
        binding.headingSwitch.setText(item.getQuestion());

        // Removing the old listener first stops the setChecked calls below from firing the
        // previous item's callback when a recycled holder is rebound. Without this, that earlier
        // item's answer would be overwritten.
        binding.headingSwitch.setOnCheckedChangeListener(null);
        // Only the Y code counts as selected. Any other value, including the N code, shows the
        // switch off with the text fields hidden. A null selected option throws here.
        if (item.getSelectedOption().equals(AppConstants.Constants.getCodeY())) {
            binding.headingSwitch.setChecked(true);
            binding.editFieldsLL.setVisibility(View.VISIBLE);
        } else {
            binding.headingSwitch.setChecked(false);
            binding.editFieldsLL.setVisibility(View.GONE);
        }

        // Text is always set, and set empty when there is no reason, so a recycled row never shows
        // the previous item's text.
        if (item.getDiscontinueReason() != null && !item.getDiscontinueReason().equals("")) {
            binding.discontinueET.setText(item.getDiscontinueReason());
        } else {
            binding.discontinueET.setText("");
        }

        if (item.getQuantityReason() != null && !item.getQuantityReason().equals("")) {
            binding.quantityET.setText(item.getQuantityReason());
        } else {
            binding.quantityET.setText("");
        }

        // Turning the switch on records Y and copies the current field text into the item. Turning
        // it off records N and blanks both reasons, so a switched-off question never keeps earlier
        // answers.
        binding.headingSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.editFieldsLL.setVisibility(View.VISIBLE);
                item.setSelectedOption(AppConstants.Constants.getCodeY());
                item.setDiscontinueReason(String.valueOf(binding.discontinueET.getText()));
                item.setQuantityReason(String.valueOf(binding.quantityET.getText()));
            } else {
                binding.editFieldsLL.setVisibility(View.GONE);
                item.setSelectedOption(AppConstants.Constants.getCodeN());
                item.setDiscontinueReason("");
                item.setQuantityReason("");
            }
            listener.onQuestionSelected(item);
        });

        // Runs both when the field gains focus and when it loses it. Both fields are saved each
        // time, so the item stays in step whichever one was edited.
        binding.discontinueET.setOnFocusChangeListener((view, focus) -> {
            item.setDiscontinueReason(String.valueOf(binding.discontinueET.getText()));
            item.setQuantityReason(String.valueOf(binding.quantityET.getText()));
            listener.onQuestionSelected(item);
        });

        binding.quantityET.setOnFocusChangeListener((view, focus) -> {
            item.setDiscontinueReason(String.valueOf(binding.discontinueET.getText()));
            item.setQuantityReason(String.valueOf(binding.quantityET.getText()));
            listener.onQuestionSelected(item);
        });

    }

    @Override
    public void onClick(View view) {
        listener.onQuestionSelected(question);
    }
}
