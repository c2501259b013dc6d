/*
 * Binds the three @BindView fields of SearchActivity to views found by ID in the source view,
 * after the base binding has done its part, and sets them back to null on unbind.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import tr.gov.eldetec.edevlet.kapisi.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> extends BaseActivity_ViewBinding<T> {

    public SearchActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails, naming the field in its message, when the ID is missing or
        // the view has another type.
        target.mSearchResultList = Utils.findRequiredViewAsType(source, R.id.recycler_search_list, "field 'mSearchResultList'", RecyclerView.class);
        target.mContainerProgress = Utils.findRequiredViewAsType(source, R.id.container_progress_search, "field 'mContainerProgress'", RelativeLayout.class);
        target.mEdkProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_service_search, "field 'mEdkProgressWheel'", ProgressWheel.class);
    }

    @Override
    public void unbind() {
        // A local copy is taken before super.unbind, so the three fields can still be cleared
        // through it after the base unbind has run.
        T target = this.target;

        super.unbind();

        target.mSearchResultList = null;
        target.mContainerProgress = null;
        target.mEdkProgressWheel = null;
    }
}
