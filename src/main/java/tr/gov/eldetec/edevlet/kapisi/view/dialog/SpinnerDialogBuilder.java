package tr.gov.eldetec.edevlet.kapisi.view.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.MenuItem;

import tr.gov.eldetec.edevlet.kapisi.adapter.listener.OnMenuItemSelectedListener;

/**
 * Collects the items of a SpinnerDialog, in the order added; each is a MenuItem with the given id
 * and title.
 */
public class SpinnerDialogBuilder {

    private final Context context;
    private final MenuBuilder menu;
    private int style;
    private boolean cancelable = true;
    private OnMenuItemSelectedListener listener;

    public SpinnerDialogBuilder(Context context) {
        this.context = context;
        this.menu = new MenuBuilder(context);
    }

    /**
     * The theme of the sheet; 0 takes the default.
     */
    public SpinnerDialogBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public SpinnerDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public SpinnerDialogBuilder setOnItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public SpinnerDialogBuilder addItem(int id, String title, Drawable icon) {
        MenuItem item = menu.add(Menu.NONE, id, Menu.NONE, title);
        if (icon != null) {
            item.setIcon(icon);
        }
        return this;
    }

    public SpinnerDialog build() {
        SpinnerDialog dialog = new SpinnerDialog(context, style, menu, listener);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
