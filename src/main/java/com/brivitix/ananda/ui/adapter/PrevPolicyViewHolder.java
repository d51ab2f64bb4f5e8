/*
 * Fills one row view with a previous policy's fields and wires its two taps. The adapter creates
 * the holder with its context and click listener, then calls bind for each position. bind writes
 * every text and visibility it touches on every call, because a recycled holder still shows
 * whatever the last policy left behind. The summary header toggles the summary table and its arrow
 * through the holder's expanded flag, and the delete icon hands the bound policy to the listener.
 */
package com.brivitix.ananda.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitix.ananda.R;
import com.brivitix.ananda.binding.PrevPolicyBinding;
import com.brivitix.ananda.data.model.prevpolicy.PrevPolicy;

/**
 * The type Prev policy view holder.
 */
public final class PrevPolicyViewHolder extends RecyclerView.ViewHolder {
    /**
     * The Context.
     */
    private final Context itemContext;
    /**
     * The Binding.
     */
    private final PrevPolicyBinding binding;
    /**
     * The Listener.
     */
    private final PrevPolicyAdapter.PrevPolicyClickListener listener;
    /**
     * The Expanded.
     */
    private boolean expanded;
    private Context context;


    /**
     * Instantiates a new Prev policy view holder.
     *
     * @param mContext    the m context
     * @param itemBinding the item binding
     * @param listener    the listener
     */
    public PrevPolicyViewHolder(Context mContext, PrevPolicyBinding itemBinding, PrevPolicyAdapter.PrevPolicyClickListener listener) {
        // The binding's root becomes itemView, so RecyclerView places and recycles the whole
        // inflated row.
        super(itemBinding.getRoot());


        this.itemContext = mContext;
        this.binding = itemBinding;
        this.listener = listener;
        // Both context fields hold the same adapter context; bind reads only context, to format
        // string resources.
        this.context=mContext;
    }

    /**
     * Bind.
     *
     * @param item the item
     */
    @SuppressLint({ "SetTextI18n" })
    public final void bind(final PrevPolicy item) {
        TextView textView = this.binding.insurerNameTV;
        textView.setText(item.getCompany());
        textView = this.binding.policyNumberTV;
        textView.setText(item.getPolicynumber());
        textView = this.binding.planTV;
        textView.setText(item.getPlancode());
        textView = this.binding.termTV;
        // String.valueOf turns the term into text first; TextView.setText given an int would read
        // it as a string resource id instead.
        textView.setText(String.valueOf(item.getTerm()));
        textView = this.binding.commencementDateTV;
        textView.setText(item.getDocdate());
        textView = this.binding.sumAssuredTV;
        // The amount fills the argument of the input_rs_symbol format string, so the currency
        // layout comes from resources; a sum of 500000 shows as that resource filled with
        // "500000".
        textView.setText(this.context.getString(R.string.input_rs_symbol, String.valueOf(item.getSumassured())));
        textView = this.binding.medicalTV;
        textView.setText(item.getMedtype());
        int addbSumAssured = item.getAddbSumAssured();
        // A zero extra sum assured hides this row.
        if (addbSumAssured != 0) {
            TextView addbSumAssuredTV = this.binding.addbSumAssuredTV;
            addbSumAssuredTV.setText(this.context.getString(R.string.input_rs_symbol, String.valueOf(item.getAddbSumAssured())));
            TableRow addbSumAssuredRow = this.binding.addbSumAssuredRow;
            addbSumAssuredRow.setVisibility(View.VISIBLE);
        } else {
            TableRow addbSumAssuredRow = this.binding.addbSumAssuredRow;
            addbSumAssuredRow.setVisibility(View.GONE);
        }

        LinearLayout inforceLL;
        // A null status and an empty status both hide the whole status block, so only a non-empty
        // status is ever displayed.
        if (item.getCurrentstatus()!= null && !item.getCurrentstatus().equals("")) {
            TextView inforceTV = this.binding.inforceTV;
            inforceTV.setText(item.getCurrentstatus());
            inforceLL = this.binding.inforceLL;
            inforceLL.setVisibility(View.VISIBLE);
        } else {
            inforceLL = this.binding.inforceLL;
            inforceLL.setVisibility(View.GONE);
        }

        TableRow row;
        if (item.getExtraDetails() != null && !item.getExtraDetails().equals("")) {
            textView = this.binding.extraTV;
            textView.setText(item.getExtraDetails());
            row = this.binding.extraRow;
            row.setVisibility(View.VISIBLE);
        } else {
            row = this.binding.extraRow;
            row.setVisibility(View.GONE);
        }

        // These four rows are hidden on every bind whatever the policy holds, so this holder never
        // shows them.
        row = this.binding.revivalDateRow;
        row.setVisibility(View.GONE);
        row = this.binding.fupDateRow;
        row.setVisibility(View.GONE);
        row = this.binding.ciSumAssuredRow;
        row.setVisibility(View.GONE);
        row = this.binding.termRiderRow;
        row.setVisibility(View.GONE);

        // Every bind starts with the table shown and the arrow at 0 degrees, matching expanded
        // false, so a recycled row never opens in the state the previous policy's taps left.
        this.expanded = false;
        this.binding.sumTL.setVisibility(View.VISIBLE);
        this.binding.sumArrowDownIV.setRotation(0.0F);

        this.binding.sumLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // expanded belongs to the holder, not to the policy, so bind resets it for each
                // policy.
                if (expanded) {
                    expanded = false;
                    TableLayout sumTable = binding.sumTL;
                    sumTable.setVisibility(View.VISIBLE);
                } else {
                    expanded = true;
                    TableLayout sumTable = binding.sumTL;
                    sumTable.setVisibility(View.GONE);
                }

                ImageView sumArrow = binding.sumArrowDownIV;
                // The arrow follows the flag: the first tap sets expanded true, hides the table
                // and turns the arrow to 90; a second tap shows the table again with the arrow at
                // 0.
                sumArrow.setRotation(expanded ? 90.0F : 0.0F);
            }
        });
        this.binding.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener receives the policy captured by this bind call; because bind
                // replaces this click listener each time, a tap after a rebind reports the new
                // policy.
                listener.onPolicyClick(item);
            }
        });
    }
}
