/*
 * Reads the suggestion entries under "content", each an object with a text field, and can return
 * just their strings in order.
 */
package tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchSuggest {
    @SerializedName(value = "content")
    ArrayList<Text> content;

    @Override
    public String toString() {
        return "SearchSuggest{" +
                "content=" + content +
                '}';
    }

    public ArrayList<Text> getContent() {
        return content;
    }

    /**
     * Throws a NullPointerException when content is null, as it is if the JSON had no "content"
     * key; a missing text value adds a null entry.
     */
    public ArrayList<String> getStringContent() {
        ArrayList<String> contentList = new ArrayList<>();
        for (Text aText : content) {
            contentList.add(aText.getText());
        }
        return contentList;
    }

    public class Text {
        /**
         * Filled from the JSON key "text" by field name, since it has no SerializedName.
         */
        String text;

        @Override
        public String toString() {
            return "Text{" +
                    "text='" + text + '\'' +
                    '}';
        }

        public String getText() {
            return text;
        }

    }
}
