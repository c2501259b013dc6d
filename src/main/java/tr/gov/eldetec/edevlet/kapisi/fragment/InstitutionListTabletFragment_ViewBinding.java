/*
 * Connects InstitutionListTabletFragment to its inflated layout: it fills the four view fields by
 * id with type checks, and routes clicks on the map, web and call views to the matching fragment
 * methods. unbind reverses this and may run once per binding.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;

public class InstitutionListTabletFragment_ViewBinding implements Unbinder {
  private InstitutionListTabletFragment target;

  private View mapActionView;

  private View webActionView;

  private View callActionView;

  public InstitutionListTabletFragment_ViewBinding(final InstitutionListTabletFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted description names the
    // field in the message.
    target.mInstitutionList = Utils.findRequiredViewAsType(source, R.id.institution_list, "field 'mInstitutionList'", RecyclerView.class);
    target.mInstitutionServiceList = Utils.findRequiredViewAsType(source, R.id.institution_service_list, "field 'mInstitutionServiceList'", RecyclerView.class);
    target.mInstitutionLogo = Utils.findRequiredViewAsType(source, R.id.institution_logo, "field 'mInstitutionLogo'", CircleImageView.class);
    target.mInstitutionTitle = Utils.findRequiredViewAsType(source, R.id.institution_name, "field 'mInstitutionTitle'", AutoResizeTextView.class);
    view = Utils.findRequiredView(source, R.id.institution_action_map, "method 'redirectToMap'");
    // The view is kept so unbind can detach its listener.
    mapActionView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.institution_action_web, "method 'redirectToWeb'");
    webActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redirectToWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.institution_action_call, "method 'callInstitution'");
    callActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callInstitution();
      }
    });
  }

  @Override
  public void unbind() {
    InstitutionListTabletFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstitutionList = null;
    target.mInstitutionServiceList = null;
    target.mInstitutionLogo = null;
    target.mInstitutionTitle = null;

    // Listeners are detached so the views no longer refer to the fragment.
    mapActionView.setOnClickListener(null);
    mapActionView = null;
    webActionView.setOnClickListener(null);
    webActionView = null;
    callActionView.setOnClickListener(null);
    callActionView = null;
  }
}
