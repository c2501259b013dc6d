/*
 * Entity holding one image URL string and no id field; AppImagesDao stores it as a keyless row.
 */
package tr.gov.eldetec.db;

public class AppImages {

    private String appImageUrl;

    public AppImages() {
    }

    public AppImages(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }

    public String getAppImageUrl() {
        return this.appImageUrl;
    }

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }
}
