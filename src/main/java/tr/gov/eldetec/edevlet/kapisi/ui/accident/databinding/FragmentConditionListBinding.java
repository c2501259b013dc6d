/*
 * Binds the accident condition list layout to typed fields: accept, cancel and emergency-call
 * buttons, a content container, a subtitle, and the no-connection and system-error includes.
 * inflate builds the layout without a parent and hands it to bind. bind checks each required id in
 * a fixed order and throws, naming the first missing one, before any binding is built.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

public final class FragmentConditionListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCallEmergency;

  @NonNull
  public final MaterialButton btnMktConditionAccept;

  @NonNull
  public final MaterialButton btnMktConditionCancel;

  /**
   * Set from the same root object as rootView, so the two fields refer to one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout mktConditionPageContentContainer;

  @NonNull
  public final IncludeNoConnectionBinding noConnectionView;

  @NonNull
  public final IncludeSystemErrorBinding systemErrorView;

  @NonNull
  public final AppCompatTextView txtExtraOperationSubtitle;

  /**
   * Assigns its arguments without checks. bind supplies views it has already found, so other
   * callers must pass matching non-null views.
   */
  public FragmentConditionListBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCallEmergency, @NonNull MaterialButton btnMktConditionAccept,
      @NonNull MaterialButton btnMktConditionCancel, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout mktConditionPageContentContainer,
      @NonNull IncludeNoConnectionBinding noConnectionView,
      @NonNull IncludeSystemErrorBinding systemErrorView,
      @NonNull AppCompatTextView txtExtraOperationSubtitle) {
    this.rootView = rootView;
    this.btnCallEmergency = btnCallEmergency;
    this.btnMktConditionAccept = btnMktConditionAccept;
    this.btnMktConditionCancel = btnMktConditionCancel;
    this.scrollView = scrollView;
    this.mktConditionPageContentContainer = mktConditionPageContentContainer;
    this.noConnectionView = noConnectionView;
    this.systemErrorView = systemErrorView;
    this.txtExtraOperationSubtitle = txtExtraOperationSubtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot leave the root detached. The caller has to add
    // getRoot() to a hierarchy.
    return bind(inflater.inflate(R.layout.fragment_condition_list, null, false));
  }

  @NonNull
  public static FragmentConditionListBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps to the throw below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.btn_call_emergency;
      MaterialButton btnCallEmergency = ViewBindings.findChildViewById(rootView, id);
      if (btnCallEmergency == null) {
        break missingId;
      }

      id = R.id.btn_mkt_condition_accept;
      MaterialButton btnMktConditionAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnMktConditionAccept == null) {
        break missingId;
      }

      id = R.id.btn_mkt_condition_cancel;
      MaterialButton btnMktConditionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMktConditionCancel == null) {
        break missingId;
      }

      // Only checked for presence and then dropped, like the parent container and the item 2 text
      // views further down. Removing any of them from the layout makes bind throw.
      id = R.id.condition_page_card_2;
      MaterialCardView conditionPageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (conditionPageCard2 == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with a ClassCastException, after the
      // three button lookups have already succeeded.
      NestedScrollView rootNestedScrollView = (NestedScrollView) rootView;

      id = R.id.mkt_condition_page_content_container;
      ConstraintLayout mktConditionPageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktConditionPageContentContainer == null) {
        break missingId;
      }

      id = R.id.mkt_condition_page_parent_container;
      ConstraintLayout mktConditionPageParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mktConditionPageParentContainer == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, so the included views are reached
      // through noConnectionView.
      IncludeNoConnectionBinding binding_noConnectionView = IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      IncludeSystemErrorBinding binding_systemErrorView = IncludeSystemErrorBinding.bind(systemErrorView);

      id = R.id.txt_condition_page_item_2_explanation;
      AppCompatTextView txtConditionPageItem2Explanation = ViewBindings.findChildViewById(rootView, id);
      if (txtConditionPageItem2Explanation == null) {
        break missingId;
      }

      id = R.id.txt_condition_page_item_2_title;
      AppCompatTextView txtConditionPageItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (txtConditionPageItem2Title == null) {
        break missingId;
      }

      id = R.id.txt_extra_operation_subtitle;
      AppCompatTextView txtExtraOperationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraOperationSubtitle == null) {
        break missingId;
      }

      // Reached only after all the lookups pass. The root is given both as rootView and as
      // scrollView, and the content container is given without the parent container.
      return new FragmentConditionListBinding((NestedScrollView) rootView, btnCallEmergency,
          btnMktConditionAccept, btnMktConditionCancel, rootNestedScrollView,
          mktConditionPageContentContainer, binding_noConnectionView, binding_systemErrorView,
          txtExtraOperationSubtitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
