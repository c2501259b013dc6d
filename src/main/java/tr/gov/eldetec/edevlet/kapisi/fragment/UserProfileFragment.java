/*
 * Shows the user's profile as a two-tab pager, with personal info on one tab and contact info on
 * the other, and keeps it in step with background jobs. onCreateView builds the tabs at once if
 * identity info is already stored, or shows a progress overlay if it is not; either way it queues
 * a FetchProfileDataJob. Between onResume and onPause the fragment receives sticky EventBus
 * events, and each ParsePersonalDataOperation hides the overlay and rebuilds the tabs on success.
 * The reload menu item opens a confirm dialog that sets updateRequested and queues
 * FetchUpdatedProfileJob, and the next parse result uses that flag to show a success or error
 * alert.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import tr.gov.eldetec.db.IdentityInfo;
import tr.gov.eldetec.edevlet.kapisi.AppContextHolder;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsTracker;
import tr.gov.eldetec.edevlet.kapisi.activity.MainTabletActivity;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.job.FetchProfileDataJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchUpdatedProfileJob;
import tr.gov.eldetec.edevlet.kapisi.event.CheckProfileUpdateOperation;
import tr.gov.eldetec.edevlet.kapisi.event.ParsePersonalDataOperation;
import tr.gov.eldetec.edevlet.kapisi.util.AlertHelper;

/**
 * Profile Edisiteki Kimlik Doğrulamadan Geçen Kullanıcının Kişisel Bilgilerini, İletişimle İlgili Bilgilerini Görmek ve Değiştirmek İçin Kullanılan Ekran
 */

public class UserProfileFragment extends Fragment {

    /**
     * Filled by UserProfileFragment_ViewBinding when ButterKnife.bind runs in onCreateView, so
     * these are null before then.
     */
    @BindView(R.id.profile_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.profile_tabs)
    TabLayout mTabLayout;

    @BindView(R.id.profile_progress_service)
    ProgressWheel mEdkProgressWheel;

    @BindView(R.id.profile_progress_container)
    RelativeLayout mContainerProgress;

    /**
     * True only between the user confirming the update dialog and the next
     * ParsePersonalDataOperation, which resets it. It is also cleared on each onCreateView.
     */
    private boolean updateRequested;

    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Without this flag the fragment never receives onPrepareOptionsMenu, so the reload item
        // would not be set up.
        setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View convertedView;
        convertedView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding must run first, because every branch below touches the bound pager, tabs or
        // progress views.
        ButterKnife.bind(this, convertedView);

        updateRequested = false;

        final JobManager jobManager = AppContextHolder.getInstance().getJobManager();

        // With stored identity info the tabs can be shown right away while fresh data loads.
        // Without it, the overlay stays until the parse event builds the tabs.
        if(hasIdentityInfo()) {
            try{
                mViewPager.setAdapter(new ProfilePagerAdapter(getChildFragmentManager()));
                mTabLayout.setupWithViewPager(mViewPager);

                jobManager.addJobInBackground(new FetchProfileDataJob(getActivity()));

            } catch (final Exception e){
                // If pager setup throws, the fragment falls back to the overlay path. The job is
                // still queued, as it is in every branch.
                showProgress();
                jobManager.addJobInBackground(new FetchProfileDataJob(getActivity()));
            }
        } else {
            showProgress();
            jobManager.addJobInBackground(new FetchProfileDataJob(getActivity()));
        }

