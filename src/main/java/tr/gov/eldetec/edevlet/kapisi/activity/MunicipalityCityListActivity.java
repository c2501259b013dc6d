/*
 * Shows the cities of the service group given by the "groupID" intent extra, sorted with Turkish
 * collation, and filters them as the user types into a search view. initialize reads the extra,
 * loads the cities from InstitutionRepository, then builds the toolbar and a RecyclerView whose
 * adapter wraps the shared cities field. Each text change cancels the pending Timer and schedules
 * a repository search 500 ms later on the timer thread. The result then replaces cities and the
 * adapter on the UI thread, so click positions index the list currently shown. While resumed, the
 * activity is registered on EventBus and shows sticky push messages as dialogs.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.SubService;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.adapter.MunicipalityCityListAdapter;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.RedirectToMessageBoxOperation;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;
import tr.gov.eldetec.edevlet.kapisi.view.PushDialogFragment;

public class MunicipalityCityListActivity extends BaseActivity implements SearchView.OnQueryTextListener, ItemClickListener
{
	private SearchView searchView;
	
	private MunicipalityCityListAdapter adapter;
	
	private List<SubService> cities;
	
	private RecyclerView recyclerView;
	RecyclerView municipalityRecyclerView;
	
	/**
	 * Null when the extra is missing. In that case nothing is loaded and recyclerView is never
	 * set.
	 */
	private String groupId;
	
	/**
	 * At most one search is pending. It is replaced on every keystroke and cancelled in onDestroy.
	 */
	private Timer searchTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_municipality_search_new);
		
		overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
		
		initialize();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
		AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Services City Search Screen");
		
		// onResume runs on every return to the screen, and EventBus refuses to register the same
		// subscriber twice, hence the check.
		if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onPause()
	{
	    super.onPause();
		overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);
		// Pairs with the registration in onResume. Sticky events posted while paused arrive at the
		// next registration.
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected void onDestroy()
	{
		// Discards a search still waiting, so it does not replace the adapter after the activity
		// is gone.
		if (searchTimer != null) searchTimer.cancel();
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		
		getMenuInflater().inflate(R.menu.search, menu);
		
		MenuItem item = menu.findItem(R.id.menu_search);
		
		if (item != null)
		{
			final SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
			
			searchView = (SearchView) item.getActionView();
			searchView.setQueryHint(getString(R.string.search_city));
			
			if (searchView != null)
			{
				searchView.setOnQueryTextListener(this);
				searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
				
				// Opens the search field expanded, ready for typing.
				searchView.setIconified(false);
				
				searchView.setOnCloseListener(new SearchView.OnCloseListener()
				{
					@Override
					public boolean onClose()
					{
						// Closing the search field leaves the screen. Returning false keeps the
						// SearchView's default close handling.
						finish();
						return false;
					}
				});
			}
		}
		
		return true;
	}
	
	@Override
	public boolean onQueryTextSubmit(String query)
	{
		// Submitting does nothing extra here, because filtering already runs on each text change.
		return false;
	}
	
	@Override
	public boolean onQueryTextChange(final String newText)
	{
		// Debounce example: "A" typed at 0 ms is scheduled for 500 ms. "N" typed at 200 ms cancels
		// it and schedules "AN" for 700 ms, so only one search runs.
		if (searchTimer != null) searchTimer.cancel();
		searchTimer = new Timer();
		searchTimer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				// Runs on the Timer's thread. The query is uppercased with the default locale
				// before the search.
				final List<SubService> result = InstitutionRepository.getInstance().searchSubServices(MunicipalityCityListActivity.this, newText.toUpperCase(), groupId);
				
				// Views may only be touched on the main thread, so the result is applied there.
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						// Replacing cities keeps openMunicipalityList indexing the same list the
						// adapter shows.
						cities = result;
						adapter = new MunicipalityCityListAdapter(cities);
						sortCities();
						
						adapter.setOnItemClickListener(MunicipalityCityListActivity.this);
						recyclerView.setAdapter(adapter);
					}
				});
			}
		}, 500);
		
		return true;
	}
	
	@Override
	public void onItemClick(View v, int position)
	{
		openMunicipalityList(position);
	}
	
	/**
	 * sticky = true also delivers the last such event posted before registration, on the main
	 * thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEvent(RedirectToMessageBoxOperation messageBoxEvent)
	{
		try
		{
			Map<String, String> messageBundle = messageBoxEvent.getMessageBundle();
			String templateID = messageBundle.get("edk_pns_template_id");
			
			if (templateID != null)
			{
				// Template "1" passes the alert plus a service code, and template "2" passes only
				// the alert. Any other or missing template shows nothing.
				if (templateID.equalsIgnoreCase("1"))
				{
					PushDialogFragment dialog = PushDialogFragment.newInstance(templateID, messageBundle.get("alert"), messageBundle.get("edk_pns_hizmet_kodu"));
					
					dialog.show(getSupportFragmentManager(), "messageBox");
					
				}
				else if (templateID.equalsIgnoreCase("2"))
				{
					PushDialogFragment dialog = PushDialogFragment.newInstance(templateID, messageBundle.get("alert"));
					
					dialog.show(getSupportFragmentManager(), "messageBox");
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Removing the sticky event stops it from being delivered again at the next onResume. This
		// runs even if showing the dialog threw.
		EventBus.getDefault().removeStickyEvent(RedirectToMessageBoxOperation.class);
	}
	
	private void initialize()
	{
		try
		{
			Bundle extras = this.getIntent().getExtras();
			
			// Without a "groupID" extra, no list, toolbar setup or adapter is created.
			if (extras != null && extras.containsKey("groupID"))
			{
				this.groupId = extras.getString("groupID");
				
				if (groupId != null)
				{
					loadCities();
					setupToolbar();
					setupRecyclerView();
				}
			}
		}
		catch (Exception e)
		{
		}
	}
	
	private void setupRecyclerView()
	{
		recyclerView = (RecyclerView) findViewById(R.id.municipality_list_recyclerview);
		
		// The divider paint draws 3-pixel, light grey, anti-aliased lines between rows.
		Paint p = new Paint();
		p.setStrokeWidth(3);
		p.setColor(Color.parseColor("#E0E0E0"));
		p.setAntiAlias(true);
		
		adapter = new MunicipalityCityListAdapter(cities);
		sortCities();
		
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new DividerDecoration.Builder(this).setPaint(p).build());
		
		adapter.setOnItemClickListener(this);
		recyclerView.setAdapter(adapter);
	}
	
	private void loadCities()
	{
		cities = InstitutionRepository.getInstance().loadSubServices(this, groupId);
	}
	
	private void openMunicipalityList(final int position)
	{
		// Opening the next screen is delayed by 150 ms. The position is resolved at the click,
		// against the list currently shown.
		final int ACTIVITY_START_TIME_OUT = 150;
		final SubService city = cities.get(position);
		
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// The intent carries the tapped city's name and the same groupId, so the next
				// screen stays within this group.
				if (city != null)
				{
					Intent i = new Intent(MunicipalityCityListActivity.this, MunicipalityListActivity.class);
					i.putExtra("shouldGoService", true);
					i.putExtra("cityName", city.getSubServiceCityName());
					i.putExtra("groupID", groupId);
					startActivity(i);
				}
			}
		}, ACTIVITY_START_TIME_OUT);
	}
	
	private void setupToolbar()
	{
		Toolbar toolbar = getToolbar();
		
		setSupportActionBar(toolbar);
		
		if (groupId != null)
		{
			toolbar.setTitle("Şehir Seçimi");
			toolbar.setNavigationIcon(R.drawable.search_back);
			
			toolbar.setNavigationOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					finish();
				}
			});
			
			// setNavigationBarColor exists only from API 21 (Lollipop), so older devices keep the
			// default bar colour.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				Window window = this.getWindow();
				window.setNavigationBarColor(Color.parseColor("#D11B22"));
			}
		}
	}
	
	private void sortCities()
	{
		try
		{
			// Sorts cities in place. If cities is null, or a city name is null, the exception is
			// caught and the order stays as loaded.
			Collections.sort(cities, new Comparator()
			{
				@Override
				public int compare(final Object o1, final Object o2)
				{
					return compareCities((SubService) o1, (SubService) o2);
				}
				
				public int compareCities(SubService a1, SubService a2)
				{
					// Turkish collation places letters such as Ç, Ğ, İ, Ö, Ş and Ü next to C, G,
					// I, O, S and U rather than by code point. Names are uppercased with the
					// default locale first, and a new Collator is fetched for every comparison.
					Collator cr = Collator.getInstance(new Locale("tr", "TR"));
					return cr.compare(a1.getSubServiceCityName().toUpperCase(), a2.getSubServiceCityName().toUpperCase());
				}
			});
		}
		catch (Exception e)
		{
		}
	}
}
