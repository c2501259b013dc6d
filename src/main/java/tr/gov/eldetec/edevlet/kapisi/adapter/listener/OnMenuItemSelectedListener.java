package tr.gov.eldetec.edevlet.kapisi.adapter.listener;

import android.view.MenuItem;

/**
 * Told which item of a SpinnerDialog was picked.
 */
public interface OnMenuItemSelectedListener {
    void onItemSelected(MenuItem item);
}
