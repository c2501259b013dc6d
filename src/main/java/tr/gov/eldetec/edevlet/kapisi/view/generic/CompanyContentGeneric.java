/*
 * Describes one service row in an expandable list: it shows the service name and a filled or empty
 * favorite icon, and swaps the icon area for a progress indicator while a favorite change is
 * pending. bindView fills the row from the model and records the holder it used, so a caller can
 * later pass getViewHolder() to updateStarState to animate between the two icons. The nested
 * factory builds the holder from the inflated layout, and ButterKnife fills its fields.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.GenericAbstractItem;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;

public class CompanyContentGeneric extends GenericAbstractItem<Service, CompanyContentGeneric, CompanyContentGeneric.ViewHolder> {

    /**
     * Set separately from the model passed to the constructor; bindView calls getService() for the
     * favorite flag's null check, so this must be set before the row is bound.
     */
    private Service service;
    private Institution institution;
    /**
     * Holds the holder from the most recent bindView, which RecyclerView may later reuse for
     * another row.
     */
    private ViewHolder viewHolder;

    public CompanyContentGeneric(Service service) {
        super(service);
    }

    public CompanyContentGeneric setService(Service service) {
        this.service = service;
        return this;
    }

    public CompanyContentGeneric setInstitution(Institution institution) {
        this.institution = institution;
        return this;
    }

    private CompanyContentGeneric setViewHolder(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        return this;
    }

    public Service getService() {
        return service;
    }

    public Institution getInstitution() {
        return institution;
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    //The unique ID for this type of sub item
    @Override
    public int getType() {
        return R.id.fastadapter_company_content_item_id;
    }

    //The layout to be used for this type of sub item
    @Override
    public int getLayoutRes() {
        return R.layout.list_item;
    }

    //binds the service data onto the viewHolder
    @Override
    public void bindView(ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        boolean isFavorite = false;

        viewHolder.serviceName.setText(getModel().getServiceName());

        // A null favorite flag counts as not favorite; otherwise the model's flag is unboxed.
        if (getService().getIsFavoriteService() == null) {
            isFavorite = false;
        } else {
            isFavorite = getModel().getIsFavoriteService();
        }

        setViewHolder(viewHolder);
        // Exactly one icon is shown: for a favorite, the filled icon gets scale and alpha 1 and
        // the empty one 0; otherwise the reverse.
        setScaleAndAlpha(viewHolder.imageLovedOn, isFavorite ? 1 : 0);
        setScaleAndAlpha(viewHolder.imageLovedOff, !isFavorite ? 1 : 0);
    }

    public void updateStarState(ViewHolder viewHolder, boolean isLoading, boolean isFavoriteService) {

        // While loading, the icon container is removed from layout and the progress container
        // takes its place; when done the two swap back.
        if (isLoading) {
            viewHolder.imageLovedContainer.setVisibility(View.GONE);
            viewHolder.progressContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageLovedContainer.setVisibility(View.VISIBLE);
            viewHolder.progressContainer.setVisibility(View.GONE);
        }


        // animate() is only available from API 12, so on older devices only the visibility changes
        // and the icons keep their previous state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            startAnimation(viewHolder.imageLovedOff.animate()
                    .scaleX(isFavoriteService ? 0 : 1)
                    .scaleY(isFavoriteService ? 0 : 1)
                    .alpha(isFavoriteService ? 0 : 1));

            startAnimation(viewHolder.imageLovedOn.animate()
                    .scaleX(isFavoriteService ? 1 : 0)
                    .scaleY(isFavoriteService ? 1 : 0)
                    .alpha(isFavoriteService ? 1 : 0));
        }
    }

    private static void startAnimation(ViewPropertyAnimator viewPropertyAnimator) {
        // ViewPropertyAnimator.start() exists only from API 14; on older devices the animation
        // begins on its own at the next frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            viewPropertyAnimator.start();
        }
    }

    @Override
    public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ViewHolder> getFactory() {
        return viewHolderFactory;
    }

    //The viewHolder used for this item.
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_service_name)
        public TextView serviceName;

        @BindView(R.id.item_image_loved_container)
        public RelativeLayout imageLovedContainer;

        @BindView(R.id.item_progress_container)
        RelativeLayout progressContainer;

        @BindView(R.id.item_image_loved_yes)
        ImageView imageLovedOn;

        @BindView(R.id.item_image_loved_no)
        ImageView imageLovedOff;

        protected View rootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }

    //The viewHolderFactory implementation which is used to create the ViewHolder for our item
    //This viewHolderFactory is used to retrieve a viewHolder with a given view
    private static final com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ViewHolder> viewHolderFactory = new ViewHolderFactory();

    //The Factory which will create the ViewHolder for our Item for a given view
    private static class ViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory<ViewHolder> {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * The parameter doubles as scale: 0 shrinks the view to nothing and makes it transparent, 1
     * shows it at full size and opacity.
     */
    private void setScaleAndAlpha(View view, int alpha) {
        view.setScaleX(alpha);
        view.setScaleY(alpha);
        view.setAlpha(alpha);
    }
}
