/*
 * Generated ButterKnife binding that fills the fragment's RecyclerView field from the inflated
 * view and sets it back to null on unbind.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MunicipalityDetailFragment_ViewBinding implements Unbinder {
    private MunicipalityDetailFragment target;

    public MunicipalityDetailFragment_ViewBinding(MunicipalityDetailFragment target, View source) {
        this.target = target;

        // Throws if the view has no child with this id or if that child is not a RecyclerView.
        target.mMunicipalityServiceRecycler = Utils.findRequiredViewAsType(source, R.id.municipality_detail_services_list, "field 'mMunicipalityServiceRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MunicipalityDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw instead of silently clearing
        // again.
        this.target = null;

        target.mMunicipalityServiceRecycler = null;
    }
}
