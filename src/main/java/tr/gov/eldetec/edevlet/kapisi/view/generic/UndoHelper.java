package tr.gov.eldetec.edevlet.kapisi.view.generic;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;
import java.util.Set;

/**
 * The tablet favorites' names for UndoSnackbarHelper: remove shows the undo snackbar, and the
 * listener hears onUndo and onCommitRemove.
 */
public class UndoHelper<Item extends IItem> extends UndoSnackbarHelper<Item> {

    public UndoHelper(FastAdapter<Item> adapter, UndoListener<Item> undoListener) {
        super(adapter, undoListener);
    }

    public void remove(View view, String title, FavoriteServiceGeneric item, String actionTitle, int duration, Set<Integer> positions) {
        showUndoSnackbar(view, title, item, actionTitle, duration, positions);
    }

    public interface UndoListener<Item extends IItem> extends UndoSnackbarHelper.UndoListener<Item> {

        void onUndo(Integer position, IItem item);

        void onCommitRemove(Set<Integer> positions, ArrayList<FastAdapter.RelativeInfo<Item>> items);

        @Override
        default void onItemRestored(Integer itemPosition, IItem item) {
            onUndo(itemPosition, item);
        }

        @Override
        default void onItemsFinalized(Set<Integer> itemPositions, ArrayList<FastAdapter.RelativeInfo<Item>> data) {
            onCommitRemove(itemPositions, data);
        }
    }
}
