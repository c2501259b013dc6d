/*
 * Describes a favorite-service card showing a service name, its institution's name and logo, and a
 * delete control that a progress indicator replaces while a removal is pending. The service and
 * institution are set through setters, separately from the model given to the constructor.
 * bindView hides the card when either is missing or when anything inside binding throws. The logo
 * URL folder depends on the institution type, the image is loaded with Glide, and bindView records
 * the holder so callers can later pass it to setProgressState.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.GenericAbstractItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class FavoriteServiceGeneric extends GenericAbstractItem {


    private Service service;
    private Institution institution;
    /**
     * Progress state that bindView applies; setProgressState changes the views without updating
     * it, so a later rebind restores whatever this field holds.
     */
    private boolean progress;
    private ViewHolder viewHolder;
    /**
     * Folder name used in the logo URL for institutions other than types 2 and 5; a null folder is
     * concatenated as the text null.
     */
    private String logoFolder;

    @Override
    public com.mikepenz.fastadapter.items.AbstractItem withOnItemClickListener(com.mikepenz.fastadapter.FastAdapter.OnClickListener listener) {
        // Routes the adapter's generic setter through the typed one, which passes the listener on
        // unchanged.
        return setOnItemClickListener(listener);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // The cast holds because holders for this item come from its own factory returned by getFactory().
        bindView((ViewHolder) holder, payloads);
    }

    public FavoriteServiceGeneric(Service service) {
        // The model goes to the superclass; bindView reads service and institution only from the
        // setters' fields.
        super(service);
    }

    public FavoriteServiceGeneric setLogoFolder(String logoFolder) {
        this.logoFolder = logoFolder;
        return this;
    }

    public FavoriteServiceGeneric setService(Service service) {
        this.service = service;
        return this;
    }

    public FavoriteServiceGeneric setInstitution(Institution institution) {
        this.institution = institution;
        return this;
    }

    public FavoriteServiceGeneric setProgress(boolean progress) {
        this.progress = progress;
        return this;
    }

    public FavoriteServiceGeneric setViewHolder(ViewHolder viewHolder) {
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

    public FavoriteServiceGeneric setOnItemClickListener(com.mikepenz.fastadapter.FastAdapter.OnClickListener<FavoriteServiceGeneric> onItemClickListener) {
        return (FavoriteServiceGeneric) super.withOnItemClickListener(onItemClickListener);
    }

    @Override
    public com.mikepenz.fastadapter.FastAdapter.OnClickListener<FavoriteServiceGeneric> getOnItemClickListener() {
        // Returns whatever listener was last given, since setOnItemClickListener passes it through
        // unchanged.
        return super.getOnItemClickListener();
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return R.id.fastadapter_favorite_service_item_id;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.favorite_service_item;
    }

    public void bindView(ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);
        //get the context of the view
        Context ctx = viewHolder.itemView.getContext();

        try {
            // Both objects must be set before binding; if either is null, the card is hidden and
            // nothing else is touched.
            if (this.institution != null && this.service != null) {

                viewHolder.cardView.setVisibility(View.VISIBLE);

                // Type codes 2 and 5 always load from the fixed 256px folder, and other types load
                // from logoFolder; a null type makes equalsIgnoreCase throw, which the catch turns
                // into a hidden card.
                if (institution.getInstitutionType().equalsIgnoreCase("2") || institution.getInstitutionType().equalsIgnoreCase("5")) {
                    String urlIcon = "https://static.eportal.example/themes/ankara/images/logos/256px/" + institution.getId() + ".png";
                    // Glide shows the default logo while loading and if loading fails, and
                    // dontAnimate sets the bitmap without a fade.
                    Glide.with(ctx).load(urlIcon).asBitmap().placeholder(R.drawable.default_logo).error(R.drawable.default_logo).dontAnimate().into(viewHolder.mInstitutionLogo);
                } else {
                    String urlIcon = "https://static.eportal.example/themes/ankara/images/logos/" + this.logoFolder + "/" + institution.getId() + ".png";
                    Glide.with(ctx).load(urlIcon).asBitmap().placeholder(R.drawable.default_logo).error(R.drawable.default_logo).dontAnimate().into(viewHolder.mInstitutionLogo);
                }

                // Recorded only when binding gets this far in the non-null branch, so a hidden
                // card leaves the previous holder in place.
                setViewHolder(viewHolder);

                viewHolder.mInstitutionName.setText(this.service.getServiceName());
                viewHolder.mServiceName.setText(this.institution.getInstitutionName());

                // Exactly one of the delete and progress containers is visible, chosen by the
                // progress field.
                if(progress) {
                    viewHolder.mDeleteProgressContainer.setVisibility(View.VISIBLE);
                    viewHolder.mDeleteFavoriteContainer.setVisibility(View.GONE);
                } else {
                    viewHolder.mDeleteProgressContainer.setVisibility(View.GONE);
                    viewHolder.mDeleteFavoriteContainer.setVisibility(View.VISIBLE);
                }

            } else {
                viewHolder.cardView.setVisibility(View.GONE);
                Logger.logDebug("Institution or Service Object is null");
            }
        } catch (Exception e) {
            // a card that failed to bind is hidden rather than left with a recycled holder's content
            viewHolder.cardView.setVisibility(View.GONE);
            Logger.logDebug("Favorite service binding failed: " + e);
        }

    }

    /**
     * Works on whatever holder is passed, so passing a holder that RecyclerView has since reused
     * for another row changes that row instead.
     */
    public void setProgressState(ViewHolder viewHolder, boolean isLoading) {
        if(isLoading) {
            viewHolder.mDeleteFavoriteContainer.setVisibility(View.GONE);
            viewHolder.mDeleteProgressContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mDeleteFavoriteContainer.setVisibility(View.VISIBLE);
            viewHolder.mDeleteProgressContainer.setVisibility(View.GONE);
        }
    }

    //The viewHolder used for this item.
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_search_card)
        CardView cardView;

        @BindView(R.id.txt_institution_name)
        AutoResizeTextView mInstitutionName;

        @BindView(R.id.txt_service_name)
        AutoResizeTextView mServiceName;

        @BindView(R.id.img_institution_logo)
        CircleImageView mInstitutionLogo;

        @BindView(R.id.item_delete_favorite_container)
        public RelativeLayout mDeleteFavoriteContainer;

        @BindView(R.id.item_progress_container)
        public RelativeLayout mDeleteProgressContainer;

        protected View rootView;

        /**
         * ButterKnife fills the six annotated fields from the inflated view; each must exist in
         * favorite_service_item or binding fails.
         */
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


    //return the viewHolderFactory
    @Override
    public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ViewHolder> getFactory() {
        return viewHolderFactory;
    }

}
