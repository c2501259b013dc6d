package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;

/**
 * Keeps the latest searches, newest first, at most MAX_ITEMS and each once.
 */
public class SearchTracker {

    private static final int MAX_ITEMS = 10;

    public String[] getHistory(Context context) {
        List<String> history = read(context);
        return history.toArray(new String[0]);
    }

    /**
     * A null or empty query is not kept.
     */
    public void saveSearch(Context context, String query) {
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        List<String> history = read(context);
        history.remove(query);
        history.add(0, query);
        JSONArray array = new JSONArray();
        for (int i = 0; i < history.size() && i < MAX_ITEMS; i++) {
            array.put(history.get(i));
        }
        getPrefs(context).edit().putString("search_history", array.toString()).apply();
    }

    private List<String> read(Context context) {
        List<String> history = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getPrefs(context).getString("search_history", "[]"));
            for (int i = 0; i < array.length(); i++) {
                history.add(array.getString(i));
            }
        } catch (JSONException ignored) {
        }
        return history;
    }

    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }
}
