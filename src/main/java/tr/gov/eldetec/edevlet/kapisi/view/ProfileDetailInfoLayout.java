package tr.gov.eldetec.edevlet.kapisi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the profile details: a title line over its content line.
 */
public class ProfileDetailInfoLayout extends LinearLayout {

    private final TextView titleView;
    private final TextView contentView;

    public ProfileDetailInfoLayout(Context context) {
        this(context, null);
    }

    public ProfileDetailInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        contentView = new TextView(context);
        addView(titleView);
        addView(contentView);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setContentText(CharSequence content) {
        contentView.setText(content);
    }
}
