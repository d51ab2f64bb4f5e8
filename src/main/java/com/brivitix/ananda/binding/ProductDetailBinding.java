/*
 * Binds the product detail layout. bind looks up thirty-seven child views of a given root in a
 * fixed order and builds the binding only when every one is found. The root must be a
 * RelativeLayout. Twenty-six of the found views, mostly text views plus two table rows, are
 * exposed as public final fields for callers to update. The rest must exist but are not kept. Any
 * absent view stops bind with a NullPointerException that names its resource id.
 */
package com.brivitix.ananda.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.brivitix.ananda.R;

public final class ProductDetailBinding {
  /**
   * Field names drop the suffixes of their view ids. For example, deathBenefitValue is the view
   * under R.id.deathBenefitValueTV.
   */
  @NonNull
  public final TextView deathBenefitValue;

  @NonNull
  public final TextView deathHeading;

  @NonNull
  public final TextView downloadBrochure;

  /**
   * The three feature text views sit under ids feature1TV to feature3TV. Their container,
   * featureLL, is required but has no field.
   */
  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView loanHeading;

  @NonNull
  public final TextView loanValue;

  @NonNull
  public final TextView maturityBenefitValue;

  @NonNull
  public final TextView maturityHeading;

  /**
   * maxEntryValue is found under R.id.maxEntryValTV. Its row, maxEntryAgeRow, must also resolve
   * but is not exposed.
   */
  @NonNull
  public final TextView maxEntryValue;

  @NonNull
  public final TextView maxMaturityValue;

  @NonNull
  public final TextView maxSAValue;

  @NonNull
  public final TextView minEntryValue;

  @NonNull
  public final TextView minSAValue;

  /**
   * modeRow and pptRow are the only two of the eight TableRows kept as fields, which gives a
   * caller the whole row rather than only its value text.
   */
  @NonNull
  public final TableRow modeRow;

  @NonNull
  public final TextView modeValue;

  @NonNull
  public final TextView planType;

  @NonNull
  public final TextView planUIN;

  @NonNull
  public final TableRow pptRow;

  @NonNull
  public final TextView pptValue;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productSummary;

  @NonNull
  public final TextView survivalBenefitValue;

  @NonNull
  public final TextView survivalHeading;

  @NonNull
  public final TextView termValue;

