/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class LocationUpdateOperation {

}
