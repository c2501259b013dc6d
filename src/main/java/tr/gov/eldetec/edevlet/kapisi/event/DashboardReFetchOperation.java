/*
 * An empty marker type: an instance carries no data, only its class.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class DashboardReFetchOperation {
}
