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
import com.mikepenz.fastadapter.IExpandable;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.image.ImageLoader;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;

/**
 * Implementation of expandable main page for FastAdapter UI Component
 */
public class InstitutionGeneric extends GenericAbstractItem implements IExpandable {

    // Building holder class for Fast Adapters.
    private final static com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ViewHolder> holderFactory = new InstitutionViewHolderFactory();

    // Context used by the image loader
    private Context context;

    /**
     * Starts collapsed. Both the click listener and setExpanded write this flag, and isExpanded() reports
     * it.
     */
    private boolean expanded = false;
    private String color;
    private String logoFolder;
    /**
     * Stays null until setSubItems is called. Until then the click listener changes nothing and
     * returns false.
     */
    private List<InstitutionContentGeneric> subItems;

    // Click listener that recolors the item when it is expanded or collapsed.
    private final com.mikepenz.fastadapter.FastAdapter.OnClickListener<InstitutionGeneric> clickListener = new com.mikepenz.fastadapter.FastAdapter.OnClickListener<InstitutionGeneric>() {

        @Override
        public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter adapter, InstitutionGeneric item, int i) {

            boolean result = false;
            // Rows without sub items are left untouched, and the handler returns false for them.
            if (item.getSubItems() != null) {

                // Colors follow the state isExpanded() reports at click time, and expanded is set to that
                // same value.
                if (item.isExpanded()) {
                    // Opened expanded list.
                    v.findViewById(R.id.expand_layout_container).setBackgroundColor(Color.parseColor(item.getColor()));
                    ((TextView)v.findViewById(R.id.txt_title)).setTextColor(Color.WHITE);
                    expanded = true;
                } else {
                    // Closed expanded list.
                    v.findViewById(R.id.expand_layout_container).setBackgroundColor(Color.WHITE);
                    ((TextView)v.findViewById(R.id.txt_title)).setTextColor(Color.BLACK);
                    expanded = false;
                }

                result = true;
            }
            return result;
        }
    };

    public InstitutionGeneric(Institution model, Context context) {
        super(model);
        this.context = context;
        // This size string becomes a path segment of the logo URL built when binding.
        this.logoFolder = DeviceInfo.getImageSize(context);
    }

    @Override
    public int getType() {
        return R.id.fastadapter_instiution_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.group_item;
    }

    // Forwards binding from the untyped superclass to the typed holder.
    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // The cast holds only for holders made by InstitutionViewHolderFactory. Any other holder
        // throws ClassCastException.
        bindView((ViewHolder) holder, list);
    }

    public void bindView(ViewHolder viewHolder, List list) {
        super.bindView(viewHolder, list);

        // Controlling for if being expanded or not. Then holder are arranged.
        viewHolder.container.setBackgroundColor(Color.parseColor(((Institution) getModel()).getInstitutionColorCodeHex()));
        viewHolder.institutionTitle.setText(((Institution) getModel()).getInstitutionName());
        viewHolder.institutionBorderColor.setBackgroundColor(Color.parseColor(((Institution) getModel()).getInstitutionColorCodeHex()));

        // The logo path ends in <size>/<id>.png. For example, an institution with id 12 loads
        // 12.png from the folder for this device's size.
        String srcString = "https://static.portal.example/themes/ankara/images/logos/" + logoFolder + "/" + ((Institution) getModel()).getId() + ".png";
        ImageLoader.loadImage(context, viewHolder.institutionLogo, srcString, R.drawable.default_logo, R.drawable.default_logo, false);

        // Collapsed rows are reset to a white background and black title, because a reused row may
        // still carry colors from an expanded item.
        if (isExpanded()) {
            // Expanded
            viewHolder.container.setBackgroundColor(Color.parseColor(((Institution) getModel()).getInstitutionColorCodeHex()));
            viewHolder.institutionTitle.setTextColor(Color.WHITE);
        } else {
            // Does not expanded
            viewHolder.container.setBackgroundColor(Color.WHITE);
            viewHolder.institutionTitle.setTextColor(Color.BLACK);
        }
    }

    /**
     * Used for expandable service lists.
     * @return: Is it expanded ?
     * **/
    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public Object withIsExpanded(boolean expanded) {
        return setExpanded(expanded);
    }

    /**
     * Stores the flag only. The row is recolored on the next bind or click.
     */
    public InstitutionGeneric setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }
    /**
     * @return click listener that handles expanding.
     * **/
    @Override
    public com.mikepenz.fastadapter.FastAdapter.OnClickListener<InstitutionGeneric> getOnItemClickListener() {
        return clickListener;
    }

    /**
     * Used for expanding order.
     * @param color: Constant color of Institution.
     * **/

    public InstitutionGeneric setColor(String color) {
        this.color = color;
        return this;
    }

    /**
     * Used for expanding order.
     * @return color: Constant color of Institution.
     * **/
    private String getColor() {
        return color;
    }

    // Any listener given from outside is replaced by the internal click listener.
    @Override
    public com.mikepenz.fastadapter.items.AbstractItem withOnItemClickListener(com.mikepenz.fastadapter.FastAdapter.OnClickListener listener) {
        return setOnItemClickListener(listener);
    }

    public InstitutionGeneric setOnItemClickListener(com.mikepenz.fastadapter.FastAdapter.OnClickListener<InstitutionGeneric> listener) {
        return (InstitutionGeneric) super.withOnItemClickListener(clickListener);
    }

    /**
     * Used for FastAdapter expanding order.
     * **/
    public InstitutionGeneric setSubItems(List<InstitutionContentGeneric> subItems) {
        this.subItems = subItems;
        return this;
    }

    @Override
    public Object withSubItems(List subItems) {
        return setSubItems(subItems);
    }

    /**
     * Used for FastAdapter expanding order.
     *  @return: returns subitems added from expanding list.
     * **/
    @Override
    public List<InstitutionContentGeneric> getSubItems() {
        return subItems;
    }

    /**
     * Used for FastAdapter expanding order.
     *  @return: Is it expandable item or not.
     * **/
    @Override
    public boolean isAutoExpanding() {
        // Every institution row reports itself as expandable, even when it has no sub items.
        return true;
    }

    /**
     * @return: Instance of holder class implemented via Fast Adapter. Used Factory design pattern.
     * **/
    @Override
    public com.mikepenz.fastadapter.utils.ViewHolderFactory<? extends ViewHolder> getFactory() {
        return holderFactory;
    }

    /**
     * Holder factory implementation used for inflate in-page.
     * **/
    private static class InstitutionViewHolderFactory implements com.mikepenz.fastadapter.utils.ViewHolderFactory {
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    /**
     * Used ButterKnife widget to find id of widgets.
     * **/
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

        public ViewHolder(View v) {
            super(v);
            // This must run before binding reads container, institutionTitle, institutionLogo or
            // institutionBorderColor.
            ButterKnife.bind(this, v);
            rootView = v;
        }
    }
}
