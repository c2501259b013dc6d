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

import com.mikepenz.a.c.b_2;
import com.mikepenz.a.c_2;
import com.mikepenz.a.e_2;

import java.util.List;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.image.ImageLoader;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;

/**
 * Expandable group row for one institution. Its sub items are service rows, and its colored or
 * white styling follows the expanded flag.
 */
public class CompanyGeneric extends b_2 implements e_2 {

    private Context context;
    private String theme;
    /**
     * Starts collapsed, so a fresh item binds with a white background and black title until
     * setExpanded(true).
     */
    private boolean expanded = false;
    private String color;

    private List<CompanyContentGeneric> subItems;

    @Override
    public com.mikepenz.a.c.a_2 a(com.mikepenz.a.b_2.c_2 listener) {
        // Delegates to setOnItemClickListener, so the passed listener is never the one installed.
        return setOnItemClickListener(listener);
    }

    @Override
    public Object a(boolean expanded) {
        return setExpanded(expanded);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, List payloads) {
        // The cast holds because holders for this item come from its own factory returned by k().
        bindView((ViewHolder) holder, payloads);
    }

    public CompanyGeneric(Institution institution, Context context) {
        super(institution);
        this.context = context;
        // The image-size folder is read once here and reused in every bind.
        this.theme = DeviceInfo.getImageSize(context);
    }

    @Override
    public int i() {
        return R.id.fastadapter_company_item_id;
    }

    @Override
    public int j() {
        return R.layout.group_item;
    }

    public void bindView(ViewHolder viewHolder, List payloads) {
        super.a(viewHolder, payloads);

        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so the
        // institution color code must be in a form it accepts, such as #RRGGBB.
        viewHolder.container.setBackgroundColor(Color.parseColor(((Institution) m()).getInstitutionColorCodeHex()));
        viewHolder.institutionTitle.setText(((Institution) m()).getInstitutionName());
        viewHolder.institutionBorderColor.setBackgroundColor(Color.parseColor(((Institution) m()).getInstitutionColorCodeHex()));

        // Logo path is <theme>/<institution id>.png under the logo base; an institution with id 42
        // gets 42.png in the theme folder.
        String urlIcon = "https://static.eportal.example/themes/ankara/images/logos/" + theme + "/" + ((Institution) m()).getId() + ".png";

        ImageLoader.loadImage(context,
                viewHolder.institutionLogo,
                urlIcon,
                R.drawable.default_logo,
                R.drawable.default_logo,
                false);

        // When collapsed, white and a black title override the color set above. When expanded, the
        // institution color is applied again.
        if (h_()) {
            viewHolder.container.setBackgroundColor(Color.parseColor(((Institution) m()).getInstitutionColorCodeHex()));
        } else {
            viewHolder.container.setBackgroundColor(Color.WHITE);
            viewHolder.institutionTitle.setTextColor(Color.BLACK);
        }
    }


    @Override
    public boolean h_() {
        return expanded;
    }

    public CompanyGeneric setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    //the listener which will handle the onClick events on the parent items
    @Override
    public com.mikepenz.a.b_2.c_2<CompanyGeneric> b() {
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
    private final com.mikepenz.a.b_2.c_2<CompanyGeneric> onItemClickListener = new com.mikepenz.a.b_2.c_2<CompanyGeneric>() {
        @Override
        public boolean a(View v, c_2 adapter, CompanyGeneric item, int position) {
            boolean handled = false;
            // Only items with a sub item list react; the others report the click as unhandled.
            if (item.c() != null) {
                // Collapsed items get white with a black title. Expanded items get the setColor
                // value with a white title, so setColor must hold a parseable color before an
                // expanded item is clicked.
                if (!item.h_()) { // Collapsed
                    v.findViewById(R.id.expand_layout_container).setBackgroundColor(Color.WHITE);
                    ((TextView) v.findViewById(R.id.txt_title)).setTextColor(Color.BLACK);
                    expanded = false;
                } else { // Expanded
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
    public CompanyGeneric setOnItemClickListener(com.mikepenz.a.b_2.c_2<CompanyGeneric> onItemClickListener) {
        return (CompanyGeneric) super.a(this.onItemClickListener);
    }

    /**
     * A null list makes the click listener ignore this item.
     */
    public CompanyGeneric setSubItems(List<CompanyContentGeneric> subItems) {
        this.subItems = subItems;
        return this;
    }

    //the subItems added to this item
    @Override
    public List<CompanyContentGeneric> c() {
        return subItems;
    }

    @Override
    public boolean d() {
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }

    //The viewHolderFactory implementation which is used to create the ViewHolder for our item
    //This viewHolderFactory is used to retrieve a viewHolder with a given view
    private static final com.mikepenz.a.d.c_2<? extends ViewHolder> viewHolderFactory = new ViewHolderFactory();

    //The Factory which will create the ViewHolder for our Item for a given view
    private static class ViewHolderFactory implements com.mikepenz.a.d.c_2<ViewHolder> {
        public ViewHolder a(View v) {
            return new ViewHolder(v);
        }
    }


    //return the viewHolderFactory
    @Override
    public com.mikepenz.a.d.c_2<? extends ViewHolder> k() {
        return viewHolderFactory;
    }
}
