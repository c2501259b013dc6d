package tr.gov.eldetec.edevlet.kapisi.view;

import android.graphics.Point;
import android.support.v7.widget.Toolbar;

/**
 * Looks up the view with navButtonId inside the toolbar on each call to getPoint(), not at construction.
 */
public class ToolbarNavButtonPoint implements com.github.amlcurran.showcaseview.targets.Target {
    private final Toolbar toolbar;
    private final int navButtonId;

    public ToolbarNavButtonPoint(final Toolbar toolbar, final int navButtonId) {
        this.toolbar = toolbar;
        this.navButtonId = navButtonId;
    }

    @Override
    public Point getPoint() {
        return new com.github.amlcurran.showcaseview.targets.ViewTarget(this.toolbar.findViewById(this.navButtonId)).getPoint();
    }
}
