/*
 * Marker class with no state; an instance signals by its type alone.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class InstitutionReFetchOperation {
}
