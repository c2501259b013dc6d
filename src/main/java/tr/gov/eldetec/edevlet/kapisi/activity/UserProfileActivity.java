/*
 * Shows the signed-in user's profile: a collapsing header with name and photo, two tabs of
 * personal and contact details, and tools to set, crop or delete the profile photo. In onCreate a
 * session check either sends the user to login or inflates the layout and starts setupViews, which
 * shows any cached identity at once and queues a background profile fetch. Results come back as
 * sticky EventBus events, handled on the main thread, that rebuild the tabs and the name. Photo
 * picking runs through startActivityForResult with request codes 1 for the gallery and 2 for the
 * camera, then a UCrop pass that writes a PNG named after the session's unique code. The
 * listeningToEvents flag, the lifecycle methods and the event handlers together decide when the
 * activity unregisters from the bus.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.IdentityInfo;
import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.job.FetchProfileDataJob;
import tr.gov.eldetec.edevlet.kapisi.job.FetchUpdatedProfileJob;
import tr.gov.eldetec.edevlet.kapisi.event.CheckProfileUpdateOperation;
import tr.gov.eldetec.edevlet.kapisi.event.ParsePersonalDataOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.fragment.ContactInfoFragment;
import tr.gov.eldetec.edevlet.kapisi.fragment.PersonalInfoFragment;
import tr.gov.eldetec.edevlet.kapisi.security.IdentityCipher;
import tr.gov.eldetec.edevlet.kapisi.util.AppStorage;
import tr.gov.eldetec.edevlet.kapisi.util.Logger;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;

/**
 * Registers itself as the app bar's offset listener in setupViews, so scrolling the header drives
 * the edit FAB scale and the fade of the title and photo.
 */
