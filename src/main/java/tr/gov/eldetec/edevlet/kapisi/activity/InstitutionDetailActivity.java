/*
 * Shows one institution's detail screen. init reads the institutionId extra and loads the
 * Institution from InstitutionRepository. It then tints the bars with the institution's color and
 * fills a header with its name and logo and a FastAdapter list with its services. Tapping a row
 * launches the service when online; tapping a row's star starts a FavoriteServiceClient update,
 * and the sticky FavoriteOperation handler, active while resumed, redraws the star and logs the
 * result. Map, web and call buttons open external apps, and AppBarLayout offsets cross-fade the
 * header and the collapsed title at 30% of the scroll range.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikepenz.fastadapter.IItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.InstitutionContact;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.FavoriteOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.favorite.rest.FavoriteServiceClient;
import tr.gov.eldetec.edevlet.kapisi.module.AutoResizeTextView;
import tr.gov.eldetec.edevlet.kapisi.util.DeviceInfo;
import tr.gov.eldetec.edevlet.kapisi.util.NetworkUtils;
import tr.gov.eldetec.edevlet.kapisi.util.SnackbarHelper;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;
import tr.gov.eldetec.edevlet.kapisi.view.generic.InstitutionDetailGeneric;

/**
 * It listens to its own AppBarLayout offsets only between onResume and onPause.
 */
public class InstitutionDetailActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener {

  @BindView(R.id.institution_appbar) AppBarLayout mAppBarLayout;
  @BindView(R.id.institution_collapsing) CollapsingToolbarLayout mCollapsingToolbarLayout;
  @BindView(R.id.institution_logo) CircleImageView mInstitutionLogo;
  @BindView(R.id.institution_linearlayout_title) LinearLayout mTitleContainer;
  @BindView(R.id.institution_textview_title) AutoResizeTextView mTitle;
  @BindView(R.id.institution_toolbar) Toolbar mToolbar;
  @BindView(R.id.institution_textview_name) TextView mInstitutionName;
  @BindView(R.id.institution_recycler_services) RecyclerView mServiceList;

  private Institution institution;

  /**
   * These hold the current fade state of the collapsed title and the expanded header. They start
   * as hidden and shown to match a fully expanded bar, so each animation runs only when the 30%
   * threshold is crossed.
   */
  private boolean titleShown = false;
  private boolean headerShown = true;

  private String institutionName;
  private InstitutionContact contact;
  /**
   * The number is kept in a field so the confirmation callback dials it as normalized in
   * callInstitution.
   */
  private String phoneNumber;

