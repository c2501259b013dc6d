/*
 * Binds MunicipalityServicesFragment's single RecyclerView field to the municipality_services view
 * when constructed, throwing if that view is missing. unbind clears the field, and a second unbind
 * throws IllegalStateException.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MunicipalityServicesFragment_ViewBinding<T extends MunicipalityServicesFragment> implements Unbinder {

    protected T target;

    public MunicipalityServicesFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mMunicipalityGroups =
                Utils.findRequiredViewAsType(source, R.id.municipality_services,
                        "field 'mMunicipalityGroups'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        final T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mMunicipalityGroups = null;

        this.target = null;
    }
}
