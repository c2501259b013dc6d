package tr.gov.eldetec.edevlet.kapisi.view;

import android.view.View;

import com.mikepenz.materialdrawer.R;
import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import java.util.List;

/**
 * Primary drawer row whose badge is a drawable, such as the new-message mark, instead of a text.
 */
public class MessageDrawerItem extends PrimaryDrawerItem {

    private int badgeRes = -1;

    /**
     * Takes a drawable resource for the badge; -1 shows no badge.
     */
    @Override
    public MessageDrawerItem withBadge(int badgeRes) {
        this.badgeRes = badgeRes;
        return this;
    }

    @Override
    public void bindView(AbstractBadgeableDrawerItem.ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        // The base class hides the badge views when there is no badge text, so a drawable badge
        // shows them again with the drawable as the badge background.
        if (badgeRes != -1) {
            View badge = viewHolder.itemView.findViewById(R.id.material_drawer_badge);
            badge.setBackgroundResource(badgeRes);
            badge.setVisibility(View.VISIBLE);
            viewHolder.itemView.findViewById(R.id.material_drawer_badge_container).setVisibility(View.VISIBLE);
        }
    }
}
