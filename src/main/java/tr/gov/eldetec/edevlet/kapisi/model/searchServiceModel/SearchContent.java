package tr.gov.eldetec.edevlet.kapisi.model.searchServiceModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchContent {

    @SerializedName(value = "content")
    ArrayList<Service> content;

    /**
     * Returns one name per service, in the same order as content, with null names kept as null.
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
     * An inner class bound by public field names, so each field name must match its JSON key
     * exactly.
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

        @Override
        public String toString() {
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
