/*
 * Shows a snackbar that lets the user undo the removal of list items, and tells an UndoListener
 * when a removal is restored or made final. showUndoSnackbar first finalizes any earlier pending
 * removal, then records one RelativeInfo per removed position in ascending order. The items leave
 * their adapters when the snackbar appears, return on the undo action, and are reported final on
 * timeout or swipe. pendingRemoval is the state these steps share, and lastDeletedItem is the item
 * handed to onItemRestored.
 */
package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import tr.gov.eldetec.edevlet.kapisi.util.Logger;

public class UndoSnackbarHelper<Item extends IItem> {
    private FastAdapter<Item> adapter;
    private UndoListener undoListener;
    /**
     * Null when nothing awaits undo. Finalizing and undoing both reset it, so a removal is
     * finalized or restored at most once.
     */
    private UndoSnackbarHelper<Item>.PendingRemoval pendingRemoval = null;
    /**
     * Holds only the item passed to the latest showUndoSnackbar call.
     */
    private FavoriteServiceGeneric lastDeletedItem;

    public UndoSnackbarHelper(FastAdapter<Item> adapter, UndoListener undoListener) {
        this.adapter = adapter;
        this.undoListener = undoListener;
    }

    public Snackbar showUndoSnackbar(View view, String title, FavoriteServiceGeneric item, String actionTitle, int duration, Set<Integer> totalRemovedItems) {
        // Only one removal can be pending, so an earlier one is reported final before its entries
        // are replaced.
        if (this.pendingRemoval != null) {
            //if we currently have a pending operation, we finish this operation immediately (this will persist the last action)
            this.finalizeDeletion();
        }

        this.pendingRemoval = new PendingRemoval();

        //mark the current action type as remove
        this.pendingRemoval.actionType = UndoListener.REMOVE;

        //get the entries at all removed positions
        for (Integer i : totalRemovedItems) {
            this.pendingRemoval.entries.add(this.adapter.getRelativeInfo(i));
        }

        //ordered by position to restore them in the right order :-D
        Collections.sort(pendingRemoval.entries, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareByPosition((FastAdapter.RelativeInfo<Item>) lhs, (FastAdapter.RelativeInfo<Item>) rhs);
            }

            public int compareByPosition(FastAdapter.RelativeInfo<Item> lhs, FastAdapter.RelativeInfo<Item> rhs) {
                // Example: positions {5, 2} become entries [2, 5]. Hiding removes 5 then 2, and
                // undo adds 2 then 5, so each item lands back at its original index.
                return Integer.valueOf(lhs.position).compareTo(rhs.position);
            }
        });

        lastDeletedItem = item;

        Snackbar snackbar = Snackbar.make(view, title, duration)
                .setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        super.onDismissed(snackbar, event);
                        // The undo action's own dismiss event matches no case here, and
                        // undoDeletion has already cleared pendingRemoval.
                        switch (event) {
                            // A timeout or swipe finalizes here. A manual dismiss leaves the
                            // removal pending until the next showUndoSnackbar call finalizes it.
                            case Snackbar.Callback.DISMISS_EVENT_TIMEOUT:
                            case Snackbar.Callback.DISMISS_EVENT_SWIPE:
                                finalizeDeletion();
                                break;
                        }
                    }

                    @Override
                    public void onShown(Snackbar snackbar) {
                        super.onShown(snackbar);
                        // Items leave the list only once the snackbar is visible, not when
                        // showUndoSnackbar is called.
                        hidePendingItems();
                    }
                }).setAction(actionTitle, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.logDebug("Undo Change Button Click");
                        undoDeletion();
                    }
                });
        snackbar.setActionTextColor(Color.parseColor("#FFC400"));
        snackbar.show();
        return snackbar;
    }

    private void finalizeDeletion() {
        if (this.pendingRemoval != null && pendingRemoval.actionType == UndoListener.REMOVE) {
            //sort positions ascending
            SortedSet<Integer> positions = new TreeSet<Integer>(new Comparator<Integer>() {
                @Override
                public int compare(Integer lhs, Integer rhs) {
                    // Natural ascending order; the set also drops duplicate positions.
                    return lhs.compareTo(rhs);
                }
            });
            for (FastAdapter.RelativeInfo<Item> relativeInfo : pendingRemoval.entries) {
                positions.add(relativeInfo.position);
            }
            // The listener receives the sorted positions and the full entry list. Clearing
            // pendingRemoval afterwards means a later dismiss or show cannot report it again.
            undoListener.onItemsFinalized(positions, pendingRemoval.entries);
            pendingRemoval = null;
        }
    }

    private void hidePendingItems() {
        if (this.pendingRemoval != null && pendingRemoval.actionType == UndoListener.REMOVE) {
            //hide all items that should be removed
            for (int i = pendingRemoval.entries.size() - 1; i >= 0; i--) {
                // Walking from the last entry down removes the highest position first, so lower
                // positions still point at their items.
                FastAdapter.RelativeInfo<Item> entry = pendingRemoval.entries.get(i);
                // Entries whose adapter is not an IItemAdapter are left in place here and are also
                // skipped by undo.
                if (entry.adapter instanceof IItemAdapter) {
                    ((IItemAdapter) entry.adapter).remove(entry.position);
                }
            }
        }
    }

    private void undoDeletion() {
        if (this.pendingRemoval != null && pendingRemoval.actionType == UndoListener.REMOVE) {
            // Ascending order re-adds lower positions first, so each later insert index is valid
            // again.
            for (int i = 0; i < pendingRemoval.entries.size(); i++) {
                FastAdapter.RelativeInfo<Item> entry = pendingRemoval.entries.get(i);
                if (entry.adapter instanceof IItemAdapter) {
                    IItemAdapter<Item> expandableItem = (IItemAdapter) entry.adapter;
                    //show item again and restore its selection state
                    expandableItem.add(entry.position, entry.item);
                    // Called once per restored entry, each time with lastDeletedItem rather than
                    // entry.item.
                    undoListener.onItemRestored(entry.position, lastDeletedItem);

                    if (entry.item.isSelected()) {
                        // Selection is restored through the main adapter at the same position.
                        adapter.select(entry.position);
                    }
                }
            }
        }
        // Cleared even when no removal was pending, so a later timeout finds nothing to finalize.
        pendingRemoval = null;
    }

    /**
     * An interface to monitor adding or removing items from pendingRemoval list.
     */
    public interface UndoListener<Item extends IItem> {
        /**
         * The only action type this helper sets or checks.
         */
        int REMOVE = 2;

        void onItemRestored(Integer itemPosition, IItem item);

        void onItemsFinalized(Set<Integer> itemPositions, ArrayList<FastAdapter.RelativeInfo<Item>> data);
    }

    /**
     * This class used to check the item states when operation is done
     */
    private class PendingRemoval {
        public ArrayList<FastAdapter.RelativeInfo<Item>> entries = new ArrayList<FastAdapter.RelativeInfo<Item>>();
        public int actionType;
    }
}
