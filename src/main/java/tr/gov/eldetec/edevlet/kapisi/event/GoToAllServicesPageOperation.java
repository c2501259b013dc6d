/*
 * Empty marker type whose only information is its own class.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class GoToAllServicesPageOperation {
}
