/*
 * Looks up the two views of a bottom-dialog list row by their ids and stores them in the view
 * holder's fields, then clears those fields again when unbind is called. The constructor fills the
 * fields and keeps a reference to the holder. Unbind drops both, and a second unbind call fails.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.gov.eldetec.edevlet.kapisi.R;

public class BottomDialogListAdapter$BottomDialogViewHolder_ViewBinding implements Unbinder {
  private BottomDialogListAdapter.BottomDialogViewHolder target;

  public BottomDialogListAdapter$BottomDialogViewHolder_ViewBinding(BottomDialogListAdapter.BottomDialogViewHolder target,
      View source) {
    this.target = target;

    target.bottomDialogItemText = Utils.findRequiredViewAsType(source, R.id.bottom_dialog_item_text, "field 'bottomDialogItemText'", TextView.class);
    target.bottomDialogItemContainer = Utils.findRequiredViewAsType(source, R.id.bottom_dialog_item_container, "field 'bottomDialogItemContainer'", CardView.class);
  }

  @Override
  public void unbind() {
    BottomDialogListAdapter.BottomDialogViewHolder target = this.target;
    // This guard limits unbind to one call: the first call nulls target, so any later call throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomDialogItemText = null;
    target.bottomDialogItemContainer = null;
  }
}
