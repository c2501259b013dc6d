package tr.gov.eldetec.edevlet.kapisi.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

import java.util.List;

/**
 * Secondary drawer row with a background colour of its own, for the entries inside a drawer group.
 */
public class ServiceDrawerItem extends SecondaryDrawerItem {

    private int backgroundColor = Color.TRANSPARENT;

    public ServiceDrawerItem withBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    @Override
    public void bindView(AbstractBadgeableDrawerItem.ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        // The colour lies under the selection background that the base class has just set.
        Drawable selection = viewHolder.itemView.getBackground();
        viewHolder.itemView.setBackground(new LayerDrawable(new Drawable[]{new ColorDrawable(backgroundColor), selection}));
    }
}
