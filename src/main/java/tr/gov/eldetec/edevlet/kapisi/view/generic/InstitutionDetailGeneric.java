/*
 * Builds one service row for an institution's detail list in FastAdapter, showing the service
 * name, an optional bottom border and a favorite star. bindView reads the Service model, shows or
 * hides the border from bottomBorderShown, sets the star icons by scale and alpha, and stores the
 * holder. updateStarState then switches between the star and a progress view and animates the star
 * change on a given holder. Setters return this so calls can be chained when building items.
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
import com.mikepenz.fastadapter.utils.ViewHolderFactory;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * Generic view for instution detail page to show services.
 */
public class InstitutionDetailGeneric extends GenericAbstractItem<Service, InstitutionDetailGeneric, InstitutionDetailGeneric.ViewHolder> {

    // For adapting in FastAdapter.
    private static final ViewHolderFactory<? extends ViewHolder> holderFactory = new DetailViewHolderFactory();
    private Service service;
    private ViewHolder holder;
    private Institution institution;
    /**
     * Hidden by default. bindView reads it on every bind, so a change shows only after the row is
     * bound again.
     */
    private boolean bottomBorderShown = false;

    public InstitutionDetailGeneric(Service model) {
        super(model);
    }

    public InstitutionDetailGeneric setService(Service service) {
        this.service = service;
        return this;
    }

    public InstitutionDetailGeneric setBottomBorderShown(boolean show) {
        bottomBorderShown = show;
        return this;
    }

    /**
     * Private: only bindView records the holder, and getHolder exposes the latest one.
     */
    private InstitutionDetailGeneric setHolder(ViewHolder holder) {
        this.holder = holder;
        return this;
    }

    public InstitutionDetailGeneric setInstitution(Institution institution) {
        this.institution = institution;
        return this;
    }

    public Service getService() {
        return service;
    }

    public Institution getInstitution() {
        return institution;
    }


    public ViewHolder getHolder() {
        return holder;
    }

    @Override
    public int getType() {
        // Differs from the content row's type id, so RecyclerView does not reuse one layout's
        // holders for the other.
        return R.id.fastadapter_institution_detail_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.service_list_item;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List list) {
        super.bindView(viewHolder, list);

        viewHolder.serviceName.setText(getModel().getServiceName());

        // Controlling for if favorite
        boolean isFavoriteService = getModel().getIsFavoriteService() == null ? false : getModel().getIsFavoriteService();
        // Both the null check and the value come from the model, so a missing flag shows the row
        // as not favorite.
        setHolder(viewHolder);
        // Displaying or not the bottom border of the item
        viewHolder.mBottomBorder.setVisibility(bottomBorderShown? View.VISIBLE : View.GONE);

        // Apply to favorite icon scale property
        applyScale(viewHolder.imageLovedOn, isFavoriteService ? 1 : 0);
        // For a favorite, On ends at scale and alpha 1 and Off at 0; a non-favorite gets the
        // opposite, so exactly one star shows.
        applyScale(viewHolder.imageLovedOff, !isFavoriteService ? 1 : 0);

    }

    /** Used for animation adding favorite service. **/
    public void updateStarState(ViewHolder holder, boolean progressShowStatus, boolean starShowStatus) {

        // Progress and the star container exclude each other: one is VISIBLE while the other is
        // GONE.
        if (progressShowStatus) {
            holder.imageLovedContainer.setVisibility(View.GONE);
            holder.progressContainer.setVisibility(View.VISIBLE);
        } else {
            holder.imageLovedContainer.setVisibility(View.VISIBLE);
            holder.progressContainer.setVisibility(View.GONE);
        }

        // ViewPropertyAnimator arrived in API 12. On older devices the stars keep the scales
        // bindView last set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            // With starShowStatus true, Off animates to 0 and On to 1, the same end state bindView
            // gives a favorite.
            startAnimation(holder.imageLovedOff.animate().scaleX(starShowStatus ? 0 : 1).scaleY(starShowStatus ? 0 : 1).alpha(starShowStatus ? 0 : 1));
            startAnimation(holder.imageLovedOn.animate().scaleX(starShowStatus ? 1 : 0).scaleY(starShowStatus ? 1 : 0).alpha(starShowStatus ? 1 : 0));
        }
    }

    /** Starts the animation on devices that support it. **/
    private static void startAnimation(ViewPropertyAnimator vpa) {
        // start() exists from API 14; on earlier versions animators still run, starting on the
        // next frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            vpa.start();
        }
    }

    /** Used for FastAdapter implementation **/
    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return holderFactory;
    }

    // Used to know scale positions of favorite icons.
    private void applyScale(View view, int scale) {
        // scale is 0 or 1 here and serves as both the size factor and the opacity.
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(scale);
    }

    /**
     * Used for to create holder via butterknife.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are package-private or public so the generated binding can write them.
         */
        @BindView(R.id.txt_service_name)
        TextView serviceName;

        @BindView(R.id.item_image_loved_no)
        ImageView imageLovedOff;
        @BindView(R.id.item_image_loved_yes)
        ImageView imageLovedOn;
        @BindView(R.id.bottom_border_one_element)
        View mBottomBorder;
        @BindView(R.id.item_image_loved_container)
        public RelativeLayout imageLovedContainer;
        @BindView(R.id.item_progress_container)
        RelativeLayout progressContainer;
        @BindView(R.id.rippleView)
        RelativeLayout mRippleView;

        View rootView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            rootView = v;
        }
    }

    /**
     * Used for inflate to screen.
     **/
    private static class DetailViewHolderFactory implements ViewHolderFactory {
        /**
         * Creates this class's ViewHolder for the given view.
         */
        public ViewHolder create(View v) {
            // Returns a new holder for each inflated row view; the adapter reaches it through
            // getFactory.
            return new ViewHolder(v);
        }
    }
}