        return convertedView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregistering while paused stops UI updates on a paused fragment. Sticky events posted
        // meanwhile are still delivered when onResume registers again.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    // prepare fragment for start interaction
    @Override
    public void onResume() {
        super.onResume();

        // The check avoids registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_search).setVisible(false);
        menu.findItem(R.id.menu_favourite).setVisible(false);

        menu.findItem(R.id.menu_reload).setVisible(true);
        // Returning false leaves the click unconsumed, so the activity's normal options-item
        // handling also sees it.
        menu.findItem(R.id.menu_reload).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showUpdateDialog();
                return false;
            }
        });

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Because the subscription is sticky, the last posted event is also delivered right after
     * registration. A positive hasUpdate queues another FetchProfileDataJob.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final CheckProfileUpdateOperation event){
        if(event.getHasUpdate()){
            AppContextHolder.getInstance().getJobManager().addJobInBackground(new FetchProfileDataJob(getActivity()));
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ParsePersonalDataOperation event){
        // Both branches hide the overlay. Only success installs a new adapter and reconnects the
        // tabs, so a failure keeps whatever pages were already shown.
        if(event.isParseOperationSuccess()){
            hideProgress();

            if(updateRequested){
                updateRequested = false;
                AlertHelper.with(getActivity()).showSuccess(getString(R.string.profile_update_success));
            }

            mViewPager.setAdapter(new ProfilePagerAdapter(getChildFragmentManager()));
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            hideProgress();

            if(updateRequested){
                updateRequested = false;
                AlertHelper.with(getActivity()).showError(getString(R.string.profile_update_error));
            }
        }

        // Clearing the sticky result stops the next onResume registration from replaying it, which
        // would hide the overlay again and possibly show a stale alert.
        EventBus.getDefault().removeStickyEvent(ParsePersonalDataOperation.class);
    }

    @OnClick(R.id.profile_editfab)
    public void editContactInfo(){
        // The casts require the host to be MainTabletActivity and the application to be
        // LevelSpecificApplication; any other host throws ClassCastException.
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_profile_category), "Degistir");
        ((MainTabletActivity)getActivity()).openWebPage(getString(R.string.category_contact_info_update), "edk-contact-info-update", false, true);
    }

    private boolean hasIdentityInfo(){

        final IdentityInfo iIdentityInfo = InstitutionRepository.getInstance().getIdentityInfo(getActivity());
        // Only null versus non-null matters here; the stored contents are not checked.
        return (iIdentityInfo != null);
    }

    private void showProgress(){

        // The container and the wheel are always shown and hidden together.
        mContainerProgress.setVisibility(View.VISIBLE);
        mEdkProgressWheel.setVisibility(View.VISIBLE);
    }

    private void hideProgress(){

        mContainerProgress.setVisibility(View.GONE);
        mEdkProgressWheel.setVisibility(View.GONE);
    }

    /**
     * The dialog cannot be dismissed without choosing, so exactly one button callback logs an
     * analytics event.
     */
    private void showUpdateDialog(){
        final LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();

        com.afollestad.materialdialogs.MaterialDialog.Builder dialogBuilder = new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity())
                .cancelable(false)
                .content(R.string.profile_update_dialog_content)
                .positiveText(R.string.profile_update_dialog_positive)
                .negativeText(R.string.profile_update_dialog_negative)
                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();

                        showProgress();
                        // The flag is set before the job is queued so that the parse handler,
                        // which runs later on the main thread, sees it and shows the alert.
                        updateRequested = true;
                        AppContextHolder.getInstance().getJobManager().addJobInBackground(new FetchUpdatedProfileJob(getActivity()));
                        AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_profile_category), "Guncelle", "guncelle");
                    }
                })
                .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                        AnalyticsTracker.getInstance().sendEvent(application.getTracker(), getString(R.string.log_profile_category), "Guncelle", "iptal");
                    }
                });
        // Any exception from show is caught and printed, so a failed dialog leaves the menu click
        // without effect instead of crashing.
        try {
            dialogBuilder.show();
        } catch (final Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Two fixed pages come from getCount, so getItem and getPageTitle are only asked for positions
     * 0 and 1. Their null and empty defaults are never returned in use.
     */
    private class ProfilePagerAdapter extends FragmentPagerAdapter {

        ProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // returns the page fragment for the given position
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            switch (position){
                case 0:
                    fragment = new PersonalInfoFragment();
                    break;

                case 1:
                    fragment = new ContactInfoFragment();
                    break;
            }

            return fragment;
        }

        // returns the tab title for the given position
        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";

            switch (position){
                case 0:
                    title = "Kişisel Bilgilerim";
                    break;
                case 1:
                    title = "İletişim Bilgilerim";
                    break;
            }

            return title;
        }

        // returns the page count
        @Override
        public int getCount() {
            return 2;
        }

    }
}
