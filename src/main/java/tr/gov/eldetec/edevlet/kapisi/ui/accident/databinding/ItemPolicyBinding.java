/*
 * Binds the insurance policy item layout to typed view references. inflate creates the detached
 * view tree and passes it to bind. bind requires ten descendants, including three guidelines and
 * three containers, to be present in a set order before building the binding. Only the divider and
 * the three value text views are exposed as fields next to the root, and callers fill them in
 * after binding. When a required id is not found, the id variable still holds it, and the
 * exception reports its resource name.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.gov.eldetec.edevlet.kapisi.R;

public final class ItemPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup below accepts any widget that carries the item_divider id.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView txtExpireDateValue;

  @NonNull
  public final TextView txtInsuranceCompanyValue;

  @NonNull
  public final TextView txtPolicyType;

  /**
   * Assigns the given views without checking them; bind is the path that guarantees they are
   * non-null.
   */
  public ItemPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull View itemDivider,
      @NonNull TextView txtExpireDateValue, @NonNull TextView txtInsuranceCompanyValue,
      @NonNull TextView txtPolicyType) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.txtExpireDateValue = txtExpireDateValue;
    this.txtInsuranceCompanyValue = txtInsuranceCompanyValue;
    this.txtPolicyType = txtPolicyType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must attach
    // getRoot() wherever the item is shown.
    return bind(inflater.inflate(R.layout.item_policy, null, false));
  }

  @NonNull
  public static ItemPolicyBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Order matters only for the error message. Example: if both item_divider and txt_policy_type
    // are missing, the three guidelines are found, the break runs at item_divider, and only that
    // resource is named.
    missingId: {
      id = R.id.guideline_expire_date_line;
      Guideline guidelineExpireDateLine = ViewBindings.findChildViewById(rootView, id);
      if (guidelineExpireDateLine == null) {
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

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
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

      id = R.id.mkt_policy_expire_date_container;
      ConstraintLayout mktPolicyExpireDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktPolicyExpireDateContainer == null) {
        break missingId;
      }

      id = R.id.txt_expire_date_value;
      TextView txtExpireDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateValue == null) {
        break missingId;
      }

      id = R.id.txt_insurance_company_value;
      TextView txtInsuranceCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceCompanyValue == null) {
        break missingId;
      }

      id = R.id.txt_policy_type;
      TextView txtPolicyType = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyType == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout, or a ClassCastException
      // is thrown here.
      return new ItemPolicyBinding((ConstraintLayout) rootView, itemDivider, txtExpireDateValue,
          txtInsuranceCompanyValue, txtPolicyType);
    }
    // Converts the numeric id held at the failing lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
