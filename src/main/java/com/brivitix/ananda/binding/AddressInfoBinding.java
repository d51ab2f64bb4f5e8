/*
 * Gives callers typed references to the views of the address-information layout, so they can read
 * and fill its fields without repeated lookups. An instance comes either from inflate, which
 * builds the layout and then delegates to bind, or from bind on a view tree that is already
 * inflated. bind looks up each required view by id and stops at the first one that is absent,
 * throwing with that id's resource name. If every view is found, bind hands them all to the
 * private constructor, which stores them in final fields. Several edit fields can be reached under
 * two names that refer to the same view object.
 */
package com.brivitix.ananda.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitix.ananda.R;
import com.brivitix.ananda.stepview.StepView;

/**
 * Instances cannot change after construction: every field is final and assigned once, and the only
 * way to get one is bind, called directly or through inflate.
 */
public final class AddressInfoBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the nested binding for the included view found under R.id.accessIdLyt.
   * AccessIdBinding.bind builds it from that included view rather than from rootView.
   */
  @NonNull
  public final AccessIdBinding accessIdLayout;

  @NonNull
  public final TextInputEditText addLine1Edit;

  @NonNull
  public final TextInputEditText addLine2Edit;

  @NonNull
  public final TextInputEditText addLine3Edit;

  @NonNull
  public final CheckBox addressCheckBox;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextInputEditText commAddLine1Edit;

  @NonNull
  public final TextInputEditText commAddLine2Edit;

  @NonNull
  public final TextInputEditText commAddLine3Edit;

  @NonNull
  public final TextInputEditText commPincodeEdit;

  @NonNull
  public final TextInputLayout commPincodeLayout;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText fatherNameEdit;

  @NonNull
  public final TextInputLayout fatherNameLayout;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputEditText middleNameEdit;

  @NonNull
  public final TextInputEditText mobileEdit;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputEditText motherNameEdit;

  @NonNull
  public final TextInputLayout motherNameLayout;

  @NonNull
  public final TextInputEditText pincodeEdit;

  @NonNull
  public final TextInputLayout pincodeLayout;

  /**
   * bind looks this view up last, so a missing stepView is reported only when every view checked
   * before it was found.
   */
  @NonNull
  public final StepView stepView;

  /**
   * The same edit fields under their layout ids, as the fragment names them.
   */
  @NonNull
  public final TextInputEditText firstNameET;

  /**
   * Like each ET field below, this holds the very object assigned to its Edit counterpart, so text
   * set or read through either name goes to the same widget.
   */
  @NonNull
  public final TextInputEditText middleNameET;

  @NonNull
  public final TextInputEditText lastNameET;

  @NonNull
  public final TextInputEditText mobileET;

  @NonNull
  public final TextInputEditText fatherNameET;

  @NonNull
  public final TextInputEditText motherNameET;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputEditText addLine1ET;

  @NonNull
  public final TextInputEditText addLine2ET;

  @NonNull
  public final TextInputEditText addLine3ET;

  @NonNull
  public final TextInputEditText pincodeET;

  @NonNull
  public final TextInputEditText commAddLine1ET;

  @NonNull
  public final TextInputEditText commAddLine2ET;

  @NonNull
  public final TextInputEditText commAddLine3ET;

  @NonNull
  public final TextInputEditText commPincodeET;

  /**
   * Receives every view that bind found, including layout wrappers, cards and headings, and
   * assigns the ones this class exposes as fields. It does no null checks of its own and relies on
   * bind having rejected any missing view before calling it.
   */
  private AddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccessIdBinding accessIdLayout, @NonNull TextInputEditText addLine1Edit,
      @NonNull TextInputLayout addLine1Layout, @NonNull TextInputEditText addLine2Edit,
      @NonNull TextInputLayout addLine2Layout, @NonNull TextInputEditText addLine3Edit,
      @NonNull TextInputLayout addLine3Layout, @NonNull CheckBox addressCheckBox,
      @NonNull TextView basicHeading, @NonNull CardView basicInfoCard,
      @NonNull FrameLayout bottomSheet, @NonNull CardView commAddCard,
      @NonNull TextInputEditText commAddLine1Edit, @NonNull TextInputLayout commAddLine1Layout,
      @NonNull TextInputEditText commAddLine2Edit, @NonNull TextInputLayout commAddLine2Layout,
      @NonNull TextInputEditText commAddLine3Edit, @NonNull TextInputLayout commAddLine3Layout,
      @NonNull TextView commAddTV, @NonNull TextInputEditText commPincodeEdit,
      @NonNull TextInputLayout commPincodeLayout, @NonNull TextInputEditText emailEdit,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText fatherNameEdit,
      @NonNull TextInputLayout fatherNameLayout, @NonNull TextInputEditText firstNameEdit,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText lastNameEdit,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextInputEditText middleNameEdit,
      @NonNull TextInputLayout middleNameLayout, @NonNull TextInputEditText mobileEdit,
      @NonNull TextInputLayout mobileLayout, @NonNull TextInputEditText motherNameEdit,
      @NonNull TextInputLayout motherNameLayout, @NonNull TextInputEditText pincodeEdit,
      @NonNull TextInputLayout pincodeLayout, @NonNull CardView resAddCard,
      @NonNull TextView resAddTV, @NonNull StepView stepView) {
    this.rootView = rootView;
    this.accessIdLayout = accessIdLayout;
    this.addLine1Edit = addLine1Edit;
    this.addLine2Edit = addLine2Edit;
    this.addLine3Edit = addLine3Edit;
    this.addressCheckBox = addressCheckBox;
    this.bottomSheet = bottomSheet;
    this.commAddLine1Edit = commAddLine1Edit;
    this.commAddLine2Edit = commAddLine2Edit;
    this.commAddLine3Edit = commAddLine3Edit;
    this.commPincodeEdit = commPincodeEdit;
    this.commPincodeLayout = commPincodeLayout;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.fatherNameEdit = fatherNameEdit;
    this.fatherNameLayout = fatherNameLayout;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.middleNameEdit = middleNameEdit;
    this.mobileEdit = mobileEdit;
    this.mobileLayout = mobileLayout;
    this.motherNameEdit = motherNameEdit;
    this.motherNameLayout = motherNameLayout;
    this.pincodeEdit = pincodeEdit;
    this.pincodeLayout = pincodeLayout;
    this.stepView = stepView;
    // Each alias takes the same argument as its Edit field, so the two names in a pair can never
    // refer to different views.
    this.firstNameET = firstNameEdit;
    this.middleNameET = middleNameEdit;
    this.lastNameET = lastNameEdit;
    this.mobileET = mobileEdit;
    this.fatherNameET = fatherNameEdit;
    this.motherNameET = motherNameEdit;
    this.emailET = emailEdit;
    this.addLine1ET = addLine1Edit;
    this.addLine2ET = addLine2Edit;
    this.addLine3ET = addLine3Edit;
    this.pincodeET = pincodeEdit;
    this.commAddLine1ET = commAddLine1Edit;
    this.commAddLine2ET = commAddLine2Edit;
    this.commAddLine3ET = commAddLine3Edit;
    this.commPincodeET = commPincodeEdit;
  }

  /**
   * Returns the root passed to bind; when the instance came from inflate, this is the freshly
   * inflated layout root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot set to false, so parent only supplies layout parameters, then adds
   * the root to parent itself when attachToParent is true, in which case parent must be non-null.
   * Binding happens after attachment, so the returned object describes a view that is already in
   * the parent.
   */
  @NonNull
  public static AddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order inside a labelled block, and the first null
   * result breaks out. Because id is set just before each lookup, it then names the missing view.
   * For example, if addLine2ET and emailET are both absent, the break happens at addLine2ET and
   * only that name is reported. The root must be a ConstraintLayout.
   */
  @NonNull
  public static AddressInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and reaches
    // the error message.
    int id;
    missingId: {
      // The included view is bound through AccessIdBinding.bind on that view itself, before any of
      // this layout's own views are looked up.
      id = R.id.accessIdLyt;
      View accessIdLayout = rootView.findViewById(id);
      if (accessIdLayout == null) {
        break missingId;
      }
      AccessIdBinding binding_accessIdLayout = AccessIdBinding.bind(accessIdLayout);

      id = R.id.addLine1ET;
      TextInputEditText addLine1Edit = rootView.findViewById(id);
      if (addLine1Edit == null) {
        break missingId;
      }

      // Each TextInputLayout wrapper is required as well, so removing one from the layout XML
      // makes bind throw here.
      id = R.id.addLine1TIL;
      TextInputLayout addLine1Layout = rootView.findViewById(id);
      if (addLine1Layout == null) {
        break missingId;
      }

      id = R.id.addLine2ET;
      TextInputEditText addLine2Edit = rootView.findViewById(id);
      if (addLine2Edit == null) {
        break missingId;
      }

      id = R.id.addLine2TIL;
      TextInputLayout addLine2Layout = rootView.findViewById(id);
      if (addLine2Layout == null) {
        break missingId;
      }

      id = R.id.addLine3ET;
      TextInputEditText addLine3Edit = rootView.findViewById(id);
      if (addLine3Edit == null) {
        break missingId;
      }

      id = R.id.addLine3TIL;
      TextInputLayout addLine3Layout = rootView.findViewById(id);
      if (addLine3Layout == null) {
        break missingId;
      }

      id = R.id.addressCheckbox;
      CheckBox addressCheckBox = rootView.findViewById(id);
      if (addressCheckBox == null) {
        break missingId;
      }

      // The heading and the cards are checked too, so the layout must keep them under these ids
      // even though they do not become fields.
      id = R.id.basicHeadingTV;
      TextView basicHeading = rootView.findViewById(id);
      if (basicHeading == null) {
        break missingId;
      }

      id = R.id.basicInfoCardView;
      CardView basicInfoCard = rootView.findViewById(id);
      if (basicInfoCard == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.commAddCardView;
      CardView commAddCard = rootView.findViewById(id);
      if (commAddCard == null) {
        break missingId;
      }

      id = R.id.commAddLine1ET;
      TextInputEditText commAddLine1Edit = rootView.findViewById(id);
      if (commAddLine1Edit == null) {
        break missingId;
      }

      id = R.id.commAddLine1TIL;
      TextInputLayout commAddLine1Layout = rootView.findViewById(id);
      if (commAddLine1Layout == null) {
        break missingId;
      }

      id = R.id.commAddLine2ET;
      TextInputEditText commAddLine2Edit = rootView.findViewById(id);
      if (commAddLine2Edit == null) {
        break missingId;
      }

      id = R.id.commAddLine2TIL;
      TextInputLayout commAddLine2Layout = rootView.findViewById(id);
      if (commAddLine2Layout == null) {
        break missingId;
      }

      id = R.id.commAddLine3ET;
      TextInputEditText commAddLine3Edit = rootView.findViewById(id);
      if (commAddLine3Edit == null) {
        break missingId;
      }

      id = R.id.commAddLine3TIL;
      TextInputLayout commAddLine3Layout = rootView.findViewById(id);
      if (commAddLine3Layout == null) {
        break missingId;
      }

      id = R.id.commAddTV;
      TextView commAddTV = rootView.findViewById(id);
      if (commAddTV == null) {
        break missingId;
      }

      id = R.id.commPincodeET;
      TextInputEditText commPincodeEdit = rootView.findViewById(id);
      if (commPincodeEdit == null) {
        break missingId;
      }

      id = R.id.commPincodeTIL;
      TextInputLayout commPincodeLayout = rootView.findViewById(id);
      if (commPincodeLayout == null) {
        break missingId;
      }

      id = R.id.emailET;
      TextInputEditText emailEdit = rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.fatherNameET;
      TextInputEditText fatherNameEdit = rootView.findViewById(id);
      if (fatherNameEdit == null) {
        break missingId;
      }

      id = R.id.fatherNameTIL;
      TextInputLayout fatherNameLayout = rootView.findViewById(id);
      if (fatherNameLayout == null) {
        break missingId;
      }

      id = R.id.firstNameET;
      TextInputEditText firstNameEdit = rootView.findViewById(id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.firstNameTIL;
      TextInputLayout firstNameLayout = rootView.findViewById(id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameET;
      TextInputEditText lastNameEdit = rootView.findViewById(id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.lastNameTIL;
      TextInputLayout lastNameLayout = rootView.findViewById(id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.middleNameET;
      TextInputEditText middleNameEdit = rootView.findViewById(id);
      if (middleNameEdit == null) {
        break missingId;
      }

      id = R.id.middleNameTIL;
      TextInputLayout middleNameLayout = rootView.findViewById(id);
      if (middleNameLayout == null) {
        break missingId;
      }

      id = R.id.mobileET;
      TextInputEditText mobileEdit = rootView.findViewById(id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.mobileTIL;
      TextInputLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.motherNameET;
      TextInputEditText motherNameEdit = rootView.findViewById(id);
      if (motherNameEdit == null) {
        break missingId;
      }

      id = R.id.motherNameTIL;
      TextInputLayout motherNameLayout = rootView.findViewById(id);
      if (motherNameLayout == null) {
        break missingId;
      }

      id = R.id.pincodeET;
      TextInputEditText pincodeEdit = rootView.findViewById(id);
      if (pincodeEdit == null) {
        break missingId;
      }

      id = R.id.pincodeTIL;
      TextInputLayout pincodeLayout = rootView.findViewById(id);
      if (pincodeLayout == null) {
        break missingId;
      }

      id = R.id.resAddCardView;
      CardView resAddCard = rootView.findViewById(id);
      if (resAddCard == null) {
        break missingId;
      }

      id = R.id.resAddTV;
      TextView resAddTV = rootView.findViewById(id);
      if (resAddTV == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AddressInfoBinding((ConstraintLayout) rootView, binding_accessIdLayout,
          addLine1Edit, addLine1Layout, addLine2Edit, addLine2Layout, addLine3Edit, addLine3Layout,
          addressCheckBox, basicHeading, basicInfoCard, bottomSheet, commAddCard, commAddLine1Edit,
          commAddLine1Layout, commAddLine2Edit, commAddLine2Layout, commAddLine3Edit,
          commAddLine3Layout, commAddTV, commPincodeEdit, commPincodeLayout, emailEdit, emailLayout,
          fatherNameEdit, fatherNameLayout, firstNameEdit, firstNameLayout, lastNameEdit,
          lastNameLayout, middleNameEdit, middleNameLayout, mobileEdit, mobileLayout,
          motherNameEdit, motherNameLayout, pincodeEdit, pincodeLayout, resAddCard, resAddTV,
          stepView);
    }
    // Reached only after a break. It turns the numeric id into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, which keeps the @NonNull promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
