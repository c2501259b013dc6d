/*
 * Shared priority constants passed to each job's Params constructor.
 */
package tr.gov.eldetec.edevlet.kapisi.job;

public class JobPriorities {


 public static int normal = 0;
 public static int high = 500;
 public static int low = 1000;

}
