/*
 * Holds no fields or methods; only its type carries meaning.
 */
package tr.gov.eldetec.edevlet.kapisi.event;

public class InstitutionAddOperation {
}
