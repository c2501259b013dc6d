package tr.gov.eldetec.edevlet.kapisi.event;

/**
 * Outcome of one media download: the media's name, and its data when the download succeeded.
 */
public class MediaDownloadEvent {
    private String mediaName;
    private String mediaData;
    private boolean isSuccess;

    /**
     * A failed download; the name may be null when the request could not be made.
     */
    public MediaDownloadEvent(String mediaName) {
        this.mediaName = mediaName;
    }

    public MediaDownloadEvent(String mediaName, String mediaData, boolean isSuccess) {
        this.mediaName = mediaName;
        this.mediaData = mediaData;
        this.isSuccess = isSuccess;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaData() {
        return mediaData;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
