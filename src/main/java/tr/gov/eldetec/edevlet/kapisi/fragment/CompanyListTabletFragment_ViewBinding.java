/*
 * The constructor sets the fragment's four bound view fields and attaches debounced click
 * listeners for the map, web and call buttons. Each lookup fails when its id is missing from the
 * source view. unbind reverses all of this and throws if it is called a second time.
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

public class CompanyListTabletFragment_ViewBinding implements Unbinder {
  private CompanyListTabletFragment target;
  /**
   * The three action views are kept so that unbind can detach their listeners.
   */
  private View mapActionView;
  private View webActionView;
  private View callActionView;

  public CompanyListTabletFragment_ViewBinding(final CompanyListTabletFragment target, View source) {
    this.target = target;
    target.mInstitutionList = Utils.findRequiredViewAsType(source, R.id.institution_list, "field 'mInstitutionList'", RecyclerView.class);
    target.mInstitutionServiceList = Utils.findRequiredViewAsType(source, R.id.institution_service_list, "field 'mInstitutionServiceList'", RecyclerView.class);
    target.mInstitutionLogo = Utils.findRequiredViewAsType(source, R.id.institution_logo, "field 'mInstitutionLogo'", CircleImageView.class);
    target.mInstitutionTitle = Utils.findRequiredViewAsType(source, R.id.institution_name, "field 'mInstitutionTitle'", AutoResizeTextView.class);
    View view = Utils.findRequiredView(source, R.id.institution_action_map, "method 'redirectToMap'");
    this.mapActionView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so redirectToMap does not run twice
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redirectToMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.institution_action_web, "method 'redirectToWeb'");
    this.webActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redirectToWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.institution_action_call, "method 'callInstitution'");
    this.callActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callInstitution();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyListTabletFragment target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mInstitutionList = null;
      target.mInstitutionServiceList = null;
      target.mInstitutionLogo = null;
      target.mInstitutionTitle = null;
      // Removing the listeners stops the views from calling into the fragment after its fields
      // have been cleared.
      this.mapActionView.setOnClickListener(null);
      this.mapActionView = null;
      this.webActionView.setOnClickListener(null);
      this.webActionView = null;
      this.callActionView.setOnClickListener(null);
      this.callActionView = null;
    }
  }
}
