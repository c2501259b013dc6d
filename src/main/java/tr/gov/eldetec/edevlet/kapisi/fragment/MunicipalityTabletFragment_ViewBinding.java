/*
 * Fills MunicipalityTabletFragment's view fields from the inflated layout by id, failing if a view
 * is missing or of the wrong type, and routes clicks on the two action buttons to openWebService
 * and openDetailOfMunicipality. unbind reverses this by nulling those fields and removing the
 * listeners, and may run only once per binding.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * Belediye Hizmetleri Fragment. ButterKnife tarafından oluşturulmuştur.
 */
public class MunicipalityTabletFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private MunicipalityTabletFragment target;
    /**
     * Kept so unbind can detach the click listeners from these two buttons.
     */
    private View openServiceView;
    private View detailView;

    public MunicipalityTabletFragment_ViewBinding(final MunicipalityTabletFragment target, View source) {
        this.target = target;

        target.mFirstSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_nav_1, "field 'mFirstSpinner'", Button.class);
        target.mSecondSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_nav_2, "field 'mSecondSpinner'", Button.class);
        target.mThirdSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_nav_3, "field 'mThirdSpinner'", Button.class);
        target.mFourthSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_nav_4, "field 'mFourthSpinner'", Button.class);
        target.mFifthSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_nav_5, "field 'mFifthSpinner'", Button.class);
        target.mSixthSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_nav_6, "field 'mSixthSpinner'", Button.class);
        target.mFirstTitleContainer = Utils.findRequiredViewAsType(source, R.id.municipality_service_label, "field 'mFirstTitleContainer'", TextView.class);
        // The description names both the field and the method, and appears in the exception thrown
        // when the id is missing.
        View view = Utils.findRequiredView(source, R.id.btn_open_service, "field 'mOpenServiceButton' and method 'openWebService'");
        target.mOpenServiceButton = Utils.castView(view, R.id.btn_open_service, "field 'mOpenServiceButton'", Button.class);
        openServiceView = view;
        // ButterKnife's debouncing listener ignores clicks arriving before its posted re-enable
        // runs, so a rapid double tap calls openWebService once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openWebService();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_open_detail, "field 'mDetailButton' and method 'openDetailOfMunicipality'");
        target.mDetailButton = Utils.castView(view, R.id.btn_open_detail, "field 'mDetailButton'", Button.class);
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDetailOfMunicipality();
            }
        });
    }

    @Override
    public void unbind() {
        MunicipalityTabletFragment target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mFirstSpinner = null;
            target.mSecondSpinner = null;
            target.mThirdSpinner = null;
            target.mFourthSpinner = null;
            target.mFifthSpinner = null;
            target.mSixthSpinner = null;
            target.mFirstTitleContainer = null;
            target.mOpenServiceButton = null;
            target.mDetailButton = null;
            // Removing the listeners drops their reference to the fragment so the views no longer
            // hold it.
            openServiceView.setOnClickListener(null);
            openServiceView = null;
            detailView.setOnClickListener(null);
            detailView = null;
        }
    }
}
