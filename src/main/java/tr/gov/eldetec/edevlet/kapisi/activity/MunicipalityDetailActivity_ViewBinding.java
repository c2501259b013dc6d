/*
 * Injects the detail activity's views and click handlers. The constructor finds each bound view in
 * the source by id and assigns it to the matching activity field, then attaches debouncing click
 * listeners that call the map, web and call methods. The three button views are kept so that
 * unbind can detach their listeners, and unbind clears every injected field and the target, so it
 * can run only once.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * Butter knife view bindings for municipality detail activity.
 */
public class MunicipalityDetailActivity_ViewBinding<T extends MunicipalityDetailActivity> implements Unbinder {

    /**
     * The activity that receives the bindings; unbind sets it to null, which marks the binding as
     * cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove its listener, as are the web and call views below.
     */
    private View redirectMapView;

    private View redirectWebView;

    private View callView;

    /**
     * Every view is required: a missing id or a wrong type makes the lookup throw, and the quoted
     * string names the field or method in that error.
     */
    public MunicipalityDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.mTitleContainer =
                Utils.findRequiredViewAsType(source,
                        R.id.municipality_linearlayout_title, "field 'mTitleContainer'",
                        LinearLayout.class);

        target.mImageContainer =
                Utils.findRequiredViewAsType(source,
                        R.id.municipality_img_container, "field 'mImageContainer'",
                        RelativeLayout.class);

        target.mAppBarLayout =
                Utils.findRequiredViewAsType(source,
                        R.id.municipality_appbar, "field 'mAppBarLayout'",
                        AppBarLayout.class);

        target.mTitle =
                Utils.findRequiredViewAsType(source,
                        R.id.municipality_textview_title, "field 'mTitle'",
                        TextView.class);

        target.mToolbar =
                Utils.findRequiredViewAsType(source,
                        R.id.municipality_toolbar, "field 'mToolbar'",
                        Toolbar.class);

        target.mInstitutionLogo =
                Utils.findRequiredViewAsType(source,
                        R.id.municipality_profile_image, "field 'mInstitutionLogo'",
                        ImageView.class);

        target.mInstitutionName =
                Utils.findRequiredViewAsType(source,
                        R.id.municipality_textview_name, "field 'mInstitutionName'",
                        TextView.class);

        target.mMunicipalityAddress =
                Utils.findRequiredViewAsType(source, R.id.municipality_textview_address,
                        "field 'mMunicipalityAddress'", TextView.class);

        target.mServiceList =
                Utils.findRequiredViewAsType(source,
                        R.id.municipality_recycler_services, "field 'mServiceList'",
                        RecyclerView.class);


        View view = Utils.findRequiredView(source, R.id.municipality_action_map,
                "method 'redirectToMap'");
        redirectMapView = view;
        // The debouncing listener drops further clicks until the first one has been handled, so a
        // quick double tap does not open two dialogs or intents.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.redirectToMap();
            }
        });
        view = Utils.findRequiredView(source, R.id.municipality_action_web, "method 'redirectToWeb'");
        redirectWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.redirectToWeb();
            }
        });

        view = Utils.findRequiredView(source, R.id.municipality_action_call, "method 'callInstitution'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callInstitution();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTitleContainer = null;
        target.mImageContainer = null;
        target.mAppBarLayout = null;
        target.mTitle = null;
        target.mToolbar = null;
        target.mInstitutionLogo = null;
        target.mInstitutionName = null;
        target.mMunicipalityAddress = null;
        target.mServiceList = null;

        // Detaching the listeners drops their references to the activity before the views are
        // released.
        redirectMapView.setOnClickListener(null);
        redirectMapView = null;

        redirectWebView.setOnClickListener(null);
        redirectWebView = null;

        callView.setOnClickListener(null);
        callView = null;

        this.target = null;
    }
}
