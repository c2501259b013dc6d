/*
 * Binds the in-progress report item layout to typed view references. inflate turns the layout
 * resource into a detached view tree and hands it to bind. bind looks up each required descendant
 * by id in a fixed order and builds the binding only after all of them are found. The local id
 * always holds the id being looked up, so if the labeled block is left early the exception names
 * exactly that view. Only the card and four text views are kept as public fields beside the root,
 * and callers read and write them after bind returns.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class ItemInProgressReportBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the inflated root to
   * ConstraintLayout, so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardInProgressReportContainer;

  @NonNull
  public final TextView previewTxtPlate;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtReportDate;

  @NonNull
  public final TextView txtReportStatus;

  /**
   * Only stores the references and does no lookup or null check, so code that skips bind must pass
   * views taken from the same inflated layout itself.
   */
  public ItemInProgressReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardInProgressReportContainer, @NonNull TextView previewTxtPlate,
      @NonNull TextView txtCity, @NonNull TextView txtReportDate, @NonNull TextView txtReportStatus) {
    this.rootView = rootView;
    this.cardInProgressReportContainer = cardInProgressReportContainer;
    this.previewTxtPlate = previewTxtPlate;
    this.txtCity = txtCity;
    this.txtReportDate = txtReportDate;
    this.txtReportStatus = txtReportStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInProgressReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout parameters, and
    // with attachToRoot false the view stays detached until the caller adds getRoot() to a
    // container.
    return bind(inflater.inflate(R.layout.item_in_progress_report, null, false));
  }

  @NonNull
  public static ItemInProgressReportBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // A break skips the return at the end of this block, so control falls through only to the
    // error path below; reaching the return means all thirteen lookups succeeded. Example: if
    // txt_city is absent, the card through preview_txt_plate have already been found, id equals
    // R.id.txt_city when break runs, and the message names that resource.
    missingId: {
      id = R.id.card_in_progress_report_container;
      // findChildViewById searches the views below rootView, so a matching id on the root itself
      // does not count.
      MaterialCardView cardInProgressReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInProgressReportContainer == null) {
        break missingId;
      }

      id = R.id.container_report_status;
      ConstraintLayout containerReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerReportStatus == null) {
        break missingId;
      }

      id = R.id.guideline_expire_date;
      Guideline guidelineExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (guidelineExpireDate == null) {
        break missingId;
      }

      id = R.id.guideline_insurance_company;
      Guideline guidelineInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (guidelineInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.guideline_policy_type;
      Guideline guidelinePolicyType = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePolicyType == null) {
        break missingId;
      }

      id = R.id.item_policy_insurance_company_container;
      ConstraintLayout itemPolicyInsuranceCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPolicyInsuranceCompanyContainer == null) {
        break missingId;
      }

      id = R.id.item_policy_type_container;
      ConstraintLayout itemPolicyTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPolicyTypeContainer == null) {
        break missingId;
      }

      id = R.id.preview_txt_plate;
      TextView previewTxtPlate = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtPlate == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_introduction_main_description;
      AppCompatTextView txtIntroductionMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionMainDescription == null) {
        break missingId;
      }

      id = R.id.txt_report_date;
      TextView txtReportDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDate == null) {
        break missingId;
      }

      id = R.id.txt_report_status;
      TextView txtReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtReportStatus == null) {
        break missingId;
      }

      id = R.id.txt_report_title;
      TextView txtReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReportTitle == null) {
        break missingId;
      }

      // Built only after every lookup passed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemInProgressReportBinding((ConstraintLayout) rootView,
          cardInProgressReportContainer, previewTxtPlate, txtCity, txtReportDate, txtReportStatus);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
