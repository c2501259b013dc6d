/*
 * Runs the signed-in home screen: a navigation drawer whose item identifiers go through
 * showSection, which shows one of three toolbar layouts and puts the matching fragment into its
 * content frame. onCreate binds the views and reads the start item from the intent. It builds the
 * drawer before the first section is shown, then loads a cover image, which also queues the
 * startup fetch jobs. While resumed, the activity is registered on the default EventBus, and
 * sticky events refresh the profile name, image and message badge and can queue a push
 * registration job. currentSection holds the section on screen and decides what back and search
 * analytics do. A three-step tour is offered on each resume and again from the help item.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import tr.gov.eldetec.db.AppImages;
import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.adapter.ServiceGroupSpinnerAdapter;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.job.FetchFavoritesJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchGeneralInfoJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchRecommendationsJob;
import tr.gov.eldetec.edevlet.kapisi.job.OperationType;
import tr.gov.eldetec.edevlet.kapisi.job.PushOperationsJob;
import tr.gov.eldetec.edevlet.kapisi.event.CheckProfileUpdateOperation;
import tr.gov.eldetec.edevlet.kapisi.event.GCMRegistrationOperation;
import tr.gov.eldetec.edevlet.kapisi.event.GeneralInfoOperation;
import tr.gov.eldetec.edevlet.kapisi.event.GoToAllServicesPageOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.event.SpinnerItemChangeOperation;
import tr.gov.eldetec.edevlet.kapisi.fragment.CompanyAccordionFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.DashBoardFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.InstitutionListFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.InstitutionServicesFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.LogoutDialogFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.MunicipalityFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.MunicipalityServicesFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.MyFavoritesFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.SettingsFragment;
import tr.gov.eldetec.edevlet.kapisi.util.AppStorage;
import tr.gov.eldetec.edevlet.kapisi.util.ImageRepository;
import tr.gov.eldetec.edevlet.kapisi.util.PushUtil;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.view.MessageDrawerItem;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;
import tr.gov.eldetec.edevlet.kapisi.view.ServiceDrawerItem;
import tr.gov.eldetec.edevlet.kapisi.view.ToolbarNavButtonPoint;
import tr.gov.eldetec.edevlet.kapisi.view.ToolbarReflection;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;

/**
 * Listens to the app bar's vertical offset so the round profile image can fade as the collapsing
 * header scrolls away.
 */
