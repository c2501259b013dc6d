/*
 * Describes an expandable institution header row whose sub items are service rows. bindView paints
 * the row from the Institution model: its hex color, its name, and a logo loaded from a URL built
 * from a device-dependent size folder and the institution id. It then picks the expanded or
 * collapsed colors. A fixed internal click listener repaints the tapped row between the two color
 * schemes and reports the click as handled only when sub items exist.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.GenericAbstractItem;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IExpandable;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.image.ImageLoader;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;

public class CompanyGeneric extends GenericAbstractItem implements IExpandable {

    private Context context;
    /**
     * Size folder name from DeviceInfo, inserted into the logo URL path.
     */
    private String theme;
    private boolean expanded = false;
    /**
     * Hex color string the click listener parses for the expanded scheme; it comes only from
     * setColor, not from the model.
     */
    private String color;

    private List<CompanyContentGeneric> subItems;

    @Override
    public com.mikepenz.fastadapter.items.AbstractItem withOnItemClickListener(com.mikepenz.fastadapter.FastAdapter.OnClickListener listener) {
        return setOnItemClickListener(listener);
    }

    @Override
    public Object withIsExpanded(boolean expanded) {
        // Lets the adapter set the expanded state through the same field that the click listener
        // and bindView read.
        return setExpanded(expanded);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // The cast holds because holders for this item come from its own factory returned by getFactory().
        bindView((ViewHolder) holder, payloads);
    }

    public CompanyGeneric(Institution institution, Context context) {
        super(institution);
        this.context = context;
        this.theme = DeviceInfo.getImageSize(context);
    }

    @Override
    public int getType() {
        return R.id.fastadapter_company_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.group_item;
    }

    public void bindView(ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        // Color.parseColor throws IllegalArgumentException for text it cannot read as a color, so
        // the model's hex code must be in a form such as #RRGGBB.
        viewHolder.container.setBackgroundColor(Color.parseColor(((Institution) getModel()).getInstitutionColorCodeHex()));
        viewHolder.institutionTitle.setText(((Institution) getModel()).getInstitutionName());
        viewHolder.institutionBorderColor.setBackgroundColor(Color.parseColor(((Institution) getModel()).getInstitutionColorCodeHex()));

        // The logo path joins the size folder and the institution id, so id 42 with folder f ends
        // in logos/f/42.png.
        String urlIcon = "https://static.eportal.example/themes/ankara/images/logos/" + theme + "/" + ((Institution) getModel()).getId() + ".png";

        ImageLoader.loadImage(context,
                viewHolder.institutionLogo,
                urlIcon,
                R.drawable.default_logo,
                R.drawable.default_logo,
                false);

        // Runs after the earlier background call, so the expanded state decides the final
        // container color: the institution color with white text when open, white with black text
        // when closed.
        if (isExpanded()) {
            viewHolder.container.setBackgroundColor(Color.parseColor(((Institution) getModel()).getInstitutionColorCodeHex()));
            viewHolder.institutionTitle.setTextColor(Color.WHITE);
        } else {
            viewHolder.container.setBackgroundColor(Color.WHITE);
            viewHolder.institutionTitle.setTextColor(Color.BLACK);
        }
    }


    @Override
    public boolean isExpanded() {
        return expanded;
    }

    public CompanyGeneric setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    //the listener which will handle the onClick events on the parent items
    @Override
    public com.mikepenz.fastadapter.FastAdapter.OnClickListener<CompanyGeneric> getOnItemClickListener() {
        return onItemClickListener;
    }

    public CompanyGeneric setColor(String color) {
        this.color = color;
        return this;
    }

    private String getColor() {
        return color;
    }

    //recolors the parent item depending on its expanded state
    private final com.mikepenz.fastadapter.FastAdapter.OnClickListener<CompanyGeneric> onItemClickListener = new com.mikepenz.fastadapter.FastAdapter.OnClickListener<CompanyGeneric>() {
        @Override
        public boolean onClick(View v, IAdapter adapter, CompanyGeneric item, int position) {
            // Only items that have sub items report the click as handled.
            boolean handled = false;
            if (item.getSubItems() != null) {
                // The scheme follows item.isExpanded() as read when the listener runs; collapsed
                // rows turn white with black text.
                if (!item.isExpanded()) { // Collapsed
                    v.findViewById(R.id.expand_layout_container).setBackgroundColor(Color.WHITE);
                    ((TextView) v.findViewById(R.id.txt_title)).setTextColor(Color.BLACK);
                    // This writes the field of the item that owns the listener, not necessarily
                    // that of item, since the listener is an instance field.
                    expanded = false;
                } else { // Expanded
                    // Parses the color that setColor stored on the clicked item.
                    v.findViewById(R.id.expand_layout_container).setBackgroundColor(Color.parseColor(item.getColor()));
                    ((TextView) v.findViewById(R.id.txt_title)).setTextColor(Color.WHITE);
                    expanded = true;
                }
                handled = true;
            }

            return handled;
        }
    };

    //always installs the internal listener
    public CompanyGeneric setOnItemClickListener(com.mikepenz.fastadapter.FastAdapter.OnClickListener<CompanyGeneric> onItemClickListener) {
        return (CompanyGeneric) super.withOnItemClickListener(this.onItemClickListener);
    }

    public CompanyGeneric setSubItems(List<CompanyContentGeneric> subItems) {
        // Stored as given, without a copy; the adapter reads this list through getSubItems.
        this.subItems = subItems;
        return this;
    }

    @Override
    public Object withSubItems(List subItems) {
        // The adapter's generic setter; the raw list is assumed to hold CompanyContentGeneric
        // items.
        return setSubItems(subItems);
    }

    //the subItems added to this item
    @Override
    public List<CompanyContentGeneric> getSubItems() {
        return subItems;
    }

    @Override
    public boolean isAutoExpanding() {
        // Lets the adapter expand or collapse this row on click without extra code.
        return true;
    }


    //The viewHolder used for this item.
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.expand_layout_container)
        public LinearLayout container;

        @BindView(R.id.txt_title)
        TextView institutionTitle;

        @BindView(R.id.img_logo)
        public ImageView institutionLogo;

        @BindView(R.id.view_border)
        View institutionBorderColor;

        protected View rootView;

        /**
         * ButterKnife fills the annotated fields from the view before rootView is kept.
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
