package tr.gov.eldetec.edevlet.kapisi.activity.events;

/**
 * A service page asks for the device location.
 */
public class LocationRequestEvent {
}
