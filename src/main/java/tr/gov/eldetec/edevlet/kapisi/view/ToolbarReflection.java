package tr.gov.eldetec.edevlet.kapisi.view;

import android.support.v7.widget.Toolbar;
import android.view.View;

import java.lang.reflect.Field;

public class ToolbarReflection {
    public static com.github.amlcurran.showcaseview.targets.ViewTarget getNavigationButton(final Toolbar toolbar) throws ReflectionException {
        try {
            // Access the nav button View
            final Field navButtonViewField = Toolbar.class.getDeclaredField("mNavButtonView");
            // mNavButtonView is a private field of Toolbar, so get would throw
            // IllegalAccessException unless access is opened here.
            navButtonViewField.setAccessible(true);
            final View navButtonView = (View) navButtonViewField.get(toolbar);

            return new com.github.amlcurran.showcaseview.targets.ViewTarget(navButtonView);
        } catch (final NoSuchFieldException e) {
            throw new ReflectionException(e);
        } catch (IllegalAccessException e) {
            throw new ReflectionException(e);
        }
    }

    /**
     * A checked wrapper that lets callers handle both reflection failures in one catch block.
     */
    public static class ReflectionException extends Exception {
        public ReflectionException(final Throwable cause) {
            super(cause);
        }
    }
}
