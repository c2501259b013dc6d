/*
 * Wraps one string given to the constructor and returns it unchanged; it has no setter, so the
 * value never changes.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class AddCalendarEventOperation {
    private String calendarEventContent;

    public AddCalendarEventOperation(String dateContent) {
        this.calendarEventContent = dateContent;
    }

    public String getCalendarEventContent() {
        return calendarEventContent;
    }
}
