package tr.gov.eldetec.edevlet.kapisi.listener;

/**
 * The tablet files' name for listeners.ItemClickListener; the lists hand it to the shared
 * adapters.
 */
public interface ItemClickListener extends tr.gov.eldetec.edevlet.kapisi.listeners.ItemClickListener {
}