public class UserProfileActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * True only after setupViews has decrypted and shown a cached identity; while false, a failed
     * ParsePersonalDataOperation shows an error snackbar.
     */
    private boolean profileLoaded;
    /**
     * Cached total scroll range of the app bar; onOffsetChanged reads it again while it is still
     * zero, since the layout may not have been measured when setupViews first reads it.
     */
    private int appBarScrollRange;
    /**
     * Current state of the title and photo fade; updateHeaderVisibility animates only when the
     * scroll position crosses the threshold against this value.
     */
    private boolean titleVisible = true;
    /**
     * Current state of the FAB scale animation, so onOffsetChanged starts an animation only on a
     * change rather than on every offset callback.
     */
    private boolean fabVisible = true;
    /**
     * When false, onPause keeps the EventBus registration; refreshUserInfo clears it, and onResume
     * or a CheckProfileUpdateOperation event sets it again.
     */
    private boolean listeningToEvents = true;

    //photo-util
    private Uri cameraPhotoUri;
    /**
     * Directory from AppStorage that holds both the temporary camera file "taken_photo.png" and
     * the cropped "<unique code>.png".
     */
    private File photoDir;
    /**
     * Crop destination "<unique code>.png" in photoDir; it stays null when the unique code is null
     * or empty, and showPhotoOptions offers no dialog in that same case.
     */
    private Uri cropOutputUri;
    /**
     * The session's unique code, used as the base name of the saved profile photo.
     */
    private String photoFileName;

    /**
     * Bind
     **/
    @BindView(R.id.profile_toolbar)
    Toolbar toolbar;
    @BindView(R.id.profile_image)
    ImageView mProfileImage;
    @BindView(R.id.profile_name)
    TextView profileName;
    @BindView(R.id.profile_appbar)
    AppBarLayout appbarLayout;
    @BindView(R.id.profile_title_container)
    LinearLayout mTitleContainer;
    @BindView(R.id.profile_root_container)
    CoordinatorLayout mRootContainer;
    @BindView(R.id.profile_tabs)
    TabLayout tabLayout;
    @BindView(R.id.profile_viewpager)
    ViewPager viewPager;
    @BindView(R.id.profile_editfab)
    FloatingActionButton mEditFab;
    @BindView(R.id.profile_progress_service)
    ProgressWheel mEdkProgressWheel;
    @BindView(R.id.profile_progress_container)
    RelativeLayout mContainerProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When SessionPrefs reports a new process, the user is sent to login and the activity
        // finishes without inflating its layout or binding views.
        if (new SessionPrefs().isNewProcess(this)) {
            try {
                new SessionPrefs().goToLogin(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Ends this activity whether or not the login redirect threw.
            finish();
        } else {
            setContentView(R.layout.activity_profile_coor);
            ButterKnife.bind(this);
            if (savedInstanceState != null) {
                // Restores the camera target URI so a camera result arriving after the activity
                // was recreated can still be cropped in onActivityResult.
                cameraPhotoUri = savedInstanceState.getParcelable("camera_photo_uri");
            }

            photoDir = AppStorage.getInstance(this).getProfileDir();
            photoFileName = new SessionPrefs().getUniqueCode(this);
            if (photoFileName != null && !photoFileName.isEmpty()) {
                cropOutputUri = Uri.fromFile(new File(photoDir, photoFileName + ".png"));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The shared-element enter transition stays paused until loadProfileImage calls
                // startPostponedEnterTransition from the pre-draw listener.
                postponeEnterTransition();
                loadImageOnPreDraw(mProfileImage);
                final int PROFILE_TIME_OUT = 500;
                // Defers setupViews by 500 ms on Lollipop and later, so the bindings it touches
                // are first used after the transition has begun.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setupViews();
                    }
                }, PROFILE_TIME_OUT);
                // Sets the status bar colour from a hex string; the call is only available from
                // Lollipop on, hence inside this branch.
                getWindow().setStatusBarColor(Color.parseColor("#D11B22"));
            } else {
                // Before Lollipop there is no postponed transition, so the image loads and the
                // views are set up at once.
                loadProfileImage();
                setupViews();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        listeningToEvents = true;
        // Registering delivers any sticky events posted while the activity was paused or still
        // starting.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        // Reports a screen view through the tracker of the app, which is cast to
        // LevelSpecificApplication.
        AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Profile Screen");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stays registered when listeningToEvents is false, so sticky results posted while another
        // screen is in front are still received here.
        if (EventBus.getDefault().isRegistered(this) && listeningToEvents) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera file URI; it is the only photo state not rebuilt in onCreate.
        outState.putParcelable("camera_photo_uri", cameraPhotoUri);
    }

    @Override
    protected void onDestroy() {
        // Unregisters whatever the flag says, so a registration kept through onPause ends here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @OnClick(R.id.profile_image)
    public void setProfileImage(View view) {
        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance().trackEvent(application.getTracker(), getString(R.string.log_profile_category), "Fotograf");
        showPhotoOptions();
    }

    /**
     * Reads the unique code again and looks for the saved cropped photo; an existing file adds a
     * delete option to the dialog, and an empty code shows no dialog at all.
     */
    void showPhotoOptions() {
        String fileName = new SessionPrefs().getUniqueCode(this);
        if (fileName != null && !fileName.isEmpty()) {
            File savedPhoto = new File(photoDir, fileName + ".png");
            if (savedPhoto.exists()) {
                showPhotoChoiceWithDelete();
            } else {
                showPhotoChoice();
            }
        }
    }

    @OnClick(R.id.profile_text_identity)
    public void refreshUserInfo(View view) {
        // Clears the flag so onPause keeps the bus registration while the launched service is in
        // front.
        listeningToEvents = false;
        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance().trackEvent(application.getTracker(), getString(R.string.log_profile_category), "Degistir");
        // Builds a ServiceLauncher with a service key, the category title and a colour; the
        // instance is not kept.
        new ServiceLauncher(this, "edk-contact-info-update", getString(R.string.category_contact_info_update), "#D11B22", false);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Integer percentage of the header collapsed, e.g. range 300 and offset -90 give 9000 /
        // 300 = 30; offset -59 gives 5900 / 300 = 19 because of integer division.
        if (appBarScrollRange == 0) {
            appBarScrollRange = appBarLayout.getTotalScrollRange();
        }
        int percentage = (Math.abs(offset)) * 100 / appBarScrollRange;
        // At exactly 20 percent both conditions can match, but fabVisible lets only one of them
        // act.
        if (percentage >= 20 && fabVisible) {
            fabVisible = false;
            mEditFab.animate().scaleY(0f).scaleX(0f).setDuration(200).start();
        }
        // Scales the FAB back to full size with the default animation duration, unlike the 200 ms
        // used when it shrinks.
        if (percentage <= 20 && !fabVisible) {
            fabVisible = true;
            mEditFab.animate().scaleY(1f).scaleX(1f).start();
        }
        // Passes a fraction, so 30 percent becomes 0.3f and reaches the hide threshold in
        // updateHeaderVisibility.
        updateHeaderVisibility(percentage / 100f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // Request code 1 is the gallery chooser opened from the photo dialogs; its result
                // carries the picked image's URI.
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    startCrop(data.getData());
                } else {
                    SnackbarHelper.getInstance(this).showError("Resim Seçilemedi.");
                }
            } else if (requestCode == 2) {
                // Request code 2 is the camera; the crop source is the file URI recorded in
                // launchCamera, not the result intent.
                startCrop(cameraPhotoUri);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The crop's own result, which writes to cropOutputUri.
                handleCropResult(data);
            }
        }
        // Checked apart from RESULT_OK, because UCrop reports failure with its own result code.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    /**
     * Shows the same snackbar whether or not UCrop supplies a Throwable.
     */
    private void handleCropError(Intent data) {
        final Throwable cropError = UCrop.getError(data);
        if (cropError != null) {
            SnackbarHelper.getInstance(this).showError("Beklenmedik bir hata oluştu. Başka bir resim seçerek tekrar deneyiniz.");
        } else {
            SnackbarHelper.getInstance(this).showError("Beklenmedik bir hata oluştu. Başka bir resim seçerek tekrar deneyiniz.");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow finishes the activity, the update item opens the confirmation dialog, and
        // other items go to the superclass.
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_profile_update:
                showUpdateDialog();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CheckProfileUpdateOperation operation) {
        listeningToEvents = true;
        if (operation.getHasUpdate()) {
            showProgress();
            JobManager queue = EDevletApplication.getInstance().getRequestQueue();
            queue.addJobInBackground(new FetchProfileDataJob(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ParsePersonalDataOperation operation) {
        // On success, a new adapter rebuilds both tabs so their fragments are created again, and
        // the name is re-read from the repository.
        if (operation.isParseOperationSuccess()) {
            hideProgress();
            viewPager.setAdapter(new ProfilePagerAdapter(getSupportFragmentManager()));
            tabLayout.setupWithViewPager(viewPager);
            String name = getProfileUserName();
            profileName.setText(name);
        } else {
            hideProgress();
            // A failure after a cached profile was shown stays silent, so the user keeps the older
            // data without an error.
            if (!profileLoaded) {
                SnackbarHelper.getInstance(this).showError(getString(R.string.profile_update_error));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RedirectToMessageBoxOperation event) {
        try {
            Map<String, String> msgBundle = event.getMessageBundle();
            String messageTemplateId = msgBundle.get("edk_pns_template_id");
            if (messageTemplateId != null) {
                if (messageTemplateId.equalsIgnoreCase("1")) {
                    PushDialogFragment dialog = PushDialogFragment.newInstance(messageTemplateId, msgBundle.get("alert"), msgBundle.get("edk_pns_hizmet_kodu"));
                    dialog.show(getSupportFragmentManager(), "messageBox");
                } else if (messageTemplateId.equalsIgnoreCase("2")) {
                    PushDialogFragment dialog = PushDialogFragment.newInstance(messageTemplateId, msgBundle.get("alert"));
                    dialog.show(getSupportFragmentManager(), "messageBox");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removed after handling, even when handling threw, so the same push message is not
        // delivered again on the next register.
        EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);
    }

    // Loads the profile photo once the shared element is about to be drawn
    private void loadImageOnPreDraw(final View sharedElement) {
        // The listener removes itself on first call, so the photo loads once; returning true lets
        // that frame draw.
        sharedElement.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                loadProfileImage();
                return true;
            }
        });
    }

    private void setupViews() {
        // Cleared first; only the successful cached-identity branch below sets it to true.
        profileLoaded = false;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow behaves like the system back button.
                onBackPressed();
            }
        });
        // The empty toolbar title leaves the header's own name view as the only visible name.
        toolbar.setTitle("");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        appbarLayout.addOnOffsetChangedListener(this);
        // May still be zero here if the layout has not been measured; onOffsetChanged re-reads it
        // in that case.
        appBarScrollRange = appbarLayout.getTotalScrollRange();

        JobManager queue = EDevletApplication.getInstance().getRequestQueue();
        // A cached identity is shown straight away and still refreshed in the background; with no
        // identity the progress overlay covers the screen until the fetch reports back.
        if (hasIdentity()) {
            IdentityInfo myIdentityItem = InstitutionRepository.getInstance().getIdentityInfo(this);
            try {
                String nameSurname = IdentityCipher.getInstance().decrypt(myIdentityItem.getIdentityNameSurname());

                profileName.setText(nameSurname);
                viewPager.setAdapter(new ProfilePagerAdapter(getSupportFragmentManager()));
                tabLayout.setupWithViewPager(viewPager);
                profileLoaded = true;

                // Queued even when cached data was shown, so the tabs and name update once the
                // fresh data arrives.
                queue.addJobInBackground(new FetchProfileDataJob(this));
            } catch (Exception e) {
                // If decrypting the cached name throws, the method falls back to the same path as
                // having no identity: progress overlay, a fetch, and a blank name.
                showProgress();
                profileLoaded = false;
                queue.addJobInBackground(new FetchProfileDataJob(this));
                profileName.setText("");
            }
        } else {
            showProgress();
            queue.addJobInBackground(new FetchProfileDataJob(this));
            profileLoaded = false;
        }
    }

    private boolean hasIdentity() {
        // True when the repository returns any IdentityInfo, without checking its fields.
        IdentityInfo identityInfo = InstitutionRepository.getInstance().getIdentityInfo(this);
        return identityInfo != null;
    }

    private void loadProfileImage() {
        // Three cases: a saved cropped photo is loaded from disk, otherwise the default drawable
        // is loaded with the same options.
        if (photoFileName != null && !photoFileName.isEmpty()) {
            File photoFile = new File(AppStorage.getInstance(UserProfileActivity.this).getProfileDir(), photoFileName + ".png");
            if (photoFile.exists()) {
                mProfileImage.setDrawingCacheEnabled(false);
                // Memory and disk caches are both skipped, so a new crop written to the same file
                // name shows instead of an earlier cached bitmap.
                Glide.with(this)
                        .load(photoFile)
                        .asBitmap()
                        .error(R.drawable.profile_default_user)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mProfileImage);
            } else {
                mProfileImage.setDrawingCacheEnabled(false);
                Glide.with(this)
                        .load(R.drawable.profile_default_user)
                        .asBitmap()
                        .placeholder(R.drawable.profile_default_user)
                        .error(R.drawable.profile_default_user)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mProfileImage);
            }
        } else {
            mProfileImage.setDrawingCacheEnabled(false);
            Glide.with(this)
                    .load(R.drawable.profile_default_user)
                    .asBitmap()
                    .placeholder(R.drawable.profile_default_user)
                    .error(R.drawable.profile_default_user)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mProfileImage);
        }
        // Resumes the transition paused in onCreate; pre-draw is the only caller that runs while
        // it is paused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startPostponedEnterTransition();
        }
    }

    private String getProfileUserName() {
        // Returns null when there is no identity or decryption throws; the exception is dropped.
        String profileName = null;
        IdentityInfo myIdentityItem = InstitutionRepository.getInstance().getIdentityInfo(this);
        if (myIdentityItem != null) {
            try {
                profileName = IdentityCipher.getInstance().decrypt(myIdentityItem.getIdentityNameSurname());
            } catch (Exception e) {
            }
        }
        return profileName;
    }

    /**
     * Confirms a full profile refresh in a dialog that cannot be dismissed by tapping outside;
     * both buttons log which was chosen.
     */
    private void showUpdateDialog() {
        final LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this)
                .cancelable(false)
                .content(R.string.profile_update_dialog_content)
                .positiveText(R.string.profile_update_dialog_positive)
                .negativeText(R.string.profile_update_dialog_negative)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        materialDialog.dismiss();
                        showProgress();
                        JobManager queue = EDevletApplication.getInstance().getRequestQueue();
                        // Queues the update job instead of the plain fetch; clearing profileLoaded
                        // makes a failed ParsePersonalDataOperation show the error snackbar.
                        queue.addJobInBackground(new FetchUpdatedProfileJob(UserProfileActivity.this));
                        profileLoaded = false;
                        AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), getString(R.string.log_profile_category), "Guncelle", "guncelle");
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        materialDialog.dismiss();
                        AnalyticsHelper.getInstance().trackEventWithLabel(application.getTracker(), getString(R.string.log_profile_category), "Guncelle", "iptal");
                    }
                });
        // A failure to show the dialog is only logged.
        try {
            dialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCrop(Uri uri) {
        // Crops from the gallery or camera URI into cropOutputUri, the file that showPhotoOptions
        // and loadProfileImage look for.
        UCrop ucrop = UCrop.of(uri, cropOutputUri);
        // Starts at a square ratio, while freestyle cropping below lets the user resize the frame.
        ucrop = ucrop.withAspectRatio(1, 1);
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        // PNG output matches the ".png" name used everywhere the saved photo is read.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.primary));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.primary));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));
        // A circular dim layer previews the crop in the round shape of the header image.
        options.setCircleDimmedLayer(true);
        options.setShowCropGrid(false);
        options.setToolbarTitle("Düzelt");
        ucrop = ucrop.withOptions(options);
        // The result comes back to onActivityResult with UCrop.REQUEST_CROP, or with
        // UCrop.RESULT_ERROR.
        ucrop.start(this);
    }

    private void handleCropResult(Intent data) {
        // A null output URI is treated as no image chosen.
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            // The camera's temporary file is no longer needed once the crop has been written, so
            // it is deleted; a gallery pick leaves no such file.
            File takenPhoto = new File(photoDir, "taken_photo.png");
            if (takenPhoto.exists()) {
                takenPhoto.delete();
            }
            mProfileImage.setDrawingCacheEnabled(false);
            // Caches are skipped so the new crop is shown even though it overwrote a file of the
            // same name.
            Glide.with(this)
                    .load(resultUri)
                    .asBitmap()
                    .placeholder(R.drawable.profile_default_user)
                    .error(R.drawable.profile_default_user)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mProfileImage);
        } else {
            SnackbarHelper.getInstance(this).showError("Resim Seçilemedi.");
        }
    }

    private void updateHeaderVisibility(float percentage) {
        // Fades the title and photo out once 30 percent or more of the header is collapsed, and
        // back in below that; titleVisible keeps each fade from repeating.
        if (percentage >= 0.3f) {
            if (titleVisible) {
                animateVisibility(mTitleContainer, 200, View.INVISIBLE);
                animateVisibility(mProfileImage, 200, View.INVISIBLE);
                titleVisible = false;
            }
        } else {
            if (!titleVisible) {
                animateVisibility(mTitleContainer, 200, View.VISIBLE);
                animateVisibility(mProfileImage, 200, View.VISIBLE);
                titleVisible = true;
            }
        }
    }

    /**
     * Fades a view in or out over the given duration; the visibility argument only picks the
     * direction, and the view's own visibility property is not changed.
     */
    public void animateVisibility(View v, long duration, int visibility) {
        AlphaAnimation animation;
        if (visibility == View.VISIBLE) {
            animation = new AlphaAnimation(0.f, 1.f);
        } else {
            animation = new AlphaAnimation(1.f, 0.f);
        }
        animation.setDuration(duration);
        // Keeps the final alpha after the animation ends, otherwise the view would return to full
        // opacity.
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }

    public void launchCamera() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes to a fixed temporary file in photoDir; its URI is recorded for the
            // request code 2 result and saved across recreation.
            File photo = new File(photoDir, "taken_photo.png");
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            cameraPhotoUri = Uri.fromFile(photo);
            startActivityForResult(takePictureIntent, 2);
        } catch (Exception e) {
            Logger.logDebug("Error " + e.getMessage());
        }
    }

    /**
     * Offers camera, gallery, or delete; delete removes both the temporary and cropped files and
     * resets the header to the default image.
     */
    public void showPhotoChoiceWithDelete() {
        new MaterialDialog.Builder(this)
                .content(R.string.profile_photo_content_with_delete)
                .positiveText(R.string.profile_photo_use_camera)
                .negativeText(R.string.profile_photo_use_gallery)
                .neutralText(R.string.profile_photo_delete)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction action) {
                        launchCamera();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction action) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.profile_label_select_picture)), 1);
                    }
                })
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction action) {
                        File cameraFile = new File(photoDir, "taken_photo.png");
                        // Built from photoFileName, set in onCreate, which is the same file
                        // showPhotoOptions found before showing this dialog.
                        File cropFile = new File(photoDir, photoFileName + ".png");
                        if (cameraFile.exists()) {
                            cameraFile.delete();
                        }
                        if (cropFile.exists()) {
                            cropFile.delete();
                        }
                        // Resets the header image here; later loads of the profile photo also fall
                        // back to the default because the file is gone.
                        Glide.with(UserProfileActivity.this)
                                .load(R.drawable.profile_default_user)
                                .asBitmap()
                                .placeholder(R.drawable.profile_default_user)
                                .error(R.drawable.profile_default_user)
                                .dontAnimate()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(mProfileImage);
                    }
                })
                .show();

    }

    /**
     * The same choice as showPhotoChoiceWithDelete without the delete button, shown when no
     * cropped photo exists yet.
     */
    public void showPhotoChoice() {
        new MaterialDialog.Builder(this)
                .content(R.string.profile_photo_content)
                .positiveText(R.string.profile_photo_use_camera)
                .negativeText(R.string.profile_photo_use_gallery)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction action) {
                        launchCamera();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction action) {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(Intent.createChooser(intent, getString(R.string.profile_label_select_picture)), 1);
                    }
                })
                .show();
    }

    /**
     * Shows the full-screen progress container and its wheel together; hideProgress hides both.
     */
    private void showProgress() {
        mContainerProgress.setVisibility(View.VISIBLE);
        mEdkProgressWheel.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mContainerProgress.setVisibility(View.GONE);
        mEdkProgressWheel.setVisibility(View.GONE);
    }

    /**
     * Supplies the two profile tabs; a new adapter is set after each successful parse so both
     * fragments are built again with fresh data.
     */
    class ProfilePagerAdapter extends FragmentPagerAdapter {

        ProfilePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // With getCount fixed at 2, only positions 0 and 1 are requested, so the null default
            // is never returned.
            Fragment result = null;
            switch (position) {
                case 0:
                    result = new PersonalInfoFragment();
                    break;
                case 1:
                    result = new ContactInfoFragment();
                    break;
                default:
                    break;
            }
            return result;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles line up with getItem: position 0 is personal details, position 1 contact
            // details.
            String title = "";
            switch (position) {
                case 0:
                    title = "Kişisel Bilgilerim";
                    break;
                case 1:
                    title = "İletişim Bilgilerim";
                    break;
                default:
                    break;
            }
            return title;
        }
    }
}
