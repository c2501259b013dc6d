/*
 * Holds the two package names that DeviceInfo.getPackageV14 and getPackageV16 return; both fields
 * are public and mutable.
 */
package tr.gov.eldetec.edevlet.kapisi.util;

/*
Application package variables
 */

public class PackageVariants {
    public static String v16Package = "tr.gov.eldetec.edevlet.kapisi.v16";
    public static String v14Package = "tr.gov.eldetec.edevlet.kapisi.v14";
}
