package tr.gov.eldetec.edevlet.kapisi.view;

import android.graphics.Point;
import android.support.v7.widget.Toolbar;

/**
 * Looks up the view with navButtonId inside the toolbar on each call to a(), not at construction.
 */
public class ToolbarNavButtonPoint implements com.c.a.a.a.a_2 {
    private final Toolbar toolbar;
    private final int navButtonId;

    public ToolbarNavButtonPoint(final Toolbar toolbar, final int navButtonId) {
        this.toolbar = toolbar;
        this.navButtonId = navButtonId;
    }

    @Override
    public Point a() {
        return new com.c.a.a.a.b_2(this.toolbar.findViewById(this.navButtonId)).a();
    }
}
