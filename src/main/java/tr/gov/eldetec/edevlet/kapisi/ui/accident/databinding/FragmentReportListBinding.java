/*
 * Checks that an inflated report-list view tree has all its required children and wraps it in a
 * holder that keeps only the NestedScrollView root. inflate builds the tree and passes it to bind,
 * which looks up each required child by ID in a fixed order. At the first absent child, bind
 * throws a NullPointerException naming that resource ID. The no-connection and system-error
 * includes are passed to their own bindings' bind, so the views inside them are checked too.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

/**
 * Wraps the inflated report-list tree; the only reference it keeps is the scroll view at its root.
 */
public final class FragmentReportListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Stores the root as given without looking at its children, so only an instance produced by bind
   * has had its required views checked.
   */
  public FragmentReportListBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the tree is attached to nothing and
    // the caller must place getRoot() into a hierarchy.
    return bind(inflater.inflate(R.layout.fragment_report_list, null, false));
  }

  @NonNull
  public static FragmentReportListBinding bind(@NonNull View rootView) {
    // Each required child view is checked in order; the first missing one is reported.
    int id;
    // A failed check breaks out of this labeled block with id still set to the ID being looked up,
    // so the code after the block can name it; for example, if btn_manual_next is absent, control
    // leaves with id equal to R.id.btn_manual_next and the remaining checks never run.
    missingId: {
      id = R.id.btn_different_car;
      Button btnDifferentCar = ViewBindings.findChildViewById(rootView, id);
      if (btnDifferentCar == null) {
        break missingId;
      }

      id = R.id.btn_manual_next;
      Button btnManualNext = ViewBindings.findChildViewById(rootView, id);
      if (btnManualNext == null) {
        break missingId;
      }

      id = R.id.btn_no_vehicle_add_car;
      Button btnNoVehicleAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnNoVehicleAddCar == null) {
        break missingId;
      }

      id = R.id.container_mkt_vehicle_licence_plate;
      ConstraintLayout containerMktVehicleLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (containerMktVehicleLicencePlate == null) {
        break missingId;
      }

      id = R.id.guideline_birth_date;
      Guideline guidelineBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBirthDate == null) {
        break missingId;
      }

      id = R.id.guideline_vehicle_licence;
      Guideline guidelineVehicleLicence = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVehicleLicence == null) {
        break missingId;
      }

      id = R.id.mkt_driver_card;
      MaterialCardView mktDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (mktDriverCard == null) {
        break missingId;
      }

      id = R.id.mkt_driver_page_content_container;
      ConstraintLayout mktDriverPageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktDriverPageContentContainer == null) {
        break missingId;
      }

      // The cast comes after the eighth check, so a root that is not a NestedScrollView raises
      // ClassCastException only if those first eight children are all found; an earlier gap still
      // produces the missing-view message.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.mkt_policy_insurance_title;
      TextView mktPolicyInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.mkt_policy_vehicle_licence_title;
      TextView mktPolicyVehicleLicenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyVehicleLicenceTitle == null) {
        break missingId;
      }

      id = R.id.mkt_vehicle_card;
      MaterialCardView mktVehicleCard = ViewBindings.findChildViewById(rootView, id);
      if (mktVehicleCard == null) {
        break missingId;
      }

      id = R.id.mkt_vehicle_empty_card;
      MaterialCardView mktVehicleEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (mktVehicleEmptyCard == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      // The included no-connection view goes to its own binding's bind, so a view missing inside
      // that include also stops binding here; the returned binding is not stored.
      IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.preview_birth_date_container;
      ConstraintLayout previewBirthDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewBirthDateContainer == null) {
        break missingId;
      }

      id = R.id.preview_txt_nameSurname;
      TextView previewTxtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtNameSurname == null) {
        break missingId;
      }

      id = R.id.preview_txt_phone_number;
      TextView previewTxtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (previewTxtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rcl_mkt_car_list;
      EpoxyRecyclerView rclMktCarList = ViewBindings.findChildViewById(rootView, id);
      if (rclMktCarList == null) {
        break missingId;
      }

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      // The system-error include is checked the same way, after the list view lookup, so a missing
      // list view is reported before any gap inside this include.
      IncludeSystemErrorBinding.bind(systemErrorView);

      id = R.id.txt_car_helper_description;
      AppCompatTextView txtCarHelperDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCarHelperDescription == null) {
        break missingId;
      }

      id = R.id.txt_introduction_main_description;
      AppCompatTextView txtIntroductionMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionMainDescription == null) {
        break missingId;
      }

      id = R.id.txt_introduction_main_title;
      AppCompatTextView txtIntroductionMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_vehicle_description;
      AppCompatTextView txtNoVehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVehicleDescription == null) {
        break missingId;
      }

      id = R.id.txt_no_vehicle_title;
      TextView txtNoVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoVehicleTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed.
      return new FragmentReportListBinding(nestedScrollView);
    }
    // Runs only after a break; getResourceName turns the failed ID into its full resource name,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
