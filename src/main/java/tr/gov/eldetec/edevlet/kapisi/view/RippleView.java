package tr.gov.eldetec.edevlet.kapisi.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layout that shows a touch ripple over its content, in the colour set by setRippleColor.
 */
public class RippleView extends RelativeLayout {

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ripple is kept to the view's bounds and drawn in front, so the background stays as set.
     */
    public void setRippleColor(int rippleColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setForeground(new RippleDrawable(ColorStateList.valueOf(rippleColor), null, new ColorDrawable(Color.WHITE)));
        }
    }
}
