/*
 * Base activity that, on every resume, sends the user to login when SessionPrefs reports a new
 * process. After each setContentView it binds views and, if a toolbar was bound, installs it as
 * the action bar with a white menu icon and title. Two nested enums give numeric ids to sections
 * and screens.
 */
package tr.gov.eldetec.edevlet.kapisi.activity;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

public class BaseActivity extends AppCompatActivity {

  @Override
  protected void onResume() {
    // The check runs before super.onResume, so goToLogin has already started by the time the rest
    // of the resume runs.
    if(new SessionPrefs().isNewProcess(this)){
      SessionPrefs spr = new SessionPrefs();
      spr.goToLogin(this);
    }
    super.onResume();
  }

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Binding must follow super.setContentView, because the views it looks up exist only once the
    // layout is inflated; setupToolbar then reads the bound field.
    ButterKnife.bind(this);
    setupToolbar();
  }

  private void setupToolbar() {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      toolbar.setNavigationIcon(R.drawable.ic_menu_white);
      toolbar.setTitleTextColor(Color.WHITE);
    }
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  /**
   * Section ids run from 1000 to 1010, plus 1098 and 1099; Screen below reuses the same ids for
   * the entries both enums share.
   */
  enum ApplicationSection {

    HOME(1000),
    WHOLESERVICES(1001),
    INSTITUTIONLIST(1002),
    CONTACT(1003),
    SETTINGS(1004),
    LOGOUT(1005),
    COMPANYSERVICES(1006),
    MUNICIPALITIY(1007),
    FAVORITESERVICES(1008),
    MUNICIPALITYSERVICES(1009),
    HELP(1010),
    MESSAGEBOX(1098),
    PROFILE(1099);

    public long value;

    ApplicationSection(long value) {
      this.value = value;
    }
  }

  /**
   * The screens of MainTabletActivity, with the same ids as ApplicationSection. WEBVIEW, a page in
   * the nested frame, has no drawer entry.
   */
  public enum Screen {

    HOME(1000),
    WHOLESERVICES(1001),
    INSTITUTIONLIST(1002),
    CONTACT(1003),
    SETTINGS(1004),
    LOGOUT(1005),
    COMPANYSERVICES(1006),
    MUNICIPALITY(1007),
    FAVORITESERVICES(1008),
    MESSAGEBOX(1098),
    PROFILE(1099),
    WEBVIEW(1100);

    public long id;

    Screen(long id) {
      this.id = id;
    }
  }
}
