/*
 * Binds the item_completed_report layout, keeping the download button and four text views for
 * plate, city, report date and report number. bind checks twelve ids in a fixed order, including a
 * status container, three guidelines, two policy containers and a report title that are required
 * but not kept. It ends with a NullPointerException naming the first absent id. inflate creates
 * the row without a parent and passes it to bind, which is also the entry point for a row view
 * that already exists.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * One instance wraps one row view; its final fields do not change after construction.
 */
public final class ItemCompletedReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Button, so any Button subclass with this id, a MaterialButton
   * included, satisfies the lookup.
   */
  @NonNull
  public final Button btnDownloadReport;

  /**
   * The plate text is read from id preview_txt_plate; the field name mirrors that id.
   */
  @NonNull
  public final TextView previewTxtPlate;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtReportDate;

  @NonNull
  public final TextView txtReportNumber;

  public ItemCompletedReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadReport, @NonNull TextView previewTxtPlate,
      @NonNull TextView txtCity, @NonNull TextView txtReportDate,
      @NonNull TextView txtReportNumber) {
    this.rootView = rootView;
    this.btnDownloadReport = btnDownloadReport;
    this.previewTxtPlate = previewTxtPlate;
    this.txtCity = txtCity;
    this.txtReportDate = txtReportDate;
    this.txtReportNumber = txtReportNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated unattached, so its root has no parent layout params until the caller
    // adds it.
    return bind(inflater.inflate(R.layout.item_completed_report, null, false));
  }

  @NonNull
  public static ItemCompletedReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each lookup that fails leaves id set to its own id and breaks out, skipping every later
    // check.
    missingId: {
      id = R.id.btn_download_report;
      Button btnDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadReport == null) {
        break missingId;
      }

      id = R.id.container_report_status;
      ConstraintLayout containerReportStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerReportStatus == null) {
        break missingId;
      }

      // The three guidelines are required for binding, though none is kept as a field.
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

      id = R.id.txt_report_date;
      TextView txtReportDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDate == null) {
        break missingId;
      }

      id = R.id.txt_report_number;
      TextView txtReportNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReportNumber == null) {
        break missingId;
      }

      // The title is checked last; a layout missing only this view still fails after all the
      // earlier lookups succeed.
      id = R.id.txt_report_title;
      TextView txtReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReportTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException here
      // rather than the missing-id error.
      return new ItemCompletedReportBinding((ConstraintLayout) rootView, btnDownloadReport,
          previewTxtPlate, txtCity, txtReportDate, txtReportNumber);
    }
    // For example, if txt_city is absent the break comes right after its lookup, so id names
    // txt_city and the later report fields are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
