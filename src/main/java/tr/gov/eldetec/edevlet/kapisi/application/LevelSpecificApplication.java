package tr.gov.eldetec.edevlet.kapisi.application;

import tr.gov.eldetec.edevlet.kapisi.EDevletApplication;

/**
 * The application class named in the manifest; the screens cast getApplication() to it.
 */
public class LevelSpecificApplication extends EDevletApplication {
}
