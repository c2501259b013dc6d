package tr.gov.eldetec.edevlet.kapisi.activity.events;

/**
 * A document a service page hands over to be saved: Base64 content and its type ("pdf" or "xls").
 */
public class DocumentSaveEvent {

    private final String content;
    private final String contentType;

    public DocumentSaveEvent(String content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }
}
