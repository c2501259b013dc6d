package tr.gov.eldetec.edevlet.kapisi.view.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * A search bar laid over the screen, opened from a menu item. The layout of getLayoutId holds the
 * text field ed_search_text and the back button bt_back; the subclass hears their clicks and the
 * typed text.
 */
public abstract class SearchViewBase extends FrameLayout implements View.OnClickListener, TextWatcher {

    protected boolean shouldAnimate = true;
    /**
     * True while the text is changed by the view itself (clearing it on close).
     */
    protected boolean ignoreTextChange;

    private final EditText searchText;
    private boolean searchOpen;

    public SearchViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        searchText = (EditText) findViewById(R.id.ed_search_text);
        searchText.addTextChangedListener(this);
        searchText.setOnClickListener(this);
        findViewById(R.id.bt_back).setOnClickListener(this);
        setVisibility(GONE);
    }

    protected abstract int getLayoutId();

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showSearch(shouldAnimate);
                return true;
            }
        });
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        searchOpen = true;
        searchText.requestFocus();
    }

    protected void revealContent(boolean animate) {
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(200);
        }
    }

    public void closeSearch() {
        ignoreTextChange = true;
        searchText.setText(null);
        ignoreTextChange = false;
        hideKeyboard();
        setVisibility(GONE);
        searchOpen = false;
    }

    /**
     * With submit the keyboard closes, as the query is complete.
     */
    public void setQuery(CharSequence query, boolean submit) {
        searchText.setText(query);
        if (query != null) {
            searchText.setSelection(searchText.length());
        }
        if (submit) {
            hideKeyboard();
        }
    }

    @Override
    public void onClick(View v) {
        // The views of the layout report here; the subclass acts on them.
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        }
    }
}
