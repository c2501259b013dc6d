/*
 * Generated ButterKnife binding that fills the dialog's list field from the inflated view and sets
 * it to null on unbind.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MunicipalityDialogFragment_ViewBinding implements Unbinder {
    private MunicipalityDialogFragment target;

    public MunicipalityDialogFragment_ViewBinding(MunicipalityDialogFragment target, View source) {
        this.target = target;

        // Throws if the view has no child with this id or if that child is not a RecyclerView.
        target.mCommonDialogList = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_dialog, "field 'mCommonDialogList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MunicipalityDialogFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonDialogList = null;
    }
}