  /**
   * Receives the root and then every looked-up view in lookup order, and stores the twenty-six
   * assigned below. Being private, it is reached only through bind.
   */
  private ProductDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView benefitTV,
      @NonNull CardView cardCategoryCommonLyt, @NonNull TextView deathBenefitValue,
      @NonNull TextView deathHeading, @NonNull TextView detailHeadingTV,
      @NonNull WebView detailWebView, @NonNull TextView downloadBrochure,
      @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3,
      @NonNull LinearLayout featureLL, @NonNull TextView loanHeading, @NonNull TextView loanValue,
      @NonNull TextView maturityBenefitValue, @NonNull TextView maturityHeading,
      @NonNull TableRow maxEntryAgeRow, @NonNull TextView maxEntryValue,
      @NonNull TableRow maxMaturityAgeRow, @NonNull TextView maxMaturityValue,
      @NonNull TableRow maxSARow, @NonNull TextView maxSAValue, @NonNull TableRow minEntryAgeRow,
      @NonNull TextView minEntryValue, @NonNull TableRow minSARow, @NonNull TextView minSAValue,
      @NonNull TableRow modeRow, @NonNull TextView modeValue, @NonNull TextView planType,
      @NonNull TextView planUIN, @NonNull TableRow pptRow, @NonNull TextView pptValue,
      @NonNull TextView productName, @NonNull TextView productSummary,
      @NonNull TextView survivalBenefitValue, @NonNull TextView survivalHeading,
      @NonNull TableRow termRow, @NonNull TextView termValue) {
    this.deathBenefitValue = deathBenefitValue;
    this.deathHeading = deathHeading;
    this.downloadBrochure = downloadBrochure;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.loanHeading = loanHeading;
    this.loanValue = loanValue;
    this.maturityBenefitValue = maturityBenefitValue;
    this.maturityHeading = maturityHeading;
    this.maxEntryValue = maxEntryValue;
    this.maxMaturityValue = maxMaturityValue;
    this.maxSAValue = maxSAValue;
    this.minEntryValue = minEntryValue;
    this.minSAValue = minSAValue;
    this.modeRow = modeRow;
    this.modeValue = modeValue;
    this.planType = planType;
    this.planUIN = planUIN;
    this.pptRow = pptRow;
    this.pptValue = pptValue;
    this.productName = productName;
    this.productSummary = productSummary;
    this.survivalBenefitValue = survivalBenefitValue;
    this.survivalHeading = survivalHeading;
    this.termValue = termValue;
  }

  /**
   * Returns a binding only when all thirty-seven ids resolve under rootView. Otherwise the first
   * absent id, in the order below, is the one named in the exception.
   */
  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the lines after this block, with id
    // left at the lookup that failed.
    missingId: {
      id = R.id.benefitTV;
      TextView benefitTV = rootView.findViewById(id);
      if (benefitTV == null) {
        break missingId;
      }

      // The required views include a CardView, a WebView and a LinearLayout. Each findViewById
      // result takes the type of its variable, so a view with the right id but an unrelated class
      // throws ClassCastException instead of the missing-view message.
      id = R.id.cardCategoryCommonLyt;
      CardView cardCategoryCommonLyt = rootView.findViewById(id);
      if (cardCategoryCommonLyt == null) {
        break missingId;
      }

      id = R.id.deathBenefitValueTV;
      TextView deathBenefitValue = rootView.findViewById(id);
      if (deathBenefitValue == null) {
        break missingId;
      }

      id = R.id.deathHeadingTV;
      TextView deathHeading = rootView.findViewById(id);
      if (deathHeading == null) {
        break missingId;
      }

      id = R.id.detailHeadingTV;
      TextView detailHeadingTV = rootView.findViewById(id);
      if (detailHeadingTV == null) {
        break missingId;
      }

      // Worked case: if detailWebView is the first absent view, the five ids from benefitTV
      // through detailHeadingTV have already resolved. The block then exits with id equal to
      // R.id.detailWebView, and the message ends with that id's full resource name.
      id = R.id.detailWebView;
      WebView detailWebView = rootView.findViewById(id);
      if (detailWebView == null) {
        break missingId;
      }

      id = R.id.downloadBrochureTV;
      TextView downloadBrochure = rootView.findViewById(id);
      if (downloadBrochure == null) {
        break missingId;
      }

      id = R.id.feature1TV;
      TextView feature1 = rootView.findViewById(id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature2TV;
      TextView feature2 = rootView.findViewById(id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature3TV;
      TextView feature3 = rootView.findViewById(id);
      if (feature3 == null) {
        break missingId;
      }

      // featureLL is required here even though callers reach only the three feature text views
      // inside the binding.
      id = R.id.featureLL;
      LinearLayout featureLL = rootView.findViewById(id);
      if (featureLL == null) {
        break missingId;
      }

      id = R.id.loanHeadingTV;
      TextView loanHeading = rootView.findViewById(id);
      if (loanHeading == null) {
        break missingId;
      }

      id = R.id.loanValueTV;
      TextView loanValue = rootView.findViewById(id);
      if (loanValue == null) {
        break missingId;
      }

      id = R.id.maturityBenefitValueTV;
      TextView maturityBenefitValue = rootView.findViewById(id);
      if (maturityBenefitValue == null) {
        break missingId;
      }

      id = R.id.maturityHeadingTV;
      TextView maturityHeading = rootView.findViewById(id);
      if (maturityHeading == null) {
        break missingId;
      }

      // Each age, sum and term limit pairs a TableRow with a value TextView, and both ids must
      // resolve. A layout that keeps the value view but drops or renames its row still fails bind.
      id = R.id.maxEntryAgeRow;
      TableRow maxEntryAgeRow = rootView.findViewById(id);
      if (maxEntryAgeRow == null) {
        break missingId;
      }

      id = R.id.maxEntryValTV;
      TextView maxEntryValue = rootView.findViewById(id);
      if (maxEntryValue == null) {
        break missingId;
      }

      id = R.id.maxMaturityAgeRow;
      TableRow maxMaturityAgeRow = rootView.findViewById(id);
      if (maxMaturityAgeRow == null) {
        break missingId;
      }

      id = R.id.maxMaturityValTV;
      TextView maxMaturityValue = rootView.findViewById(id);
      if (maxMaturityValue == null) {
        break missingId;
      }

      id = R.id.maxSARow;
      TableRow maxSARow = rootView.findViewById(id);
      if (maxSARow == null) {
        break missingId;
      }

      id = R.id.maxSAValTV;
      TextView maxSAValue = rootView.findViewById(id);
      if (maxSAValue == null) {
        break missingId;
      }

      id = R.id.minEntryAgeRow;
      TableRow minEntryAgeRow = rootView.findViewById(id);
      if (minEntryAgeRow == null) {
        break missingId;
      }

      id = R.id.minEntryValTV;
      TextView minEntryValue = rootView.findViewById(id);
      if (minEntryValue == null) {
        break missingId;
      }

      id = R.id.minSARow;
      TableRow minSARow = rootView.findViewById(id);
      if (minSARow == null) {
        break missingId;
      }

      id = R.id.minSAValTV;
      TextView minSAValue = rootView.findViewById(id);
      if (minSAValue == null) {
        break missingId;
      }

      // Mode and premium-term lookups follow the same row-then-value pattern, but these two rows
      // are also passed on to the fields.
      id = R.id.modeRow;
      TableRow modeRow = rootView.findViewById(id);
      if (modeRow == null) {
        break missingId;
      }

      id = R.id.modeValTV;
      TextView modeValue = rootView.findViewById(id);
      if (modeValue == null) {
        break missingId;
      }

      id = R.id.planTypeTV;
      TextView planType = rootView.findViewById(id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.planUINTV;
      TextView planUIN = rootView.findViewById(id);
      if (planUIN == null) {
        break missingId;
      }

      id = R.id.pptRow;
      TableRow pptRow = rootView.findViewById(id);
      if (pptRow == null) {
        break missingId;
      }

      id = R.id.pptValTV;
      TextView pptValue = rootView.findViewById(id);
      if (pptValue == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productSummaryTV;
      TextView productSummary = rootView.findViewById(id);
      if (productSummary == null) {
        break missingId;
      }

      id = R.id.survivalBenefitValueTV;
      TextView survivalBenefitValue = rootView.findViewById(id);
      if (survivalBenefitValue == null) {
        break missingId;
      }

      id = R.id.survivalHeadingTV;
      TextView survivalHeading = rootView.findViewById(id);
      if (survivalHeading == null) {
        break missingId;
      }

      // termRow and termValTV are the last two lookups, so a missing term view is reported only
      // when every earlier view exists.
      id = R.id.termRow;
      TableRow termRow = rootView.findViewById(id);
      if (termRow == null) {
        break missingId;
      }

      id = R.id.termValTV;
      TextView termValue = rootView.findViewById(id);
      if (termValue == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all thirty-seven lookups succeed. A wrong root
      // type therefore surfaces as ClassCastException, not as the missing-view error.
      return new ProductDetailBinding((RelativeLayout) rootView, benefitTV, cardCategoryCommonLyt,
          deathBenefitValue, deathHeading, detailHeadingTV, detailWebView, downloadBrochure,
          feature1, feature2, feature3, featureLL, loanHeading, loanValue, maturityBenefitValue,
          maturityHeading, maxEntryAgeRow, maxEntryValue, maxMaturityAgeRow, maxMaturityValue,
          maxSARow, maxSAValue, minEntryAgeRow, minEntryValue, minSARow, minSAValue, modeRow,
          modeValue, planType, planUIN, pptRow, pptValue, productName, productSummary,
          survivalBenefitValue, survivalHeading, termRow, termValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
