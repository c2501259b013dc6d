/*
 * Binds the fragment_agreement layout, whose root is a NestedScrollView, and exposes the controls
 * the agreement screen works with. These are the next button, the checkbox, the inner container,
 * the main description text and bindings for the two included error views. bind looks up ten IDs
 * under the root in a fixed order and fails on the first one that is absent; several are only
 * checked for presence and not kept. inflate creates the layout detached from any parent and
 * passes it to bind.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

@SuppressWarnings("CanBeFinal")
public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnManualNext;

  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final ConstraintLayout mktAccidentAgreementContainer;

  /**
   * Holds the same object as rootView, not the descendant view with ID profile_container.
   */
  @NonNull
  public final NestedScrollView profileContainer;

  /**
   * Bound from the view with ID no_connection_view, not an ID matching this field's name.
   */
  @NonNull
  public final IncludeNoConnectionBinding webNoConnectionView;

  /**
   * Bound from the view with ID system_error_view.
   */
  @NonNull
  public final IncludeSystemErrorBinding webSystemError;

  @NonNull
  public final AppCompatTextView txtAgreementMainDescription;

  public FragmentAgreementBinding(@NonNull NestedScrollView rootView, @NonNull Button btnManualNext,
      @NonNull CheckBox checkboxAgreement,
      @NonNull ConstraintLayout mktAccidentAgreementContainer,
      @NonNull NestedScrollView profileContainer,
      @NonNull IncludeNoConnectionBinding webNoConnectionView,
      @NonNull IncludeSystemErrorBinding webSystemError,
      @NonNull AppCompatTextView txtAgreementMainDescription) {
    this.rootView = rootView;
    this.btnManualNext = btnManualNext;
    this.checkboxAgreement = checkboxAgreement;
    this.mktAccidentAgreementContainer = mktAccidentAgreementContainer;
    this.profileContainer = profileContainer;
    this.webNoConnectionView = webNoConnectionView;
    this.webSystemError = webSystemError;
    this.txtAgreementMainDescription = txtAgreementMainDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_agreement, null, false));
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its ID for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing,
    // which the message after this block relies on.
    missingId: {
      id = R.id.btn_manual_next;
      Button btnManualNext = ViewBindings.findChildViewById(rootView, id);
      if (btnManualNext == null) {
        break missingId;
      }

      // The card and the guideline are looked up only to require that they exist; neither reaches
      // the constructor.
      id = R.id.card_form_container;
      MaterialCardView cardFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFormContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_agreement;
      CheckBox checkboxAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreement == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.mkt_accident_agreement_container;
      ConstraintLayout mktAccidentAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktAccidentAgreementContainer == null) {
        break missingId;
      }

      // The root itself fills profileContainer, and this cast throws ClassCastException if the
      // inflated root is not a NestedScrollView.
      NestedScrollView profileContainer = (NestedScrollView) rootView;

      id = R.id.no_connection_view;
      View webNoConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (webNoConnectionView == null) {
        break missingId;
      }
      // Wraps the included layout so callers can reach its children through webNoConnectionView.
      IncludeNoConnectionBinding binding_webNoConnectionView = IncludeNoConnectionBinding.bind(webNoConnectionView);

      id = R.id.profile_container;
      // findChildViewById skips the root view itself, so a separate descendant with this ID must
      // also exist. It is checked, but the field still gets the root.
      NestedScrollView profileContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer1 == null) {
        break missingId;
      }

      id = R.id.system_error_view;
      View webSystemError = ViewBindings.findChildViewById(rootView, id);
      if (webSystemError == null) {
        break missingId;
      }
      IncludeSystemErrorBinding binding_webSystemError = IncludeSystemErrorBinding.bind(webSystemError);

      // The explanation and title texts are required to exist but are not kept in the binding.
      id = R.id.txt_agreement_explanation;
      AppCompatTextView txtAgreementExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreementExplanation == null) {
        break missingId;
      }

      id = R.id.txt_agreement_main_description;
      AppCompatTextView txtAgreementMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreementMainDescription == null) {
        break missingId;
      }

      id = R.id.txt_agreement_main_title;
      AppCompatTextView txtAgreementMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreementMainTitle == null) {
        break missingId;
      }

      // profileContainer is passed twice, once as the root and once as the field of the same name.
      return new FragmentAgreementBinding(profileContainer, btnManualNext, checkboxAgreement,
          mktAccidentAgreementContainer, profileContainer, binding_webNoConnectionView,
          binding_webSystemError, txtAgreementMainDescription);
    }
    // For example, if checkbox_agreement is absent, id still equals R.id.checkbox_agreement here,
    // and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
