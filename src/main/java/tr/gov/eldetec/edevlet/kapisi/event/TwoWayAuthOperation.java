/*
 * Empty class; an instance signals only through its type.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class TwoWayAuthOperation {
}
