package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.activity.MainActivity;

public class RecentMunicipalities {

    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(MainActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public String[] getRecentIds(Context context) {
        SharedPreferences prefs = getPrefs(context);
        Gson gson = new Gson();
        String jsonText = prefs.getString("recent_municipality_ids", null);
        String[] idsList = null;
        if (jsonText != null) {
            idsList = gson.fromJson(jsonText, String[].class);
        }
        return idsList;
    }

    public void addRecentId(Context context, String id){
        Gson gson = new Gson();
        List<String> textList = new ArrayList<>();

        String[] institutionIDS = getRecentIds(context);

        if (institutionIDS != null) {
            boolean emptyPlaceFound = false;

            List<String> wordList = Arrays.asList(institutionIDS);
            List<String> copyWordList = new ArrayList<>(wordList);

            for (int i = 0; i < copyWordList.size(); i++) {
                if (copyWordList.get(i).equalsIgnoreCase(id)) {
                    emptyPlaceFound = false;
                    break;
                } else {
                    emptyPlaceFound = true;
                }
            }

            if (emptyPlaceFound) {
                if (copyWordList.size() == 6) {
                    copyWordList.remove(wordList.size() - 1);
                }

                copyWordList.add(0, id);

            }

            textList.addAll(copyWordList);

        } else {
            textList.add(id);
        }

        String jsonText = gson.toJson(textList);

        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("recent_municipality_ids", jsonText);
        editor.apply();

    }

}
