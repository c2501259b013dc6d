/*
 * Links UserProfileFragment's annotated fields and edit button to a layout's views, and undoes
 * that link. The constructor looks up four required views by id, stores them in the fragment's
 * fields, and attaches a click listener that calls editContactInfo. unbind nulls those fields,
 * detaches the listener, and may run only once.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pnikosis.materialishprogress.ProgressWheel;

import tr.gov.eldetec.edevlet.kapisi.R;

public class UserProfileFragment_ViewBinding implements Unbinder {

    private UserProfileFragment target;

    private View editFabView;

    public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {

        this.target = target;
        // A missing view, or one of the wrong type, throws, and the quoted string names the field
        // in the error message.
        target.mContainerProgress = Utils.findRequiredViewAsType(source, R.id.profile_progress_container, "field 'mContainerProgress'", RelativeLayout.class);
        target.mEdkProgressWheel = Utils.findRequiredViewAsType(source, R.id.profile_progress_service, "field 'mEdkProgressWheel'", ProgressWheel.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'mViewPager'", ViewPager.class);

        View view = Utils.findRequiredView(source, R.id.profile_editfab, "method 'editContactInfo'");

        editFabView = view;
        // The debouncing listener ignores extra taps until its reset runs, so a quick double tap
        // opens the web page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.editContactInfo();
            }
        });
    }

    @Override
    public void unbind() {

        final UserProfileFragment target = this.target;

        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mContainerProgress = null;
            target.mEdkProgressWheel = null;
            target.mTabLayout = null;
            target.mViewPager = null;

            // Removing the listener drops the click closure, which holds a reference to the
            // fragment.
            editFabView.setOnClickListener(null);
            editFabView = null;
        }
    }
}
