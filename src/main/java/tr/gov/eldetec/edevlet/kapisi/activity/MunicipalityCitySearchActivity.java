/*
 * Lists all cities from InstitutionRepository in Turkish alphabetical order and filters them as
 * the user types, 600 ms after the last keystroke. Tapping a row opens MunicipalityListActivity
 * with that city's name. ButterKnife binds the toolbar and list in onCreate before setupToolbar
 * and setupCityList use them. The cities field always backs the current adapter and is replaced on
 * each search, so onItemClick positions index the list last shown.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.adapter.CityListAdapter;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsHelper;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;

public class MunicipalityCitySearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, ItemClickListener
{
	private SearchView searchView;
	
	private CityListAdapter adapter;
	
	private List<String> cities;
	
	/**
	 * Bound fields must not be private, because the binding class assigns them directly.
	 */
	@BindView(R.id.municipality_list_recyclerview)
	RecyclerView mCityList;
	
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	
	
	/**
	 * Holds the pending search. It is cancelled on each keystroke and in onDestroy.
	 */
	private Timer searchTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_municipality_search_new);
		// Must follow setContentView, so the ids exist, and precede setupToolbar, which uses the
		// bound toolbar.
		ButterKnife.bind(this);
		
		setupToolbar();
		setupCityList();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		LevelSpecificApplication application = (LevelSpecificApplication) getApplication();
		AnalyticsHelper.getInstance().trackScreen(application.getTracker(), "Municipality City Search Screen");
	}
	
	@Override
	protected void onDestroy()
	{
		// Drops any search still scheduled, so it cannot touch the list after destroy.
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
				
				// Shows the search field expanded at once instead of as an icon.
				searchView.setIconified(false);
				
				searchView.setOnCloseListener(new SearchView.OnCloseListener()
				{
					@Override
					public boolean onClose()
					{
						finish();
						return false;
					}
				});
			}
		}
		
		return true;
	}
	
	@Override
	public void onItemClick(View v, int position)
	{
		Intent i = new Intent(this, MunicipalityListActivity.class);
		// The extra is the string at the tapped position of the list currently shown, filtered or
		// not.
		i.putExtra("cityName", this.cities.get(position));
		startActivity(i);
	}
	
	@Override
	public boolean onQueryTextSubmit(String query)
	{
		return false;
	}
	
	@Override
	public boolean onQueryTextChange(final String newText)
	{
		// Debounce example: "IZ" typed within 600 ms cancels the "I" search, so only "IZ" is
		// searched, at 600 ms after the Z.
		if (searchTimer != null) searchTimer.cancel();
		searchTimer = new Timer();
		searchTimer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				// Runs on the Timer thread, with the query uppercased in the default locale.
				final List<String> result = InstitutionRepository.getInstance().searchCities(MunicipalityCitySearchActivity.this, newText.toUpperCase());
				
				// The adapter may only be swapped on the main thread.
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						cities = result;
						adapter = new CityListAdapter(cities);
						sortCities();
						
						adapter.setOnItemClickListener(MunicipalityCitySearchActivity.this);
						mCityList.setAdapter(adapter);
					}
				});
			}
		}, 600);
		
		return true;
	}
	
	private void setupCityList()
	{
        cities = InstitutionRepository.getInstance().loadCities(this);

        // With no cities, the list gets no layout manager, divider or adapter.
        if (cities.size() != 0)
        {
            Paint p = new Paint();
            p.setStrokeWidth(3);
            p.setColor(Color.parseColor("#E0E0E0"));
            p.setAntiAlias(true);

            if (mCityList != null)
            {
                mCityList.setLayoutManager(new LinearLayoutManager(this));
                mCityList.addItemDecoration( new DividerDecoration.Builder( this )
                        .setPaint(p).build() );

                adapter = new CityListAdapter(cities);
                sortCities();
                adapter.setOnItemClickListener(this);
                mCityList.setAdapter(adapter);
            }
        }
	}

	private void setupToolbar()
	{
		setSupportActionBar(toolbar);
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
		
		// setNavigationBarColor exists only from API 21.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			Window window = this.getWindow();
			window.setNavigationBarColor(Color.parseColor("#D11B22"));
		}
	}
	
	private void sortCities()
	{
		try
		{
			// Sorts in place. An exception, such as a null name, is caught and leaves the order
			// unchanged.
			Collections.sort(this.cities, new Comparator()
			{
				@Override
				public int compare(final Object o1, final Object o2)
				{
					return compareCities((String) o1, (String) o2);
				}
				
				public int compareCities(String s1, String s2)
				{
					// Turkish collation keeps letters such as Ç and Ş next to C and S instead of
					// after Z.
					Collator cr = Collator.getInstance(new Locale("tr", "TR"));
					return cr.compare(s1.toUpperCase(), s2.toUpperCase());
				}
			});
		}
		catch (Exception e)
		{
		}
	}
}
