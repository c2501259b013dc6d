/*
 * Connects a MunicipalityFragment to its inflated layout. The constructor looks up four required
 * views by id, stores them in the fragment's public fields, and attaches a debounced click
 * listener to the search container that calls callMunicipalityCitySearchActivity. unbind reverses
 * all of this and works only once.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class MunicipalityFragment_ViewBinding<T extends MunicipalityFragment> implements Unbinder {

    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View searchClickView;

    public MunicipalityFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecentlyUsedMunicipalities =
                Utils.findRequiredViewAsType(source, R.id.recyclerview_recently_used_municipalities,
                        "field 'mRecentlyUsedMunicipalities'", RecyclerView.class);
        target.mRecentlyUsedMunicipalityTitle =
                Utils.findRequiredViewAsType(source, R.id.txt_recently_used_municipality,
                        "field 'mRecentlyUsedMunicipalityTitle'", TextView.class);
        // One lookup serves both the field and the click handler; findRequiredView throws if the
        // id is absent from the layout, with the description naming both uses.
        View view = Utils.findRequiredView(source, R.id.container_search,
                "field 'mSearchContainer' and method 'callMunicipalityCitySearchActivity'");
        target.mSearchContainer = Utils.castView(view, R.id.container_search,
                "field 'mSearchContainer'", RelativeLayout.class);
        searchClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
        // search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callMunicipalityCitySearchActivity(p0);
            }
        });
        target.mProgressContainer =
                Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'mProgressContainer'",
                        RelativeLayout.class);
    }

    @Override
    public void unbind() {
        final T target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRecentlyUsedMunicipalities = null;
        target.mRecentlyUsedMunicipalityTitle = null;
        target.mSearchContainer = null;
        target.mProgressContainer = null;

        searchClickView.setOnClickListener(null);
        searchClickView = null;

        this.target = null;
    }
}
