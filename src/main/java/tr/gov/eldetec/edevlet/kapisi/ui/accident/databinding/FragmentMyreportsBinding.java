/*
 * Gives typed access to the views of the my-reports layout, so screen code can use fields instead
 * of repeated ID lookups. Callers either inflate the layout through inflate or pass an already
 * inflated tree to bind; both routes end in bind. bind finds each required child by ID in a fixed
 * order and wraps the two included sub-layouts in their own binding objects. It then passes the
 * kept references to the constructor, which stores them in final fields set once. getRoot returns
 * the top ConstraintLayout, which the caller attaches to the screen.
 */
package tr.gov.eldetec.edevlet.kapisi.ui.accident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeNoConnectionBinding;
import tr.gov.eldetec.edevlet.kapisi.common.ui.databinding.IncludeSystemErrorBinding;

public final class FragmentMyreportsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup choiceChipGroup;

  @NonNull
  public final ConstraintLayout emptyListContainer;

  @NonNull
  public final ConstraintLayout reportListContainer;

  /**
   * Same object as rootView: bind casts the single root view and passes it for both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds a binding for an included layout rather than a view, so the children inside that include
   * are reached through this object's own fields.
   */
  @NonNull
  public final IncludeNoConnectionBinding noConnectionView;

  @NonNull
  public final EpoxyRecyclerView reportList;

  @NonNull
  public final IncludeSystemErrorBinding systemErrorView;

  @NonNull
  public final TextView txtReportEmptyMessage;

  @NonNull
  public final TextView txtReportEmptyTitle;

  public FragmentMyreportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup choiceChipGroup, @NonNull ConstraintLayout emptyListContainer,
      @NonNull ConstraintLayout reportListContainer, @NonNull ConstraintLayout root,
      @NonNull IncludeNoConnectionBinding noConnectionView,
      @NonNull EpoxyRecyclerView reportList, @NonNull IncludeSystemErrorBinding systemErrorView,
      @NonNull TextView txtReportEmptyMessage, @NonNull TextView txtReportEmptyTitle) {
    this.rootView = rootView;
    this.choiceChipGroup = choiceChipGroup;
    this.emptyListContainer = emptyListContainer;
    this.reportListContainer = reportListContainer;
    this.root = root;
    this.noConnectionView = noConnectionView;
    this.reportList = reportList;
    this.systemErrorView = systemErrorView;
    this.txtReportEmptyMessage = txtReportEmptyMessage;
    this.txtReportEmptyTitle = txtReportEmptyTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyreportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the tree detached, so the caller
    // must add getRoot() to a container itself. Without a parent, layout_ attributes on the
    // layout's root element are not applied.
    return bind(inflater.inflate(R.layout.fragment_myreports, null, false));
  }

  @NonNull
  public static FragmentMyreportsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, and only
    // a pass where every lookup succeeds reaches the return.
    missingId: {
      // Checked for presence only. This lookup, and the others whose results never reach the
      // constructor, still make bind fail when the view is absent from the layout.
      id = R.id.card_empty_list;
      MaterialCardView cardEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyList == null) {
        break missingId;
      }

      id = R.id.choice_chip_group;
      ChipGroup choiceChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (choiceChipGroup == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.mkt_report_empty_list_container;
      ConstraintLayout emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }

      id = R.id.mkt_report_list_container;
      ConstraintLayout reportListContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportListContainer == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.no_connection_view;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      // The include's root is found as a plain View and then handed to the included layout's own
      // bind, which resolves that layout's children.
      IncludeNoConnectionBinding binding_noConnectionView = IncludeNoConnectionBinding.bind(noConnectionView);

      id = R.id.rcl_my_report_list;
      EpoxyRecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.system_error_view;
      View systemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (systemErrorView == null) {
        break missingId;
      }
      IncludeSystemErrorBinding binding_systemErrorView = IncludeSystemErrorBinding.bind(systemErrorView);

      id = R.id.txt_introduction_main_description;
      AppCompatTextView txtIntroductionMainDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIntroductionMainDescription == null) {
        break missingId;
      }

      id = R.id.txt_my_reports_page_title;
      AppCompatTextView txtMyReportsPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyReportsPageTitle == null) {
        break missingId;
      }

      id = R.id.txt_report_empty_message;
      TextView txtReportEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtReportEmptyMessage == null) {
        break missingId;
      }

      id = R.id.txt_report_empty_title;
      TextView txtReportEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReportEmptyTitle == null) {
        break missingId;
      }

      return new FragmentMyreportsBinding((ConstraintLayout) rootView, choiceChipGroup,
          emptyListContainer, reportListContainer, root, binding_noConnectionView, reportList,
          binding_systemErrorView, txtReportEmptyMessage, txtReportEmptyTitle);
    }
    // Example: if rcl_my_report_list is absent, every earlier check passes and id stays at
    // R.id.rcl_my_report_list. The message then names it in package:type/entry form, and the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