public class MainActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, and every method here that
     * touches them runs after that call.
     */
    @BindView(R.id.main_toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_second)
    Toolbar secondToolbar;

    @BindView(R.id.main_third)
    Toolbar thirdToolbar;

    @BindView(R.id.main_fab)
    CircleImageView mProfileImage;

    @BindView(R.id.main_backdrop)
    ImageView mBackDropImage;

    @BindView(R.id.main_collapsing)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.main_container)
    CoordinatorLayout mBaseContainer;

    @BindView(R.id.main_appbar)
    AppBarLayout appbarLayout;

    @BindView(R.id.spinner_nav)
    Spinner spinnerNav;

    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    @BindView(R.id.content_second_frame)
    FrameLayout secondFrame;


    /**
     * Built by setupDrawer during onCreate, before any section is shown. Only onBackPressed checks
     * it for null; the menu, click, event and section code use it directly.
     */
    private Drawer drawer = null;
    private com.mikepenz.materialdrawer.AccountHeader accountHeader = null;

    /**
     * Drawer header profile. updateProfileTitle rewrites its name and loadProfileImage its icon,
     * and each change reaches the header only through accountHeader.updateProfile.
     */
    private com.mikepenz.materialdrawer.model.interfaces.IProfile profileItem;

    /**
     * The section last routed by showSection. Any value other than HOME makes back return to home;
     * HOME makes back offer the logout dialog.
     */
    private BaseActivity.ApplicationSection currentSection = BaseActivity.ApplicationSection.HOME;

    /**
     * Total scroll range of the app bar in pixels. It is read in onCreate and read again in
     * onOffsetChanged while it is still 0, so the percentage is never divided by zero.
     */
    private int appBarScrollRange;

    /**
     * One height shared by the second and third toolbars. It is -1 until the first of them is
     * shown, and handleIntentExtras sets it back to -1.
     */
    private int secondToolbarHeight;

    /**
     * True while the profile image was last faded in, that is, while the scroll was under 40
     * percent. It lets onOffsetChanged start an animation only when the threshold is crossed, not
     * on every offset callback.
     */
    private boolean profileCollapsed = true;

    /**
     * Tour position: 0 targets the search item next, 1 the profile image, and from 2 on a tap
     * hides the tour. showShowcase sets it back to 0.
     */
    private int showcaseStep = 0;
    private ShowcaseView showcaseView;
    /**
     * Given to the tour as its single-shot id and used by the help branch of showSection to build
     * the preference key it clears, so both uses depend on this one field.
     */
    private int showcaseShotId = 333;


    /**
     * Turns the offset into a whole percentage of the scroll range using integer division, then
     * toggles the image at 40. For a range of 200, an offset of -90 gives 9000 / 200 = 45, which
     * fades a shown image out; an offset of -79 gives 39, which fades a hidden image back in. A
     * duration of 0 makes each change immediate.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarScrollRange == 0) {
            appBarScrollRange = appBarLayout.getTotalScrollRange();
        }
        // If the range is still 0 after the retry, there is nothing to scale against, so the
        // callback returns before dividing.
        if (appBarScrollRange == 0) {
            return;
        }

        int percentage = (Math.abs(verticalOffset)) * 100 / appBarScrollRange;

        if (percentage >= 40 && profileCollapsed) {
            profileCollapsed = false;
            animateVisibility(mProfileImage, 0, View.INVISIBLE);
        }
        if (percentage < 40 && !profileCollapsed) {
            profileCollapsed = true;
            animateVisibility(mProfileImage, 0, View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Binding must come before handleIntentExtras, because building the drawer and showing the
        // first section use the bound toolbars, frames and image.
        ButterKnife.bind(this);

        handleIntentExtras();

        appbarLayout.addOnOffsetChangedListener(this);
        // Read before layout has happened, this can be 0. onOffsetChanged reads it again when
        // needed.
        appBarScrollRange = appbarLayout.getTotalScrollRange();

        // Besides setting the cover, this call queues the startup jobs whose sticky results the
        // event handlers below consume.
        loadBackdropImage();
    }

    /**
     * Inflates the dashboard menu. onOptionsItemSelected handles its search item, and the tour
     * points at it through R.id.menu_search.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registers only when not already registered, because EventBus rejects a second
        // registration of the same subscriber. Sticky subscribers receive the latest stored events
        // at this point, so results posted while the activity was paused are still handled.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        // These three calls read the stored session directly, so the header is current even if no
        // event arrives.
        loadProfileImage();
        updateProfileTitle();
        updateMessagesBadge();

        // Runs on every resume. The single-shot id lets ShowcaseView skip a tour it has already
        // recorded as shown.
        showShowcase();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops main-thread deliveries while the activity is in the background. Sticky events stay
        // stored and are delivered again at the next registration in onResume.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; only after that does back change sections or ask about
        // logout.
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else if (currentSection != null) {
            if (!currentSection.equals(BaseActivity.ApplicationSection.HOME)) {
                // 1000 is the id of the home branch in showSection, so back from any other section
                // shows the dashboard again.
                showSection(1000L);
            } else {
                LogoutDialogFragment logoutFragment = LogoutDialogFragment.newInstance();
                logoutFragment.show(getSupportFragmentManager(), "dialog");
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The navigation icon set up by the toolbar methods reports itself as
            // android.R.id.home, and here it opens the drawer.
            case android.R.id.home:
                drawer.openDrawer();
                result = true;
                break;
            case R.id.menu_search:
                try {
                    // The analytics category starts as the dashboard one. Only the whole-services
                    // and company-services sections change it, so every other section, such as
                    // favorites, is logged under the dashboard category.
                    String category = getString(R.string.log_dashboard_category);
                    LevelSpecificApplication app = (LevelSpecificApplication) getApplication();
                    if (currentSection == BaseActivity.ApplicationSection.HOME) {
                        category = getString(R.string.log_dashboard_category);
                    } else if (currentSection == BaseActivity.ApplicationSection.WHOLESERVICES) {
                        category = getString(R.string.log_institution_services_category);
                    } else if (currentSection == BaseActivity.ApplicationSection.COMPANYSERVICES) {
                        category = getString(R.string.log_company_services_category);
                    }
                    AnalyticsHelper.getInstance().trackEvent(app.getTracker(), category, "Arama");
                } catch (Exception ignore) {

                }
                startActivity(new Intent(this, SearchActivity.class));
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Tap on the round profile image. On Lollipop and later it opens the profile with a
     * shared-element transition; older versions start it plainly and then do the same post and
     * drawer close.
     */
    @OnClick(R.id.main_fab)
    void callProfileActivity(View view) {
        LevelSpecificApplication app = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance().trackEvent(app.getTracker(), getString(R.string.log_dashboard_category), "Profil");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            openProfileWithTransition();
        } else {
            startActivity(new Intent(this, UserProfileActivity.class));
            // Posted as a sticky event so that a subscriber which registers after this, such as
            // the screen just started, can still receive it.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CheckProfileUpdateOperation(false));
            drawer.closeDrawer();
        }
    }

    /**
     * Handles the sticky event that asks for the message box. Template "1" gets the alert text and
     * a service code, template "2" only the alert text, and any other value, or no template, shows
     * nothing. Each dialog is shown under the tag "messageBox".
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RedirectToMessageBoxOperation messageBoxEvent) {

        try {
            Map<String, String> messageBundle = messageBoxEvent.getMessageBundle();

            String templateId = messageBundle.get("edk_pns_template_id");

            if (templateId != null) {
                if (templateId.equalsIgnoreCase("1")) {

                    PushDialogFragment.newInstance(templateId, messageBundle.get("alert"),
                            messageBundle.get("edk_pns_hizmet_kodu")).show(getSupportFragmentManager(), "messageBox");
                } else if (templateId.equalsIgnoreCase("2")) {
                    PushDialogFragment.newInstance(templateId, messageBundle.get("alert"))
                            .show(getSupportFragmentManager(), "messageBox");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The sticky event is removed after every attempt, including one that threw, so it is not
        // delivered again at the next onResume registration.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);
    }

    /**
     * Opening the drawer is how the all-services request is met; no section change happens here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoToAllServicesPageOperation event) {

        LevelSpecificApplication app = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance().trackEvent(app.getTracker(), getString(R.string.log_dashboard_category), "TumHizmetler");

        drawer.openDrawer();
    }

    /**
     * This sticky event is never removed here, so every later onResume registration delivers it
     * again and repeats the refresh and the push check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GeneralInfoOperation event) {
        if (event.isFetchSuccessfully()) {
            updateProfileTitle();
            loadProfileImage();
            updateMessagesBadge();
        }

        // The push check runs whether or not the fetch succeeded. A job is queued only when a
        // non-empty token exists and the local push state says it is not registered yet.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        boolean reg = new PushUtil().isRegistered(this);

        if (refreshedToken != null && !refreshedToken.isEmpty() && !reg) {
            // push'u register yapmak icin istek.
            JobManager jobManager = EDevletApplication.getInstance().getRequestQueue();
            jobManager.addJobInBackground(new PushOperationsJob(this, OperationType.REGISTER, refreshedToken));
        }
    }

    /**
     * Same push check as above, but only after a successful registration event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GCMRegistrationOperation event) {
        if (event.isSuccessfulRegister()) {

            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            boolean regStatus = new PushUtil().isRegistered(this);

            if (refreshedToken != null && !refreshedToken.isEmpty() && !regStatus) {
                JobManager jobManager = EDevletApplication.getInstance().getRequestQueue();
                jobManager.addJobInBackground(new PushOperationsJob(this, OperationType.REGISTER, refreshedToken));
            }
        }
    }

    /**
     * Starts the profile screen with the round image as the shared element, using the image's
     * transition name. If building or starting the animated launch throws, it falls back to a
     * plain start.
     */
    private void openProfileWithTransition() {
        Intent i;
        try {
            i = new Intent(this, UserProfileActivity.class);

            android.support.v4.app.ActivityOptionsCompat options = android.support.v4.app.ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, mProfileImage, mProfileImage.getTransitionName());

            startActivity(i, options.toBundle());
        } catch (Exception e) {
            i = new Intent(this, UserProfileActivity.class);
            startActivity(i);
        }

        // Runs after either start path, so the sticky event and the drawer close happen in both
        // cases.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CheckProfileUpdateOperation(false));
        drawer.closeDrawer();
    }

    /**
     * Picks the first drawer position and section from the intent extras. The defaults are
     * position 0 and id 1000, the home branch. For example, an intent carrying only menuId 1008
     * opens favorites while the drawer marks the item at position 0. If reading the extras throws,
     * the defaults are kept.
     */
    private void handleIntentExtras() {
        Bundle b = getIntent().getExtras();
        int menuPosition;
        long menuId;

        menuPosition = 0;
        menuId = 1000;

        if (b != null) {
            try {
                menuPosition = b.getInt("menuPosition", 0);
                menuId = b.getLong("menuId", 1000);
            } catch (Exception ignore) {

            }
        }

        // Reset before showSection so that the first second or third toolbar shown reads its own
        // layout height again.
        secondToolbarHeight = -1;

        // The drawer must exist before showSection, which hands it a toolbar and can close it.
        setupDrawer(menuPosition);
        showSection(menuId);
    }

    /**
     * Puts the stored user name on the collapsing title, but only while that layout is visible,
     * and always on the drawer profile. A null or empty name sets the drawer name to "Profil" and
     * leaves the collapsing title unchanged.
     */
    private void updateProfileTitle() {
        SessionPrefs session = new SessionPrefs();
        String userName = session.getUserName(this);

        if (userName != null && !userName.isEmpty()) {
            if (mCollapsingToolbarLayout != null) {
                if (mCollapsingToolbarLayout.getVisibility() == View.VISIBLE) {
                    mCollapsingToolbarLayout.setTitle(userName);
                }
            }
            profileItem.withName(userName);
            accountHeader.updateProfile(profileItem);
        } else {
            profileItem.withName("Profil");
            accountHeader.updateProfile(profileItem);
        }
    }

    private void loadProfileImage() {
        SessionPrefs session = new SessionPrefs();
        String photoId = session.getUniqueCode(this);

        File imgFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The photo file is the stored unique code plus ".png". On Lollipop and later it is
            // looked up in the app's files directory; on older versions it is looked up in the
            // profile directory that AppStorage provides.
            imgFile = new File(getFilesDir(), photoId + ".png");
        } else {
            imgFile = new File(AppStorage.getInstance(this).getProfileDir(), photoId + ".png");
        }

        if (imgFile.exists()) {
            mProfileImage.setDrawingCacheEnabled(false);
            // Two requests decode the same file: one into the round image and one into a
            // SimpleTarget that sets the drawer header icon. Skipping the memory and disk caches
            // makes each call decode the file again, so a rewritten file with the same name is
            // shown instead of an older cached bitmap.
            Glide.with(this)
                    .load(imgFile)
                    .asBitmap()
                    .error(R.drawable.menu_profile)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(mProfileImage);

            Glide.with(this)
                    .load(imgFile)
                    .asBitmap()
                    .placeholder(R.drawable.user_icon)
                    .error(R.drawable.user_icon)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                            profileItem.withIcon(resource);
                            accountHeader.updateProfile(profileItem);
                        }
                    });

        } else {
            mProfileImage.setDrawingCacheEnabled(false);
            // With no photo file, both the round image and the drawer header get the menu_profile
            // drawable, through the same two-request pattern.
            Glide.with(this)
                    .load(Integer.valueOf(R.drawable.menu_profile))
                    .asBitmap()
                    .error(R.drawable.menu_profile)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(mProfileImage);

            Glide.with(this)
                    .load(Integer.valueOf(R.drawable.menu_profile))
                    .asBitmap()
                    .placeholder(R.drawable.menu_profile)
                    .error(R.drawable.menu_profile)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                            profileItem.withIcon(resource);
                            accountHeader.updateProfile(profileItem);
                        }
                    });
        }
    }

    /**
     * Replaces the message item, matched by its MESSAGEBOX identifier, with a copy that shows the
     * new-message badge drawable when the session reports a new message, and passes -1 as the
     * badge otherwise.
     */
    private void updateMessagesBadge() {
        boolean messageStatus = new SessionPrefs().hasNewMessage(this);

        if (messageStatus) {
            drawer.updateItem(new MessageDrawerItem()
                    .withBadge(R.drawable.yeni_mesaj_badge)
                    .withName(R.string.category_message_box)
                    .withIdentifier(BaseActivity.ApplicationSection.MESSAGEBOX.value)
                    .withIcon(R.drawable.menu_my_message));
        } else {
            drawer.updateItem(new MessageDrawerItem()
                    .withBadge(-1)
                    .withName(R.string.category_message_box)
                    .withIdentifier(BaseActivity.ApplicationSection.MESSAGEBOX.value)
                    .withIcon(R.drawable.menu_my_message));
        }
    }

    /**
     * Builds the header profile, the account header and the drawer, then adds the company services
     * entry when it applies. Item order matters: withSelectedItemByPosition and
     * notifyAdapterItemChanged(1) address items by position, with home at 0 and the services group
     * at 1.
     */
    private void setupDrawer(int menuPosition) {
        try {
            SessionPrefs session = new SessionPrefs();
            String name = session.getUserName(this);

            // Both a null and an empty stored name fall back to "Profil".
            if (name == null) {
                name = "Profil";
            } else {
                if (name.isEmpty()) {
                    name = "Profil";
                }
            }

            profileItem = new com.mikepenz.materialdrawer.model.ProfileDrawerItem()
                    .withName(name)
                    .withIdentifier(1L);
        } catch (Exception e) {
        }

        // A click on the header image logs the action, opens the profile, posts the sticky check
        // event, closes the drawer and selects identifier -1, which no item built here has.
        accountHeader = new com.mikepenz.materialdrawer.AccountHeaderBuilder()
                .withActivity(this)
                .withCompactStyle(false)
                .withHeaderBackground(R.drawable.menu_header)
                .withTranslucentStatusBar(true)
                .withTextColor(Color.WHITE)
                .withSelectionListEnabledForSingleProfile(false)
                .withProfileImagesClickable(true)
                .withOnAccountHeaderProfileImageListener(new com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderProfileImageListener() {
                    @Override
                    public boolean onProfileImageClick(View view, com.mikepenz.materialdrawer.model.interfaces.IProfile iProfile, boolean b) {
                        LevelSpecificApplication app = (LevelSpecificApplication) getApplication();
                        AnalyticsHelper.getInstance().trackEvent(app.getTracker(), getString(R.string.log_menu_category), "Profil");
                        logMenuAction("Profil");

                        startActivity(new Intent(MainActivity.this, UserProfileActivity.class));
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CheckProfileUpdateOperation(false));
                        drawer.closeDrawer();
                        drawer.setSelection(-1L);

                        // Returning false lets the library go on with its own handling; the
                        // selection-view listener below returns true and stops it.
                        return false;
                    }

                    @Override
                    public boolean onProfileImageLongClick(View view, com.mikepenz.materialdrawer.model.interfaces.IProfile iProfile, boolean b) {

                        return false;
                    }

                })
                .withCloseDrawerOnProfileListClick(true)
                .withOnAccountHeaderSelectionViewClickListener(new com.mikepenz.materialdrawer.AccountHeader.OnAccountHeaderSelectionViewClickListener() {
                    @Override
                    public boolean onClick(View view, com.mikepenz.materialdrawer.model.interfaces.IProfile iProfile) {
                        startActivity(new Intent(MainActivity.this, UserProfileActivity.class));
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CheckProfileUpdateOperation(false));
                        drawer.closeDrawer();
                        drawer.setSelection(-1L);
                        return true;
                    }
                })
                .addProfiles(profileItem)
                .build();

        // The two expandable groups use identifiers 19 and 20. showSection has no branch for
        // either, so tapping a group header only expands or collapses it.
        drawer = new com.mikepenz.materialdrawer.DrawerBuilder().withActivity(this)
                .withToolbar(toolbar)
                .withTranslucentStatusBar(false)
                .withDrawerWidthRes(R.dimen.drawer_side_menu_width)
                .withAccountHeader(accountHeader)
                .addDrawerItems(new PrimaryDrawerItem()
                        .withName(R.string.category_home)
                        .withIdentifier(BaseActivity.ApplicationSection.HOME.value)
                        .withIcon(R.drawable.menu_home)
                        .withSelectedIcon(R.drawable.menu_home_selected),

                        new ExpandableDrawerItem()
                                .withName(R.string.category_service_accordion)
                                .withArrowColor(Color.BLACK)
                                .withIcon(R.drawable.menu_services)
                                .withSelectedIcon(R.drawable.menu_services_selected)
                                .withIdentifier(19L)
                                .withSelectable(true)
                                .withSubItems(
                                        new ServiceDrawerItem()
                                                .withBackgroundColor(0xffeeeeee)
                                                .withName(R.string.category_whole_services)
                                                .withLevel(2)
                                                .withIdentifier(BaseActivity.ApplicationSection.WHOLESERVICES.value),

                                        new ServiceDrawerItem()
                                                .withBackgroundColor(0xffeeeeee)
                                                .withName(R.string.category_municipality_services)
                                                .withLevel(2)
                                                .withIdentifier(BaseActivity.ApplicationSection.MUNICIPALITYSERVICES.value)
                                ),

                        new ExpandableDrawerItem()
                                .withName(R.string.category_institution_accordion)
                                .withArrowColor(Color.BLACK)
                                .withIcon(R.drawable.menu_institutions)
                                .withSelectedIcon(R.drawable.menu_institutions_selected)
                                .withIdentifier(20L)
                                .withSelectable(true)
                                .withSubItems(

                                        new ServiceDrawerItem()
                                                .withBackgroundColor(0xffeeeeee)
                                                .withName(R.string.category_institution_title)
                                                .withLevel(2)
                                                .withIdentifier(BaseActivity.ApplicationSection.INSTITUTIONLIST.value),

                                        new ServiceDrawerItem()
                                                .withBackgroundColor(0xffeeeeee)
                                                .withName(R.string.category_municipality)
                                                .withLevel(2)
                                                .withIdentifier(BaseActivity.ApplicationSection.MUNICIPALITIY.value)
                                ),

                        new com.mikepenz.materialdrawer.model.DividerDrawerItem(),


                        new PrimaryDrawerItem()
                                .withName(R.string.category_favorite)
                                .withIdentifier(BaseActivity.ApplicationSection.FAVORITESERVICES.value)
                                .withIcon(R.drawable.menu_favorite)
                                .withSelectedIcon(R.drawable.menu_favorite_selected),

                        new MessageDrawerItem()
                                .withName(R.string.category_message_box)
                                .withBadge(0xffffffff)
                                .withIdentifier(BaseActivity.ApplicationSection.MESSAGEBOX.value)
                                .withIcon(R.drawable.menu_my_message)
                                .withSelectedIcon(R.drawable.menu_my_message_selected),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_settings)
                                .withIdentifier(BaseActivity.ApplicationSection.SETTINGS.value)
                                .withIcon(R.drawable.menu_settings)
                                .withSelectedIcon(R.drawable.menu_settings_selected),

                        new com.mikepenz.materialdrawer.model.DividerDrawerItem(),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_contact)
                                .withIdentifier(BaseActivity.ApplicationSection.CONTACT.value)
                                .withIcon(R.drawable.menu_contact)
                                .withSelectedIcon(R.drawable.menu_contact_selected),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_help)
                                .withIdentifier(BaseActivity.ApplicationSection.HELP.value)
                                .withIcon(R.drawable.menu_help)
                                .withSelectedIcon(R.drawable.menu_help_selected),

                        new PrimaryDrawerItem()
                                .withName(R.string.category_logout)
                                .withIdentifier(BaseActivity.ApplicationSection.LOGOUT.value)
                                .withIcon(R.drawable.menu_logout)
                                .withSelectedIcon(R.drawable.menu_logout_selected))
                .withSelectedItemByPosition(menuPosition)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    // The toolbar title is set only for items of type PrimaryDrawerItem; every item with a
                    // non-null value is passed to showSection. Returning false leaves any further
                    // handling to the drawer.
                    @Override
                    public boolean onItemClick(View view, int position, com.mikepenz.materialdrawer.model.interfaces.IDrawerItem iDrawerItem) {
                        if (iDrawerItem != null) {
                            if (iDrawerItem instanceof PrimaryDrawerItem) {
                                toolbar.setTitle(((PrimaryDrawerItem) iDrawerItem).getName().getText());
                            }
                            showSection(iDrawerItem.getIdentifier());
                        }
                        return false;
                    }
                })
                .build();

        // The company services entry is added to the end of the services group's sub-items only
        // when at least one company institution exists. Refreshing adapter position 1 redraws the
        // services group so the new entry is included.
        List<Institution> list = InstitutionRepository.getInstance().getCompanyInstitutions(this);
        if (list != null && list.size() > 0) {
            List<com.mikepenz.materialdrawer.model.interfaces.IDrawerItem> items = ((ExpandableDrawerItem) drawer.getDrawerItem(19L)).getSubItems();
            items.add(
                    new ServiceDrawerItem()
                            .withBackgroundColor(0xffeeeeee)
                            .withName(R.string.category_company_services)
                            .withLevel(2)
                            .withIdentifier(BaseActivity.ApplicationSection.COMPANYSERVICES.value)
            );
            drawer.getAdapter().notifyAdapterItemChanged(1);
        }

        // Only the value -1 reaches this call; any other position was already applied by
        // withSelectedItemByPosition.
        if (menuPosition == -1) {
            drawer.setSelectionAtPosition(menuPosition);
        }
    }

    /**
     * Shows a random downloaded cover image, or default_cover when there are none, and then queues
     * the startup jobs. If mBackDropImage is null, neither the image load nor the jobs happen.
     */
    private void loadBackdropImage() {
        Random rand = new Random();

        List<AppImages> downloadedCoverImages = new ImageRepository()
                .withContext(this)
                .getImages();

        if (mBackDropImage != null) {
            if (downloadedCoverImages.size() == 0) {
                int resourceId = R.drawable.default_cover;

                Glide.with(this)
                        .load(Integer.valueOf(resourceId))
                        .dontAnimate()
                        .placeholder(R.drawable.default_cover)
                        .error(R.drawable.default_cover)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .into(mBackDropImage);

                scheduleStartupJobs();
            } else {
                // nextInt returns a value from 0 up to the size minus one, so with 3 covers the
                // index is 0, 1 or 2.
                int rndInt = rand.nextInt(downloadedCoverImages.size());

                Glide.with(this)
                        .load(downloadedCoverImages.get(rndInt).getAppImageUrl())
                        .dontAnimate()
                        .placeholder(R.drawable.default_cover)
                        .error(R.drawable.default_cover)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .into(mBackDropImage);

                scheduleStartupJobs();
            }
        }

    }

    /**
     * Queues the recommendations fetch every time. The general info and favorites fetches are
     * queued only when the stored user name is null or empty: no stored name gives three jobs,
     * while a name such as "Ayşe" gives only the recommendations job.
     */
    private void scheduleStartupJobs() {
        JobManager jobManager = EDevletApplication.getInstance().getRequestQueue();
        jobManager.addJobInBackground(new FetchRecommendationsJob(this));

        SessionPrefs session = new SessionPrefs();
        String userName = session.getUserName(this);

        if (userName == null) {
            jobManager.addJobInBackground(new FetchGeneralInfoJob(this));
            jobManager.addJobInBackground(new FetchFavoritesJob(this));
        } else {
            if (userName.isEmpty()) {
                jobManager.addJobInBackground(new FetchGeneralInfoJob(this));
                jobManager.addJobInBackground(new FetchFavoritesJob(this));
            }
        }

    }

    /**
     * Switches to the home layout: it hides the second and third toolbars and the second frame,
     * shows the collapsing header, the main frame and the profile image, and makes the main
     * toolbar the action bar with the menu icon.
     */
    private void showCollapsingLayout(boolean showTour) {
        secondToolbar.setVisibility(View.GONE);
        thirdToolbar.setVisibility(View.GONE);
        secondFrame.setVisibility(View.GONE);

        mCollapsingToolbarLayout.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.VISIBLE);
        mProfileImage.setVisibility(View.VISIBLE);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);

        SessionPrefs session = new SessionPrefs();
        String userName = session.getUserName(this);

        // With no stored name, the title is set to a single space.
        if (userName != null && !userName.isEmpty()) {
            mCollapsingToolbarLayout.setTitle(userName);
        } else {
            mCollapsingToolbarLayout.setTitle(" ");
        }

        // The bar is expanded, with animation, only while it is visible, so returning home shows
        // the full header again.
        if (appbarLayout != null) {
            if (appbarLayout.getVisibility() == View.VISIBLE) {
                appbarLayout.setExpanded(true, true);
            }
        }

        // Only the help branch passes true; the home branch passes false because onResume already
        // offers the tour.
        if (showTour) {
            showShowcase();
        }
    }

    /**
     * Shows the plain second toolbar with the given title over the second frame and hides the home
     * views and the third toolbar. The action bar and the drawer toggle are moved to this toolbar.
     */
    private void showSecondToolbar(int titleRes) {
        mCollapsingToolbarLayout.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
        mProfileImage.setVisibility(View.GONE);
        thirdToolbar.setVisibility(View.GONE);

        secondToolbar.setVisibility(View.VISIBLE);
        secondFrame.setVisibility(View.VISIBLE);

        setSupportActionBar(secondToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The first call after a reset reads this toolbar's layout height and stores it, writing
        // the parameters back unchanged. Later calls apply the stored height to this toolbar, so
        // the second and third toolbars keep the same height.
        if (secondToolbarHeight == -1) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) secondToolbar.getLayoutParams();
            secondToolbarHeight = lp.height;

            secondToolbar.setLayoutParams(lp);
        } else {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) secondToolbar.getLayoutParams();
            lp.height = secondToolbarHeight;

            secondToolbar.setLayoutParams(lp);
        }

        // The frame gets a top padding equal to the toolbar height, so a stored height of 168
        // pixels starts the fragment content 168 pixels down, below the bar.
        secondFrame.setPadding(0, secondToolbarHeight, 0, 0);

        secondToolbar.setTitle(titleRes);
        secondToolbar.setTitleTextColor(Color.WHITE);

        // Moves the drawer's navigation toggle to the toolbar now on screen; without this, the
        // menu icon would belong to a hidden toolbar.
        drawer.setToolbar(this, secondToolbar, true);
    }

    /**
     * Like showSecondToolbar, but the third toolbar carries the service group spinner, so the
     * action bar title is turned off. The spinner is filled before the toolbar becomes the action
     * bar, and the toolbar uses the same shared height and frame padding.
     */
    private void showThirdToolbar() {
        mCollapsingToolbarLayout.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
        mProfileImage.setVisibility(View.GONE);
        secondToolbar.setVisibility(View.GONE);

        thirdToolbar.setVisibility(View.VISIBLE);
        secondFrame.setVisibility(View.VISIBLE);

        setupSpinner();
        setSupportActionBar(thirdToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        if (secondToolbarHeight == -1) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) thirdToolbar.getLayoutParams();
            secondToolbarHeight = lp.height;

            thirdToolbar.setLayoutParams(lp);
        } else {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) thirdToolbar.getLayoutParams();
            lp.height = secondToolbarHeight;

            thirdToolbar.setLayoutParams(lp);
        }

        secondFrame.setPadding(0, secondToolbarHeight, 0, 0);

        drawer.setToolbar(this, thirdToolbar, true);
    }

    /**
     * Fills the spinner each time the third toolbar is shown. The list comes from the repository
     * with an "all services" group inserted first, and it gets a new adapter each time.
     */
    private void setupSpinner() {
        List<ServiceGroups> types = InstitutionRepository.getInstance().getServiceGroups(this);

        ServiceGroups defaultGroup = new ServiceGroups("999", "Tüm Hizmetler", "888", "Tüm Hizmetler");

        // Inserted at index 0, so the all-services group is the first row of the spinner.
        types.add(0, defaultGroup);

        ServiceGroupSpinnerAdapter customAdapter = new ServiceGroupSpinnerAdapter(this, types);

        // On Lollipop and later the existing background is tinted white in place. Older versions
        // tint a new drawable made from the background's constant state and set that; if any step
        // throws, the spinner stays untinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            spinnerNav.getBackground().setColorFilter(
                    android.support.v4.content.ContextCompat.getColor(this, android.R.color.white),
                    PorterDuff.Mode.SRC_ATOP
            );
        } else {
            try {
                Drawable bg = spinnerNav.getBackground().getConstantState().newDrawable();
                bg.setColorFilter(android.support.v4.content.ContextCompat
                                .getColor(this, android.R.color.white),
                        PorterDuff.Mode.SRC_ATOP);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    spinnerNav.setBackground(bg);
                } else {
                    spinnerNav.setBackgroundDrawable(bg);
                }

            } catch (Exception ignore) {
            }
        }

        spinnerNav.setAdapter(customAdapter);
        // Each selection is posted as a sticky event, so a subscriber that registers later, such
        // as the fragment shown below the spinner, can still read the last chosen group.
        spinnerNav.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int position, long id) {
                ServiceGroups group = (ServiceGroups) adapterView.getItemAtPosition(position);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new SpinnerItemChangeOperation(group));
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Routes a section id to its layout, analytics label, currentSection value and fragment. Ids
     * are compared as plain numbers; an id with no branch, such as 19 or 20, changes nothing. In
     * each fragment branch the layout is switched first, so the target frame is visible before the
     * replace. Home and help use content_frame; the other sections use content_second_frame.
     */
    private void showSection(long id) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (id == 1000) {
            showCollapsingLayout(false);

            logMenuAction("AnaSayfa");

            currentSection = BaseActivity.ApplicationSection.HOME;

            Fragment fragment = new DashBoardFragment();

            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        } else if (id == 1001) {
            showSecondToolbar(R.string.category_whole_services);

            logMenuAction("KurumHizmetList");

            currentSection = BaseActivity.ApplicationSection.WHOLESERVICES;

            Fragment fragment = new InstitutionServicesFragment();

            fragmentManager.beginTransaction()
                    .replace(R.id.content_second_frame, fragment)
                    .commit();
        } else if (id == 1002) {
            showSecondToolbar(R.string.category_institution_list);

            logMenuAction("KurumList");

            currentSection = BaseActivity.ApplicationSection.INSTITUTIONLIST;

            Fragment fragment = new InstitutionListFragment();

            fragmentManager.beginTransaction()
                    .replace(R.id.content_second_frame, fragment)
                    .commit();
        } else if (id == 1003) {

            // Contact opens no fragment and keeps the current layout; it builds a ServiceLauncher
            // with its key, title and color. currentSection becomes CONTACT, so the next back
            // press returns to home.
            LevelSpecificApplication app = (LevelSpecificApplication) getApplication();
            AnalyticsHelper.getInstance().trackScreen(app.getTracker(), "Contact Screen");

            logMenuAction("BizeUlasin");

            currentSection = BaseActivity.ApplicationSection.CONTACT;

            new ServiceLauncher(this,
                    "edk-iletisim",
                    getString(R.string.category_contact),
                    "#D11B22",
                    false);

        } else if (id == 1004) {
            showSecondToolbar(R.string.category_settings);

            logMenuAction("Ayarlar");

            currentSection = BaseActivity.ApplicationSection.SETTINGS;

            Fragment fragment = new SettingsFragment();

            fragmentManager.beginTransaction()
                    .replace(R.id.content_second_frame, fragment)
                    .commit();
        } else if (id == 1005) {
            // Logout keeps the current layout and only shows the dialog under the tag "dialog".
            // Because currentSection becomes LOGOUT, a later back press routes to home.
            currentSection = BaseActivity.ApplicationSection.LOGOUT;

            logMenuAction("Cikis");

            LogoutDialogFragment logoutFragment = LogoutDialogFragment.newInstance();
            logoutFragment.show(getSupportFragmentManager(), "dialog");
        } else if (id == 1006) {
            showSecondToolbar(R.string.category_company_services);

            logMenuAction("SirketHizmetList");

            currentSection = BaseActivity.ApplicationSection.COMPANYSERVICES;

            Fragment fragment = new CompanyAccordionFragment();

            fragmentManager.beginTransaction()
                    .replace(R.id.content_second_frame, fragment)
                    .commit();
        } else if (id == 1007) {
            showSecondToolbar(R.string.category_municipality);

            logMenuAction("BelediyeList");

            currentSection = BaseActivity.ApplicationSection.MUNICIPALITIY;

            Fragment fragment = new MunicipalityFragment();

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_second_frame, fragment)
                    .commit();
        } else if (id == 1009) {
            showThirdToolbar();

            logMenuAction("BelediyeHizmetList");

            currentSection = BaseActivity.ApplicationSection.MUNICIPALITYSERVICES;

            Fragment fragment = new MunicipalityServicesFragment();

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_second_frame, fragment)
                    .commit();
        } else if (id == 1008) {
            showSecondToolbar(R.string.category_favorite);

            logMenuAction("FavoriHizmetList");

            currentSection = BaseActivity.ApplicationSection.FAVORITESERVICES;

            Fragment fragment = new MyFavoritesFragment();

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_second_frame, fragment)
                    .commit();
        } else if (id == 1098) {

            // Messages do not change currentSection. After building the launcher, the branch
            // closes the drawer and stores a new-message count of 0.
            LevelSpecificApplication app = (LevelSpecificApplication) getApplication();
            AnalyticsHelper.getInstance().trackScreen(app.getTracker(), "Messages Screen");

            logMenuAction("Mesajlar");

            new ServiceLauncher(this,
                    "edk-mesaj-kutusu",
                    getString(R.string.category_message_box),
                    "#D11B22",
                    false);

            drawer.closeDrawer();

            SessionPrefs session = new SessionPrefs();
            session.setNewMessageCount(this, Integer.valueOf(0));
        } else if (id == 1099) {
            // Profile leaves the layout and currentSection as they are, and selects identifier -1
            // so that no item built here is selected.
            logMenuAction("Profil");

            startActivity(new Intent(this, UserProfileActivity.class));
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CheckProfileUpdateOperation(false));
            drawer.closeDrawer();
            drawer.setSelection(-1L);
        } else if (id == 1010) {
            // Help does not open a screen of its own. It clears a stored showcase flag, then
            // rebuilds the home layout with the tour enabled. The key is built from
            // showcaseShotId, so with 333 it is "hasShot333". Changing the id changes the key
            // this line writes.
            SharedPreferences preferences = getSharedPreferences(
                    "showcase_internal", Context.MODE_PRIVATE);
            preferences.edit().putBoolean("hasShot" + showcaseShotId, false).apply();

            showCollapsingLayout(true);
            drawer.setSelection(0L);

            LevelSpecificApplication app = (LevelSpecificApplication) getApplication();
            AnalyticsHelper.getInstance().trackScreen(app.getTracker(), "Help Screen");

            logMenuAction("Yardim");

            currentSection = BaseActivity.ApplicationSection.HOME;

            Fragment fragment = new DashBoardFragment();

            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    /**
     * Logs one menu action under the menu analytics category, using the given value as the action
     * label.
     */
    private void logMenuAction(String value) {
        LevelSpecificApplication app = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance().trackEvent(app.getTracker(), getString(R.string.log_menu_category), value);
    }

    /**
     * Builds the three-step tour: a welcome text on the main toolbar's navigation button, then the
     * search item, then the profile image, and a fourth tap hides it. blockAllTouches keeps the
     * screen behind it inactive while it is shown.
     */
    private void showShowcase() {
        showcaseStep = 0;

        try {
            // The navigation button is found through ToolbarReflection. If that throws, the catch
            // below prints the trace and no tour is built.
            com.github.amlcurran.showcaseview.targets.ViewTarget target = ToolbarReflection.getNavigationButton(toolbar);

            // A hidden button replaces the library's own end button; moving through the steps is
            // handled by the listeners below.
            Button fakeButton = new Button(this);
            fakeButton.setVisibility(View.GONE);

            showcaseView = new ShowcaseView.Builder(this)
                    .withMaterialShowcase()
                    .blockAllTouches()
                    .singleShot(showcaseShotId)
                    .replaceEndButton(fakeButton)
                    .setTarget(target)
                    .setStyle(R.style.CustomShowcaseTheme)
                    .setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Each tap moves the tour forward by one step: the current step value
                            // chooses the next target, and the counter is then increased.
                            if (showcaseStep == 0) {
                                ToolbarNavButtonPoint point = new ToolbarNavButtonPoint(toolbar, R.id.menu_search);
                                showcaseView.setButtonText(getString(R.string.showcase_button_forward));
                                showcaseView.setContentTitle(getString(R.string.showcase_search_title));
                                showcaseView.setContentText(getString(R.string.showcase_search_message_text));
                                showcaseView.setShowcase(point, true);

                            } else if (showcaseStep == 1) {
                                showcaseView.setButtonText(getString(R.string.showcase_button_forward));
                                showcaseView.setContentTitle(getString(R.string.showcase_profile_title));
                                showcaseView.setContentText(getString(R.string.showcase_profile_message_text));
                                showcaseView.setShowcase(new com.github.amlcurran.showcaseview.targets.ViewTarget(mProfileImage), true);

                            } else {
                                showcaseView.hide();
                            }
                            showcaseStep++;
                        }
                    })
                    .setContentTitle(getString(R.string.showcase_welcome_title))
                    .setContentText(getString(R.string.showcase_welcome_message_text))
                    .build();
            showcaseView.setButtonText(getString(R.string.showcase_button_forward));

            showcaseView.setOnShowcaseEventListener(new com.github.amlcurran.showcaseview.OnShowcaseEventListener() {
                public void onShowcaseViewHide(ShowcaseView arg0) {

                }

                public void onShowcaseViewDidHide(ShowcaseView arg0) {

                }

                public void onShowcaseViewShow(ShowcaseView arg0) {

                }

                public void onShowcaseViewTouchBlocked(MotionEvent e) {
                    // Only ACTION_DOWN advances the tour, so one tap gives one step instead of one
                    // step for each touch event in the gesture.
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        if (showcaseStep == 0) {
                            ToolbarNavButtonPoint point = new ToolbarNavButtonPoint(toolbar, R.id.menu_search);
                            showcaseView.setButtonText("İleri");
                            showcaseView.setContentTitle("Arama");
                            showcaseView.setContentText("Arama özelliğini kullanarak istediğiniz hizmeti kolayca bulabilirsiniz.");
                            showcaseView.setShowcase(point, true);

                        } else if (showcaseStep == 1) {
                            showcaseView.setButtonText("İleri");
                            showcaseView.setContentTitle("Profil");
                            showcaseView.setContentText("Bu ikona dokunarak profilinize ulaşabilir, profilinizde güncellemeler yapabilirsiniz. Şimdi uygulamayı kullanmaya başlayabilirsiniz.");
                            showcaseView.setShowcase(new com.github.amlcurran.showcaseview.targets.ViewTarget(mProfileImage), true);

                        } else {
                            showcaseView.hide();
                        }
                        showcaseStep++;
                    }
                }
            });

        } catch (ToolbarReflection.ReflectionException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only alpha is animated; the view's visibility flag is not changed. setFillAfter keeps the
     * final alpha on screen. Callers passing a duration of 0 get
     * an immediate change.
     */
    private void animateVisibility(final View v, long duration, int visibility) {
        AlphaAnimation animation;
        // Any value other than VISIBLE, such as INVISIBLE or GONE, makes the view fade out.
        if (visibility == View.VISIBLE) {
            animation = new AlphaAnimation(0, 1);
        } else {
            animation = new AlphaAnimation(1, 0);
        }
        animation.setDuration(duration);
        animation.setFillAfter(true);
        v.startAnimation(animation);

    }

}
