/*
 * Describes one service row of a FastAdapter list, showing the service name and a favorite star
 * whose on/off state is set by scale and alpha rather than visibility. bindView fills a holder
 * from the Service model and remembers that holder. updateStarState later swaps the star container
 * for a progress view and animates the star change on a given holder. A single static factory
 * builds holders, and ButterKnife fills each holder's views.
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

public class InstitutionContentGeneric extends GenericAbstractItem<Service, InstitutionContentGeneric, InstitutionContentGeneric.ViewHolder> {

    /**
     * Shared by every item of this type, so all rows get their holders from one factory instance.
     */
    private static final ViewHolderFactory<? extends ViewHolder> holderFactory = new ContentViewHolderFactory();
    private Service service;
    private ViewHolder holder;
    private Institution institution;

    public InstitutionContentGeneric(Service model) {
        super(model);
    }

    public InstitutionContentGeneric setService(Service service) {
        this.service = service;
        return this;
    }

    public InstitutionContentGeneric setInstitution(Institution institution) {
        this.institution = institution;
        return this;
    }

    public InstitutionContentGeneric setHolder(ViewHolder holder) {
        this.holder = holder;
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
        // Resource id the adapter uses to tell this row type apart from others, so holders are not
        // reused across types.
        return R.id.fastadapter_institution_content_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List list) {
        super.bindView(viewHolder, list);

        viewHolder.serviceName.setText(getModel().getServiceName());

        boolean isFavoriteService = getService().getIsFavoriteService() == null ? false : getModel().getIsFavoriteService();
        // Keeps the holder bound most recently, which getHolder returns; once recycled, that
        // holder can be showing another row.
        setHolder(viewHolder);

        // check the given state and apply the scaling
        applyScale(viewHolder.imageLovedOn, isFavoriteService ? 1 : 0);
        // Exactly one star is visible. For a favorite, On gets scale and alpha 1 and Off gets 0;
        // otherwise it is the reverse.
        applyScale(viewHolder.imageLovedOff, !isFavoriteService ? 1 : 0);

    }

    // Used for animation adding favorite service.
    public void updateStarState(ViewHolder holder, boolean progressShowStatus, boolean starShowStatus) {

        // While progress shows, the star container is gone, so the two never appear together.
        if (progressShowStatus) {
            holder.imageLovedContainer.setVisibility(View.GONE);
            holder.progressContainer.setVisibility(View.VISIBLE);
        } else {
            holder.imageLovedContainer.setVisibility(View.VISIBLE);
            holder.progressContainer.setVisibility(View.GONE);
        }

        // animate() needs API 12. Below it neither star changes here, so the scales bindView set
        // stay in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            startAnimation(holder.imageLovedOff.animate().scaleX(starShowStatus ? 0 : 1).scaleY(starShowStatus ? 0 : 1).alpha(starShowStatus ? 0 : 1));
            startAnimation(holder.imageLovedOn.animate().scaleX(starShowStatus ? 1 : 0).scaleY(starShowStatus ? 1 : 0).alpha(starShowStatus ? 1 : 0));
        }
    }

    private static void startAnimation(ViewPropertyAnimator vpa) {
        // start() needs API 14. On API 12 and 13 the animator still begins by itself on the next
        // frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            vpa.start();
        }
    }

    // Used to know scale positions of favorite icons.
    private void applyScale(View view, int scale) {
        // Scale and alpha take the same value, 0 or 1: 0 shrinks and fades the icon fully, and 1
        // restores it.
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(scale);
    }

    @Override
    public ViewHolderFactory<? extends ViewHolder> getFactory() {
        return holderFactory;
    }

    // Holder creating class.
    private static class ContentViewHolderFactory implements ViewHolderFactory {
        /**
         * Creates this class's ViewHolder for the given view.
         */
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * Fields must stay non-private so the generated binding class can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public @BindView(R.id.txt_service_name)
        TextView serviceName;
        public @BindView(R.id.item_image_loved_container)
        RelativeLayout imageLovedContainer;
        public @BindView(R.id.item_progress_container)
        RelativeLayout progressContainer;
        @BindView(R.id.item_image_loved_yes)
        protected ImageView imageLovedOn;
        @BindView(R.id.item_image_loved_no)
        protected ImageView imageLovedOff;
        protected View rootView;

        public ViewHolder(View v) {
            super(v);
            // Fills the annotated fields from v; a missing id stops construction with an error.
            ButterKnife.bind(this, v);
            rootView = v;
        }
    }
}
