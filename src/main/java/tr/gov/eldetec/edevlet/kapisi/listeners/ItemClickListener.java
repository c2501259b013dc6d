/*
 * Single-method callback that is handed a clicked View and an integer position.
 */
package tr.gov.eldetec.edevlet.kapisi.listeners;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
