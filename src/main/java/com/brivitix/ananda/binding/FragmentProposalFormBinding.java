/*
 * Binds a form layout holding two groups of four income fields, one for the proposer and one for
 * the life assured, and keeps each group's total field showing the sum of its four entries. The
 * constructor locates the views through mapBindings, hands them to FragmentAcrBinding and marks
 * everything dirty. Each income field gets a text watcher whose listener sets that field's bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears the bits, recomputes
 * the total of any dirty group and writes it out. dirtyFlags is the shared state, and every read
 * or write of it happens under the binding's own lock.
 */
package com.brivitix.ananda.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;

/**
 * Extends FragmentAcrBinding so that callers holding the base type can reach these views. The
 * eight listener fields and dirtyFlags drive the two totals.
 */
public class FragmentProposalFormBinding extends FragmentAcrBinding {

    /**
     * Null because the two included views, slots 5 and 6, are bound by hand in the constructor
     * rather than through an include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots 0 to 4 and 6 are not
     * listed here, but the constructor reads them too and clears the tags on slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.accessIdLyt, 5);
        sViewsWithIds.put(R.id.policyInfoCardView, 7);
        sViewsWithIds.put(R.id.policyInfoTV, 8);
        sViewsWithIds.put(R.id.agencyCodeTIL, 9);
        sViewsWithIds.put(R.id.agencyCodeET, 10);
        sViewsWithIds.put(R.id.devOffCodeTIL, 11);
        sViewsWithIds.put(R.id.devOffCodeET, 12);
        sViewsWithIds.put(R.id.clubTIL, 13);
        sViewsWithIds.put(R.id.clubET, 14);
        sViewsWithIds.put(R.id.agentNameAddTIL, 15);
        sViewsWithIds.put(R.id.agentNameAddET, 16);
        sViewsWithIds.put(R.id.proposerInfoCardView, 17);
        sViewsWithIds.put(R.id.proposerInfoTV, 18);
        sViewsWithIds.put(R.id.proposerNameTIL, 19);
        sViewsWithIds.put(R.id.proposerNameET, 20);
        sViewsWithIds.put(R.id.ageTIL, 21);
        sViewsWithIds.put(R.id.ageET, 22);
        sViewsWithIds.put(R.id.sumProposedTIL, 23);
        sViewsWithIds.put(R.id.sumProposedET, 24);
        sViewsWithIds.put(R.id.proposerInfoQuesRV, 25);
        sViewsWithIds.put(R.id.financeCardView, 26);
        sViewsWithIds.put(R.id.financeInfoTV, 27);
        sViewsWithIds.put(R.id.proposerTV, 28);
        sViewsWithIds.put(R.id.pEmploymentTIL, 29);
        sViewsWithIds.put(R.id.pEmploymentET, 30);
        sViewsWithIds.put(R.id.pBusinessTIL, 31);
        sViewsWithIds.put(R.id.pBusinessET, 32);
        sViewsWithIds.put(R.id.pHUFTIL, 33);
        sViewsWithIds.put(R.id.pHUFET, 34);
        sViewsWithIds.put(R.id.pOtherTIL, 35);
        sViewsWithIds.put(R.id.pOtherET, 36);
        sViewsWithIds.put(R.id.pTotalTIL, 37);
        sViewsWithIds.put(R.id.lifeAssuredTV, 38);
        sViewsWithIds.put(R.id.laEmploymentTIL, 39);
        sViewsWithIds.put(R.id.laEmploymentET, 40);
        sViewsWithIds.put(R.id.laBusinessTIL, 41);
        sViewsWithIds.put(R.id.laBusinessET, 42);
        sViewsWithIds.put(R.id.laHUFTIL, 43);
        sViewsWithIds.put(R.id.laHUFET, 44);
        sViewsWithIds.put(R.id.laOtherTIL, 45);
        sViewsWithIds.put(R.id.laOtherET, 46);
        sViewsWithIds.put(R.id.laTotalTIL, 47);
        sViewsWithIds.put(R.id.remarksTV, 48);
        sViewsWithIds.put(R.id.remarksEmploymentTIL, 49);
        sViewsWithIds.put(R.id.remarksEmploymentET, 50);
        sViewsWithIds.put(R.id.remarksBusinessTIL, 51);
        sViewsWithIds.put(R.id.remarksBusinessET, 52);
        sViewsWithIds.put(R.id.remarksHUFTIL, 53);
        sViewsWithIds.put(R.id.remarksHUFET, 54);
        sViewsWithIds.put(R.id.remarksOtherTIL, 55);
        sViewsWithIds.put(R.id.remarksOtherET, 56);
        sViewsWithIds.put(R.id.remarksTotalTIL, 57);
        sViewsWithIds.put(R.id.remarksTotalET, 58);
        sViewsWithIds.put(R.id.financeQuesRV, 59);
        sViewsWithIds.put(R.id.questionsCardView, 60);
        sViewsWithIds.put(R.id.questionsTV, 61);
        sViewsWithIds.put(R.id.proposerInfo2QuesRV, 62);
        sViewsWithIds.put(R.id.heightTIL, 63);
        sViewsWithIds.put(R.id.heightET, 64);
        sViewsWithIds.put(R.id.weightTIL, 65);
        sViewsWithIds.put(R.id.weightET, 66);
    }

    /**
     * Each of the eight listeners owns one dirty bit: pOther 0x2, pHUF 0x4, laOther 0x8,
     * laBusiness 0x10, pEmployment 0x20, laHUF 0x40, laEmployment 0x80 and pBusiness 0x100. A bit
     * must fall in the mask its total tests, 0x326 for the proposer or 0x2d8 for the life assured,
     * or edits to that field would not update the total.
     */
    private InverseBindingListener laBusinessListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks on the binding, the same monitor used by executeBindings, markAllDirty and
            // hasPendingBindings, so the bit cannot be lost between executeBindings reading the
            // flags and clearing them.
            synchronized (FragmentProposalFormBinding.this) {
                dirtyFlags |= 0x10L;
            }
            // Called outside the lock. requestRebind schedules executeBindings instead of running
            // it here, so several keystrokes before the next pass lead to one recompute.
            FragmentProposalFormBinding.this.requestRebind();
        }
    };
    private InverseBindingListener laEmploymentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentProposalFormBinding.this) {
                dirtyFlags |= 0x80L;
            }
            FragmentProposalFormBinding.this.requestRebind();
        }
    };
    private InverseBindingListener laHUFListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentProposalFormBinding.this) {
                dirtyFlags |= 0x40L;
            }
            FragmentProposalFormBinding.this.requestRebind();
        }
    };
    private InverseBindingListener laOtherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentProposalFormBinding.this) {
                dirtyFlags |= 0x8L;
            }
            FragmentProposalFormBinding.this.requestRebind();
        }
    };
    private InverseBindingListener pBusinessListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentProposalFormBinding.this) {
                // 0x100 is the highest field bit; the bit above it, 0x200, is the full-rebind bit
                // set by markAllDirty.
                dirtyFlags |= 0x100L;
            }
            FragmentProposalFormBinding.this.requestRebind();
        }
    };
    private InverseBindingListener pEmploymentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentProposalFormBinding.this) {
                dirtyFlags |= 0x20L;
            }
            FragmentProposalFormBinding.this.requestRebind();
        }
    };
    private InverseBindingListener pHUFListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentProposalFormBinding.this) {
                dirtyFlags |= 0x4L;
            }
            FragmentProposalFormBinding.this.requestRebind();
        }
    };
    private InverseBindingListener pOtherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentProposalFormBinding.this) {
                dirtyFlags |= 0x2L;
            }
            FragmentProposalFormBinding.this.requestRebind();
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * markAllDirty narrows the flags to 0x200.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the root view; it is held privately and not exposed through
     * the base type.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout linearLayout;

    /**
     * 67 is one past the highest slot used, 66, so every index the private constructor reads lies
     * inside the array.
     */
    public FragmentProposalFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * bindings holds the located views by slot, with null in any slot mapBindings did not fill.
     * The super call passes them in the base constructor's parameter order, which differs from
     * slot order: for example, the age field is slot 22 and its layout is slot 21.
     */
    private FragmentProposalFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes an AccessIdBinding only when present, which is why accessIdLayout is
        // nullable. Slots 2, 3 and 4 supply the proposer total, the life-assured total and the
        // frame container.
        super(bindingComponent, root, 0,
                bindings[5] != null ? com.brivitix.ananda.binding.AccessIdBinding.bind((View) bindings[5])
                        : null,
                (TextInputEditText) bindings[22], (TextInputLayout) bindings[21], (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9], (TextInputEditText) bindings[16], (TextInputLayout) bindings[15],
                (FrameLayout) bindings[4], (TextInputEditText) bindings[14], (TextInputLayout) bindings[13],
                (TextInputEditText) bindings[12], (TextInputLayout) bindings[11],
                (androidx.cardview.widget.CardView) bindings[26],
                (TextView) bindings[27],
                (RecyclerView) bindings[59], (TextInputEditText) bindings[64],
                (TextInputLayout) bindings[63], (TextInputEditText) bindings[42],
                (TextInputLayout) bindings[41], (TextInputEditText) bindings[40],
                (TextInputLayout) bindings[39], (TextInputEditText) bindings[44],
                (TextInputLayout) bindings[43], (TextInputEditText) bindings[46],
                (TextInputLayout) bindings[45], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[47], (TextView) bindings[38],
                (TextInputEditText) bindings[32], (TextInputLayout) bindings[31],
                (TextInputEditText) bindings[30], (TextInputLayout) bindings[29],
                (TextInputEditText) bindings[34], (TextInputLayout) bindings[33],
                (TextInputEditText) bindings[36], (TextInputLayout) bindings[35],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[37],
                (androidx.cardview.widget.CardView) bindings[7],
                (TextView) bindings[8],
                (RecyclerView) bindings[62],
                (androidx.cardview.widget.CardView) bindings[17],
                (RecyclerView) bindings[25],
                (TextView) bindings[18],
                (TextInputEditText) bindings[20], (TextInputLayout) bindings[19],
                (TextView) bindings[28],
                (androidx.cardview.widget.CardView) bindings[60],
                (TextView) bindings[61], (TextInputEditText) bindings[52],
                (TextInputLayout) bindings[51], (TextInputEditText) bindings[50],
                (TextInputLayout) bindings[49], (TextInputEditText) bindings[54],
                (TextInputLayout) bindings[53], (TextInputEditText) bindings[56],
                (TextInputLayout) bindings[55], (TextView) bindings[48],
                (TextInputEditText) bindings[58], (TextInputLayout) bindings[57],
                (TextInputEditText) bindings[24], (TextInputLayout) bindings[23],
                (TextInputEditText) bindings[66], (TextInputLayout) bindings[65]);
        // Slots 0 to 4 are absent from sViewsWithIds. Once they are placed, their view tags are
        // set to null, leaving the tag free for other use.
        this.frameContainer.setTag(null);
        this.laTotalEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // Slot 6 is bound only if mapBindings filled it. The resulting ProceedBinding is not
        // stored, so its views are reached only through the view tree.
        if (bindings[6] != null) {
            com.brivitix.ananda.binding.ProceedBinding.bind((View) bindings[6]);
        }
        this.pTotalEditText.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it again from
        // that view, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings installs the eight text watchers
        // and computes both totals.
        markAllDirty();
    }

    /**
     * Replaces the flags rather than adding to them, so pending field bits are dropped. Nothing is
     * lost, because 0x200 lies in both masks and makes executeBindings recompute both totals from
     * the current text.
     */
    public void markAllDirty() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Installs the watchers again on the next pass. TextViewBindingAdapter replaces the
        // watcher it added earlier instead of stacking a second one.
        markAllDirty();
    }

    /**
     * The layout declares no variables and observes no fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * The local field count passed to the base is 0, so there is no observed field whose change
     * could need handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots the flags and clears them under the lock. An edit made during the rest of this
        // method sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Proposer income fields: the total shows their sum, empty fields count as zero.
        long proposerDirty = dirtyFlags & 0x326L;
        String pOtherText;
        String pHufText;
        String pEmploymentText;
        String pBusinessText;
        boolean hasPOther;
        boolean hasPHuf;
        boolean hasPEmployment;
        boolean hasPBusiness;
        // Text is read from the views only when a proposer bit or the full-rebind bit is set.
        // Length is tested before any trim, so a field holding only spaces counts as filled and
        // later parses as 0.
        if (proposerDirty != 0L) {
            Editable pOtherEditable = this.pOtherEditText.getText();
            Editable pHufEditable = this.pHufEditText.getText();
            Editable pEmploymentEditable = this.pEmploymentEditText.getText();
            Editable pBusinessEditable = this.pBusinessEditText.getText();
            pOtherText = pOtherEditable != null ? pOtherEditable.toString() : null;
            pHufText = pHufEditable != null ? pHufEditable.toString() : null;
            pEmploymentText = pEmploymentEditable != null ? pEmploymentEditable.toString() : null;
            pBusinessText = pBusinessEditable != null ? pBusinessEditable.toString() : null;
            hasPOther = (pOtherText != null ? pOtherText.length() : 0) > 0;
            hasPHuf = (pHufText != null ? pHufText.length() : 0) > 0;
            hasPEmployment = (pEmploymentText != null ? pEmploymentText.length() : 0) > 0;
            hasPBusiness = (pBusinessText != null ? pBusinessText.length() : 0) > 0;

            // These bits, 0x400 and above, record which branch each field took. None of them
            // overlaps 0x326 or 0x2d8, so the later total checks give the same answer as
            // proposerDirty.
            if (proposerDirty != 0L) {
                dirtyFlags |= hasPOther ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x326L) != 0L) {
                dirtyFlags |= hasPHuf ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x326L) != 0L) {
                dirtyFlags |= hasPEmployment ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x326L) != 0L) {
                dirtyFlags |= hasPBusiness ? 0x800000L : 0x400000L;
            }
        } else {
            // These placeholders are never used for a total, because the total below tests the
            // same mask on flags whose low bits have not changed.
            pOtherText = null;
            pHufText = null;
            pEmploymentText = null;
            pBusinessText = null;
            hasPOther = false;
            hasPHuf = false;
            hasPEmployment = false;
            hasPBusiness = false;
        }

        // Life assured income fields: the total shows their sum, empty fields count as zero.
        long lifeAssuredDirty = dirtyFlags & 0x2d8L;
        String laOtherText;
        String laBusinessText;
        String laEmploymentText;
        String laHufText;
        boolean hasLaOther;
        boolean hasLaBusiness;
        boolean hasLaEmployment;
        boolean hasLaHuf;
        // Same reading as for the proposer, under mask 0x2d8: the four life-assured bits plus the
        // full-rebind bit. Example: an edit only to laHUF sets 0x40. Since 0x40 & 0x2d8 is
        // non-zero and 0x40 & 0x326 is 0, only this group and its total are recomputed.
        if (lifeAssuredDirty != 0L) {
            Editable laOtherEditable = this.laOtherEditText.getText();
            Editable laBusinessEditable = this.laBusinessEditText.getText();
            Editable laHufEditable = this.laHufEditText.getText();
            Editable laEmploymentEditable = this.laEmploymentEditText.getText();
            laOtherText = laOtherEditable != null ? laOtherEditable.toString() : null;
            laBusinessText = laBusinessEditable != null ? laBusinessEditable.toString() : null;
            laHufText = laHufEditable != null ? laHufEditable.toString() : null;
            laEmploymentText = laEmploymentEditable != null ? laEmploymentEditable.toString() : null;
            hasLaOther = (laOtherText != null ? laOtherText.length() : 0) > 0;
            hasLaBusiness = (laBusinessText != null ? laBusinessText.length() : 0) > 0;
            hasLaHuf = (laHufText != null ? laHufText.length() : 0) > 0;
            hasLaEmployment = (laEmploymentText != null ? laEmploymentText.length() : 0) > 0;

            if (lifeAssuredDirty != 0L) {
                dirtyFlags |= hasLaOther ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x2d8L) != 0L) {
                dirtyFlags |= hasLaBusiness ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x2d8L) != 0L) {
                dirtyFlags |= hasLaHuf ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x2d8L) != 0L) {
                dirtyFlags |= hasLaEmployment ? 0x80000L : 0x40000L;
            }
        } else {
            laOtherText = null;
            laEmploymentText = null;
            laBusinessText = null;
            hasLaHuf = false;
            laHufText = null;
            hasLaEmployment = false;
            hasLaOther = false;
            hasLaBusiness = false;
        }

        // Equal to lifeAssuredDirty, because the bits added above lie outside 0x2d8. So the four
        // life-assured texts are always set whenever this branch uses them.
        long laTotalDirty = dirtyFlags & 0x2d8L;
        String laTotalText;
        if (laTotalDirty != 0L) {
            // An empty field counts as "0". Other text is trimmed and read as a whole number within
            // long range; text that does not parse, for example "12.5", "1,000" or "-", counts
            // as 0. A leading minus is accepted and lowers the
            // total. Example: Employment "40000", Business empty, HUF "2500", Other "500" gives
            // "43000". The sum itself is not range-checked and wraps on overflow.
            String laBusinessValue = !hasLaBusiness ? "0" : laBusinessText;
            String laEmploymentValue = !hasLaEmployment ? "0" : laEmploymentText;
            String laOtherValue = !hasLaOther ? "0" : laOtherText;
            // parseAmount never receives null here: a null or empty field has already been
            // replaced by "0", and any other text is non-empty.
            long laHufAmount = parseAmount(!hasLaHuf ? "0" : laHufText);
            long laBusinessAmount = parseAmount(laBusinessValue);
            laTotalText = String.valueOf(parseAmount(laEmploymentValue) + laBusinessAmount + laHufAmount
                    + parseAmount(laOtherValue));
        } else {
            laTotalText = null;
        }

        long pTotalDirty = 0x326L & dirtyFlags;
        String pTotalText;
        if (pTotalDirty != 0L) {
            // Same rule for the proposer: an empty field is "0", and text that does not parse as
            // a long counts as 0.
            String pEmploymentValue = !hasPEmployment ? "0" : pEmploymentText;
            String pBusinessValue = !hasPBusiness ? "0" : pBusinessText;
            String pOtherValue = !hasPOther ? "0" : pOtherText;
            long pHufAmount = parseAmount(!hasPHuf ? "0" : pHufText);
            // Example: Employment "1000", Business "abc", HUF empty and Other " 250" give 1000 + 0
            // + 0 + 250, so the total field shows "1250".
            pTotalText = String.valueOf(parseAmount(pEmploymentValue) + parseAmount(pBusinessValue)
                    + pHufAmount + parseAmount(pOtherValue));
        } else {
            pTotalText = null;
        }

        // Only a full rebind installs the watchers, so they are attached once after construction
        // and again after invalidateAll. Each watcher's listener fires on every text change of its
        // field.
        if ((dirtyFlags & 0x200L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.laBusinessEditText, null, null, null, this.laBusinessListener);
            TextViewBindingAdapter.setTextWatcher(this.laEmploymentEditText, null, null, null, this.laEmploymentListener);
            TextViewBindingAdapter.setTextWatcher(this.laHufEditText, null, null, null, this.laHUFListener);
            TextViewBindingAdapter.setTextWatcher(this.laOtherEditText, null, null, null, this.laOtherListener);
            TextViewBindingAdapter.setTextWatcher(this.pBusinessEditText, null, null, null, this.pBusinessListener);
            TextViewBindingAdapter.setTextWatcher(this.pEmploymentEditText, null, null, null, this.pEmploymentListener);
            TextViewBindingAdapter.setTextWatcher(this.pHufEditText, null, null, null, this.pHUFListener);
            TextViewBindingAdapter.setTextWatcher(this.pOtherEditText, null, null, null, this.pOtherListener);
        }
        // The total fields get no watcher, so writing them sets no bit and cannot start another
        // rebind. TextViewBindingAdapter.setText also leaves the view untouched when the text is
        // unchanged.
        if (laTotalDirty != 0L) {
            TextViewBindingAdapter.setText(this.laTotalEditText, laTotalText);
        }
        if (pTotalDirty != 0L) {
            TextViewBindingAdapter.setText(this.pTotalEditText, pTotalText);
        }
    }

    /**
     * The text must be non-null, which the callers guarantee. Surrounding whitespace is trimmed
     * first, so " 250 " reads as 250 and "+5" as 5. A value beyond long range, such as
     * "9223372036854775808", throws NumberFormatException and counts as 0.
     */
    private static long parseAmount(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the initial -1 and the 0x200 set by markAllDirty.
        // executeBindings clears the flags, so this returns false once a pass has run and no edit
        // has arrived since.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
