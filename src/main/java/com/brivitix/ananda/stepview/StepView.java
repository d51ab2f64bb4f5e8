/*
 * A horizontal LinearLayout that turns a list of StepItems into one equally wide, centred TextView
 * per step. setStepItemList numbers the items, rebuilds the labels and marks step 0. selectStep
 * then restyles every label: the current one bold and selected, later ones at half alpha, earlier
 * ones fully opaque. The stepsClickable flag is applied to each label's clickable state and
 * checked again inside the tap handler, which forwards the tapped StepItem to either an
 * OnStepClickListener or a Kotlin lambda. Several public setters are plain aliases of selectStep
 * and setStepsClickable.
 */
package com.brivitix.ananda.stepview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The proposal form's step bar: one label per step in a row, the current step marked and the
 * steps after it dimmed. Taps on a step reach the click listener only while steps are clickable.
 */
public class StepView extends LinearLayout {

    /**
     * Told which step was tapped. Implementations override either name; the view calls
     * onStepClicked, which by default hands the step to onStepClick.
     */
    public interface OnStepClickListener {
        default void onStepClick(StepItem step) {
        }

        default void onStepClicked(StepItem step) {
            onStepClick(step);
        }
    }

    private static final float DIMMED_ALPHA = 0.5f;
    private static final long ANIMATION_DURATION = 300L;

    /**
     * getStepItemList returns this list itself, so editing it directly skips the index numbering
     * and the label rebuild until setStepItemList runs again.
     */
    private final List<StepItem> stepItemList = new ArrayList<>();
    /**
     * Kept across rebuilds so buildStepViews can restore the marked step.
     */
    private int currentStep = 0;
    private boolean stepsClickable = true;
    private boolean animationEnabled = true;
    private OnStepClickListener onStepClickListener;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public List<StepItem> getStepItemList() {
        return stepItemList;
    }

    /**
     * Replaces the steps, numbering them in list order, and shows the first one as current.
     */
    public void setStepItemList(List<StepItem> items) {
        stepItemList.clear();
        // A null list clears the steps and leaves the row without labels.
        if (items != null) {
            stepItemList.addAll(items);
        }
        for (int i = 0; i < stepItemList.size(); i++) {
            // Indexes follow list order: items [A, B, C] get 0, 1 and 2, replacing any index they
            // carried.
            stepItemList.get(i).setIndex(i);
        }
        // Reset before the rebuild so buildStepViews marks the first label; with an empty list,
        // selectStep(0) stops at the bounds check.
        currentStep = 0;
        buildStepViews();
    }

    public boolean isStepsClickable() {
        return stepsClickable;
    }

    public void setStepsClickable(boolean clickable) {
        stepsClickable = clickable;
        // Updates the labels already built; labels built later take the flag in buildStepViews.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(clickable);
        }
    }

    public void setStepClickable(boolean clickable) {
        setStepsClickable(clickable);
    }

    public boolean isClickableSteps() {
        return isStepsClickable();
    }

    public void setClickableSteps(boolean clickable) {
        setStepsClickable(clickable);
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    /**
     * Marks the step at position as current; a position outside the list is ignored. With
     * animate (and animation enabled) the current label fades in.
     */
    public void selectStep(int position, boolean animate) {
        // With four steps, positions 4 or -1 leave the current step and every label's styling
        // unchanged.
        if (position < 0 || position >= stepItemList.size()) {
            return;
        }
        currentStep = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean isCurrent = i == position;
            label.setSelected(isCurrent);
            label.setTypeface(null, isCurrent ? Typeface.BOLD : Typeface.NORMAL);
            // For position 1 of 4: labels 0 and 1 stay at alpha 1, labels 2 and 3 drop to 0.5.
            label.setAlpha(i > position ? DIMMED_ALPHA : 1f);
            if (isCurrent && animate && animationEnabled) {
                // The current label restarts from the dimmed alpha so the fade runs from 0.5 to 1
                // over 300 ms.
                label.setAlpha(DIMMED_ALPHA);
                label.animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
            }
        }
    }

    public void setCurrentStep(int position, boolean animate) {
        selectStep(position, animate);
    }

    public void setSelectedStep(int position, boolean animate) {
        selectStep(position, animate);
    }

    public void moveToStep(int position, boolean animate) {
        selectStep(position, animate);
    }

    public void goToStep(int position, boolean animate) {
        selectStep(position, animate);
    }

    public void setStepPosition(int position, boolean animate) {
        selectStep(position, animate);
    }

    public void setOnStepClickListener(OnStepClickListener listener) {
        onStepClickListener = listener;
    }

    public void setOnStepClickListener(final Function1<? super StepItem, Unit> listener) {
        // A null lambda clears the listener; otherwise a tap runs onStepClicked, then onStepClick,
        // then the lambda.
        onStepClickListener = listener == null ? null : new OnStepClickListener() {
            @Override
            public void onStepClick(StepItem step) {
                listener.invoke(step);
            }
        };
    }

    private void buildStepViews() {
        removeAllViews();
        for (final StepItem item : stepItemList) {
            TextView label = new TextView(getContext());
            label.setText(item.getName());
            label.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row equally, so four steps each take a quarter.
            label.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked at tap time as well, so turning clickability off also blocks taps
                    // that still reach the label.
                    if (stepsClickable && onStepClickListener != null) {
                        onStepClickListener.onStepClicked(item);
                    }
                }
            });
            // Must come after setOnClickListener, which makes a view clickable and would otherwise
            // undo a false flag.
            label.setClickable(stepsClickable);
            addView(label);
        }
        // Reapplies the current step's styling to the new labels without animation.
        selectStep(currentStep, false);
    }
}
