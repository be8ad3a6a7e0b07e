/*
 * Holds the package-scoped name string of a custom C2D_MESSAGE permission.
 */
package priralor.loveapps.tamilgoodnightsms;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "priralor.loveapps.tamilgoodnightsms.permission.C2D_MESSAGE";
    }
}