  /**
   * The adapter stays null when the institution has no services, which is why onResume checks it
   * before refreshing.
   */
  private com.mikepenz.fastadapter.adapters.FastItemAdapter<IItem> servicesAdapter;
  private com.mikepenz.fastadapter.helpers.ClickListenerHelper<IItem> clickListenerHelper;
  private Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_institution_detail);
    overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    // Binding must come before init, which writes into the bound toolbar, header and list views.
    ButterKnife.bind(this);

    init();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The guard stops a second resume from registering twice. Both subscribers are sticky, so
    // registering here delivers any FavoriteOperation or RedirectToMessageBoxOperation posted
    // while the activity was paused.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    mAppBarLayout.addOnOffsetChangedListener(this);
    // This rebinds every row so each row shows its item's current values after returning to the
    // screen.
    if (servicesAdapter != null) {
      servicesAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    // This undoes the registration and the listener added in onResume, so events and offsets are
    // handled only while the activity is in the foreground.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    mAppBarLayout.removeOnOffsetChangedListener(this);
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    // The offset is 0 when the bar is fully expanded and grows negative as it collapses. Example:
    // range 400 and offset -150 give 0.375, past the 0.3 threshold, so the header fades out and
    // the title fades in. With a range of 0 the division yields NaN, every comparison fails, and
    // the expanded state is kept.
    int maxScroll = appBarLayout.getTotalScrollRange();
    float percentage = (float) Math.abs(offset) / (float) maxScroll;

    updateHeaderVisibility(percentage);
    updateTitleVisibility(percentage);
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onEvent(FavoriteOperation event) {
    // The event carries the row item back. Its service is re-read from the repository so the star
    // follows the stored favorite flag, with null counted as not favorite.
    InstitutionDetailGeneric item = (InstitutionDetailGeneric) event.getAccordionItem();
    Service service = InstitutionRepository.getInstance()
        .getServiceById(this, Double.parseDouble(item.getService().getServiceId()));
    boolean isFavoriteService;
    if (service.getIsFavoriteService() == null) {
      isFavoriteService = false;
    } else {
      isFavoriteService = service.getIsFavoriteService();
    }
    // The star is redrawn before the success check, so on failure it returns to the stored state.
    // The star click handler passes true as the second argument; this call passes false.
    item.updateStarState(item.getHolder(), false, isFavoriteService);

    // Removing the sticky event stops it from being delivered again on the next registration in
    // onResume.
    EventBus.getDefault().removeStickyEvent(FavoriteOperation.class);

    // A failure shows its error only when it has a message. A success logs an add or remove
    // analytics event, and any other operation type logs nothing.
    if (!event.isOperationSuccessful()) {
      if (event.getErrorMessage() != null && !event.getErrorMessage().isEmpty()) {
        SnackbarHelper.getInstance(this).showError(event.getErrorMessage());
      }
      return;
    } else {
      if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.ADD) {
        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance()
            .trackEventWithLabel(application.getTracker(),
                getString(R.string.log_institution_cateogry), "Favori", "ekle");
      } else if (event.getFavoriteOperationType() == FavoriteOperation.FavoriteOperationType.DELETE) {
        LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
        AnalyticsHelper.getInstance()
            .trackEventWithLabel(application.getTracker(),
                getString(R.string.log_institution_cateogry), "Favori", "cikar");
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onEvent(RedirectToMessageBoxOperation messageBoxEvent) {
    try {
      Map<String, String> messageBundle = messageBoxEvent.getMessageBundle();
      // Only template ids "1" and "2" open a dialog: "1" also passes the service code, and "2"
      // passes only the alert text. Any other id, or a missing one, shows nothing.
      String templateId = messageBundle.get("edk_pns_template_id");
      if (templateId != null) {
        if (templateId.equalsIgnoreCase("1")) {
          PushDialogFragment.newInstance(templateId, messageBundle.get("alert"),
              messageBundle.get("edk_pns_hizmet_kodu"))
              .show(getSupportFragmentManager(), "messageBox");
        } else if(templateId.equalsIgnoreCase("2")){
          PushDialogFragment.newInstance(templateId, messageBundle.get("alert"))
              .show(getSupportFragmentManager(), "messageBox");
        }
      }
    } catch (Exception e) {
      // Any failure, such as a null bundle, is only printed, so the sticky event below is removed
      // either way.
      e.printStackTrace();
    }
    EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);
  }

  @OnClick(R.id.institution_linearlayout_map)
  void redirectToMap() {
    try {
      // Both coordinates must be non-empty. A null contact throws here and ends in the same no-map
      // snackbar through the catch.
      String latitudeValue = contact.getInstitutionLatitude();
      String longtitudeValue = contact.getInstitutionLongitude();
      if (latitudeValue != null
          && !latitudeValue.isEmpty()
          && longtitudeValue != null
          && !longtitudeValue.isEmpty()) {
        // Example: latitude 39.9, longitude 32.8 and name X give geo:0,0?q=39.9,32.8(X), which
        // setPackage aims at the Google Maps app.
        String uri = "geo:0,0?q="+
                    contact.getInstitutionLatitude()
                    + "," + contact.getInstitutionLongitude() + "("
                    + institutionName +")";
        Uri gmmIntentUri = Uri.parse(uri);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        // resolveActivity returns null when that package cannot handle the intent, which sends
        // control to the fallback.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
          startActivity(mapIntent);
        } else {
          // No Google Maps app: fall back to any app handling geo URIs
          String geoUriString = "geo:"
              + contact.getInstitutionLatitude() + ","
              + contact.getInstitutionLongitude();
          Uri geoUri = Uri.parse(geoUriString);
          Intent mapActivityCall = new Intent(Intent.ACTION_VIEW, geoUri);
          // If no app handles geo URIs at all, startActivity throws and the catch shows the no-map
          // message.
          startActivity(mapActivityCall);
        }
      } else {
        SnackbarHelper.getInstance(this).showSuccess(getString(R.string.no_map_info_for_institution));
      }
      // The action is logged whether or not a map could be opened.
      logAction("Harita");
    } catch (Exception e) {
      SnackbarHelper.getInstance(this).showSuccess(getString(R.string.no_map_info_for_institution));
    }
  }

  @OnClick(R.id.institution_linearlayout_web_page)
  void redirectToWeb() {
    try {
      // A null institution throws here and is caught below.
      final String institutionWebURL = institution.getInstitutionWebPage();
      if (institutionWebURL != null && !institutionWebURL.isEmpty()) {
        // The URL opens only after the user confirms. The positive callback runs later, outside
        // this try block.
        new MaterialDialog.Builder(this).content(R.string.redirection_warning_message)
            .positiveText(R.string.web_page_warning_dialog_ok)
            .positiveColor(Color.parseColor("#D11B22"))
            .negativeColor(Color.parseColor("#D11B22"))
            .negativeText(R.string.web_page_warning_dialog_cancel)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(MaterialDialog dialog, DialogAction which) {
                Intent resultIntent = new Intent(Intent.ACTION_VIEW);
                resultIntent.setData(Uri.parse(institutionWebURL));
                startActivity(resultIntent);
              }
            }).show();
      } else {
        SnackbarHelper.getInstance(this).showSuccess(getString(R.string.no_web_info_for_institution));
      }
      // The action is logged when the dialog or snackbar is shown, not when the page opens.
      logAction("Web Sayfası");
    } catch (Exception e) {
      SnackbarHelper.getInstance(this).showSuccess(getString(R.string.no_web_info_for_institution));
    }
  }

  @OnClick(R.id.institution_linearlayout_call)
  void callInstitution() {
    try {
      phoneNumber = contact.getInstitutionPhone();
      if (phoneNumber != null && !phoneNumber.isEmpty()) {
        // The length check is made on the raw string, before any characters are removed.
        if (phoneNumber.length() >= 7) {
          // This keeps digits, dots and parentheses. Example: "312 555 12 34" becomes
          // "3125551234", which has 10 characters and no leading zero, so it becomes
          // "03125551234"; a 7-digit local number is left as is. If stripping leaves nothing,
          // substring throws and the catch shows the no-phone message.
          phoneNumber = phoneNumber.replaceAll("[^\\d.()]", "");
          if (!phoneNumber.substring(0, 1).equalsIgnoreCase("0") && phoneNumber.length() != 7) {
            phoneNumber = "0" + phoneNumber;
          }
          // The prompt names the institution and asks the user to confirm the call. The number
          // itself is used only in the callback.
          String dialogTitle = institutionName + " telefon ile aranacaktır. Onay veriyor musunuz?";
          new MaterialDialog.Builder(this).content(dialogTitle).positiveText(R.string.reset_info_dialog_positive_setting)
              .positiveColor(Color.parseColor("#D11B22"))
              .negativeColor(Color.parseColor("#D11B22"))
              .negativeText(R.string.reset_info_dialog_negative_setting)
              .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                  // ACTION_VIEW with a tel: URI opens the dialer with the number filled in; it
                  // does not place the call directly.
                  Intent callIntent = new Intent(Intent.ACTION_VIEW);
                  callIntent.setData(Uri.parse("tel:" + phoneNumber));
                  startActivity(callIntent);
                }
              }).show();
        } else {
          SnackbarHelper.getInstance(this).showSuccess(getString(R.string.no_phone_info_for_institution));
        }
      } else {
        SnackbarHelper.getInstance(this).showSuccess(getString(R.string.no_phone_info_for_institution));
      }
      logAction("Telefon");
    } catch (Exception e) {
      SnackbarHelper.getInstance(this).showSuccess(getString(R.string.no_phone_info_for_institution));
    }
  }

  private void init() {
    // The launching intent must carry extras, since getExtras is dereferenced directly. An empty
    // id falls back to "3"; a null id is passed on unchanged.
    String institutionId = getIntent().getExtras().getString("institutionId");
    if (institutionId != null && institutionId.isEmpty())
      institutionId = "3";
    context = this;
    // The institution must be loaded first: setupToolbar reads its color, and
    // loadInstitutionDetails reads its name, contacts and services.
    loadInstitution(institutionId);
    setupToolbar();
    loadInstitutionDetails();
  }

  private void loadInstitution(String institutionId) {
    institution = InstitutionRepository.getInstance().getInstitution(this, institutionId, true);
  }

  private void setupToolbar() {
    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    if (institution != null) {
      String institutionColorCode = institution.getInstitutionColorCodeHex();
      // A null or empty color code falls back to the same red used for the dialog buttons on this
      // screen.
      if (institutionColorCode == null) institutionColorCode = "#D11B22";
      else if (institutionColorCode.isEmpty()) institutionColorCode = "#D11B22";
      mCollapsingToolbarLayout.setBackgroundColor(Color.parseColor(institutionColorCode));
      mToolbar.setBackgroundColor(Color.parseColor(institutionColorCode));
      mInstitutionLogo.setBorderColor(Color.parseColor(institutionColorCode));
      // Status and navigation bar colors exist only from API 21. The translucent flag is cleared
      // and the system-bar-backgrounds flag is set because setStatusBarColor has no visible effect
      // without them.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window window = getWindow();
        window.setNavigationBarColor(Color.parseColor(institutionColorCode));
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(institutionColorCode));
      }
    }
    // This runs even when the institution is null, so the back arrow always finishes the activity.
    mToolbar.setNavigationIcon(R.drawable.left_arrow);
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  private void loadInstitutionDetails() {
    // A null institution, or any failure while binding the header or building the list, lands in
    // the catch and shows the no-service error instead.
    try {
      institutionName = institution.getInstitutionName();
      contact = institution.getContacts();
      bindHeader();
      setupServices();
    } catch (Exception e) {
      SnackbarHelper.getInstance(context)
          .showError(getString(R.string.no_service_for_institution));
    }
  }

  private void bindHeader() {
    mTitle.setText(institutionName);
    mInstitutionName.setText(institutionName);
    // The logo path joins the device's image-size folder with the institution id; for example,
    // folder P and id 12 give a path ending in P/12.png.
    String folderPrefix = DeviceInfo.getImageSize(this);
    String institutionLogoURL = "https://cdn.portal.example/themes/ankara/images/logos/"
        + folderPrefix + "/"
        + institution.getId()
        + ".png";
    // The logo skips Glide's disk cache, so it is fetched again when it is not held in memory.
    // Loading shows the default logo, and a failed load keeps it.
    Glide.with(context).load(institutionLogoURL).asBitmap()
        .placeholder(R.drawable.default_logo)
        .error(R.drawable.default_logo)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(mInstitutionLogo);
  }

  private void setupServices() {
    final LevelSpecificApplication application =
        (LevelSpecificApplication) getApplication();
    // The screen view and the detail event are sent before the service check, so institutions
    // without services are still tracked.
    AnalyticsHelper.getInstance().trackScreen(application.getTracker(), institutionName);
    AnalyticsHelper.getInstance()
        .trackEventWithLabel(application.getTracker(),
            getString(R.string.log_institution_detail_category), "KurumDetay", institutionName);
    List<Service> mInstitutionServices = institution.getServices();
    if (mInstitutionServices != null && mInstitutionServices.size() > 0) {
      Paint paint = new Paint();
      paint.setStrokeWidth(3);
      paint.setColor(Color.parseColor("#E0E0E0"));
      paint.setAntiAlias(true);
      // Each row's bottom border is shown only when the list has exactly one service.
      boolean isButtonDividerShown = false;
      if (mInstitutionServices.size() == 1) isButtonDividerShown = true;
      servicesAdapter = new com.mikepenz.fastadapter.adapters.FastItemAdapter<>();
      servicesAdapter.withOnClickListener(
          new com.mikepenz.fastadapter.FastAdapter.OnClickListener<IItem>() {
            @Override
            public boolean onClick(View v, com.mikepenz.fastadapter.IAdapter<IItem> adapter, IItem item, int position) {
              // Without a connection the tap only shows an error. Otherwise the favorite flag is
              // read with null treated as false, and a ServiceLauncher is constructed. Its
              // instance is discarded, so whatever it does happens in its constructor.
              if (NetworkUtils.isNetworkAvailable(context)) {
                InstitutionDetailGeneric selectedService = (InstitutionDetailGeneric) item;
                AnalyticsHelper.getInstance()
                    .trackEventWithLabel(application.getTracker(),
                        getString(R.string.log_institution_cateogry), "Hizmet",
                        selectedService.getService().getServiceName());
                boolean isFavoriteService = selectedService.getService().getIsFavoriteService() == null ? false
                    : selectedService.getService().getIsFavoriteService();
                new ServiceLauncher(InstitutionDetailActivity.this,
                    selectedService.getService().getServiceId(),
                    selectedService.getService().getInstitutionId(),
                    selectedService.getService().getServiceFolderUrl(),
                    selectedService.getService().getServiceName(),
                    selectedService.getInstitution().getInstitutionColorCodeHex(), isFavoriteService, true);
              } else {
                SnackbarHelper.getInstance(context)
                    .showError(getString(R.string.no_connection_toast));
              }
              // Returning true marks the click as consumed.
              return true;
            }
          });

      mServiceList.setLayoutManager(new LinearLayoutManager(this));
      mServiceList.addItemDecoration(new DividerDecoration.Builder(this).paint(paint).build());
      mServiceList.setAdapter(servicesAdapter);

      // Items are added after the adapter is attached, and each item gets the same border flag and
      // institution.
      for (Service institutionServices : mInstitutionServices) {
        InstitutionDetailGeneric serviceGeneric = new InstitutionDetailGeneric(institutionServices)
            .setService(institutionServices)
            .setBottomBorderShown(isButtonDividerShown)
            .setInstitution(institution);
        servicesAdapter.add(serviceGeneric);
      }
      // The helper must exist before the listener below, which attaches it to every holder it
      // creates.
      clickListenerHelper = new com.mikepenz.fastadapter.helpers.ClickListenerHelper<>(servicesAdapter);
      servicesAdapter.withOnCreateViewHolderListener(
          new com.mikepenz.fastadapter.FastAdapter.OnCreateViewHolderListener() {
            @Override
            public RecyclerView.ViewHolder onPreCreateViewHolder(ViewGroup parent, int viewType) {
              // This builds the holder from the registered item of that view type.
              return servicesAdapter.getTypeInstance(viewType).getViewHolder(parent);
            }

            @Override
            public RecyclerView.ViewHolder onPostCreateViewHolder(final RecyclerView.ViewHolder viewHolder) {
              // Only service rows get a click listener on their star container; any other holder
              // is returned untouched.
              if (viewHolder instanceof InstitutionDetailGeneric.ViewHolder) {
                clickListenerHelper.listen(viewHolder,
                    ((InstitutionDetailGeneric.ViewHolder) viewHolder).imageLovedContainer,
                    new com.mikepenz.fastadapter.helpers.ClickListenerHelper.OnClickListener<IItem>() {
                      @Override
                      public void onClick(View v, int position, IItem item) {
                        // Each star tap gets its own client holding the position and item. The
                        // star is then redrawn at once with true as the second argument, before
                        // the request's result is known. The FavoriteOperation handler above later
                        // redraws it from stored data.
                        FavoriteServiceClient favoriteServiceRestManager =
                            new FavoriteServiceClient(InstitutionDetailActivity.this);
                        favoriteServiceRestManager.setPosition(position);
                        favoriteServiceRestManager.setServiceItem((InstitutionDetailGeneric) item);
                        favoriteServiceRestManager.updateFavorite(
                            ((InstitutionDetailGeneric) item).getService().getServiceId(),
                            ((InstitutionDetailGeneric) item).getInstitution().getId());
                        ((InstitutionDetailGeneric) item).updateStarState(
                            (InstitutionDetailGeneric.ViewHolder) viewHolder, true, false);
                      }
                    });
              }
              return viewHolder;
            }
          });
    }
  }

  private void updateTitleVisibility(float percentage) {
    // The title fades in once 30% of the scroll range is used and fades out below that. The flag
    // stops the animation from restarting on every offset.
    if (percentage >= 0.3F) {
      if (!titleShown) {
        animateVisibility(mTitle, 200L, View.VISIBLE);
        titleShown = true;
      }
    } else {
      if (titleShown) {
        animateVisibility(mTitle, 200L, View.INVISIBLE);
        titleShown = false;
      }
    }
  }

  private void updateHeaderVisibility(float percentage) {
    // This mirrors updateTitleVisibility: past the same threshold the header text and logo fade
    // out, and below it they fade back.
    if (percentage >= 0.3F) {
      if (headerShown) {
        animateVisibility(mTitleContainer, 200L, View.INVISIBLE);
        animateVisibility(mInstitutionLogo, 200L, View.INVISIBLE);
        headerShown = false;
      }
    } else {
      if (!headerShown) {
        animateVisibility(mTitleContainer, 200L, View.VISIBLE);
        animateVisibility(mInstitutionLogo, 200L, View.VISIBLE);
        headerShown = true;
      }
    }
  }

  private void animateVisibility(View v, long duration, int visibility) {
    AlphaAnimation animation;
    // Only alpha changes. fillAfter keeps the end alpha, but the view's visibility property is
    // never set, so a faded-out view still takes up its layout space.
    if (visibility == View.VISIBLE) animation = new AlphaAnimation(0f, 1f);
    else animation = new AlphaAnimation(1f, 0f);

    animation.setDuration(duration);
    animation.setFillAfter(true);
    v.startAnimation(animation);
  }

  private void logAction(String actionType) {
    final LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
    // This logs a contact action with the institution name as its label. The map, web and call
    // handlers call it when no exception occurs before it.
    AnalyticsHelper.getInstance()
        .trackEventWithLabel(application.getTracker(), getString(R.string.log_institution_cateogry), actionType, institutionName);
  }
}
