/*
 * Holds search hits read from a "content" array as Service entries and can flatten them into a
 * list of service names.
 */
package tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchContent {

    @SerializedName(value = "content")
    ArrayList<Service> content;

    /**
     * Builds a new list in the same order as content, one name per hit; a hit with no name adds a
     * null entry. If content is null, for example when the JSON had no "content" key, the loop
     * throws a NullPointerException.
     */
    public ArrayList<String> getStringContent() {
        ArrayList<String> contentList = new ArrayList<>();
        for (Service aService : content) {
            contentList.add(aService.getHizmetAdi());
        }
        return contentList;
    }

    public ArrayList<Service> getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "SearchContent{" +
                "content=" + content +
                '}';
    }

    /**
     * One search hit, read field by field from the JSON keys with the same names, since none carry
     * a SerializedName.
     */
    public class Service {
        public String baslik;
        public String hizmetAdi;
        public int hizmetKodu;
        public String kurumAdi;
        public int kurumKodu;
        public String metatag;
        public String type;
        public String url;
        // Sent for the tablet screen, which opens a service that is not stored locally from them.
        public String kurumRenkKoduHex;
        public String kurumTipi;
        public String hizmetKlasor;
        public String v2;
        public String hizmetURL;

        public String getHizmetAdi() {
            return hizmetAdi;
        }

        public int getHizmetKodu() {
            return hizmetKodu;
        }

        public int getKurumKodu() {
            return kurumKodu;
        }

        public String getKurumAdi() {
            return kurumAdi;
        }

        public String getKurumRenkKoduHex() {
            return kurumRenkKoduHex;
        }

        public String getKurumTipi() {
            return kurumTipi;
        }

        public String getHizmetKlasor() {
            return hizmetKlasor;
        }

        public String getV2() {
            return v2;
        }

        public String getHizmetURL() {
            return hizmetURL;
        }

        @Override
        public String toString() {
            // Only the first eight fields are printed, and the int codes are wrapped in quotes, so
            // a code of 12 shows as hizmetKodu='12'.
            return "Service{" +
                    "baslik='" + baslik + '\'' +
                    ", hizmetAdi='" + hizmetAdi + '\'' +
                    ", hizmetKodu='" + hizmetKodu + '\'' +
                    ", kurumAdi='" + kurumAdi + '\'' +
                    ", kurumKodu='" + kurumKodu + '\'' +
                    ", metatag='" + metatag + '\'' +
                    ", type='" + type + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
