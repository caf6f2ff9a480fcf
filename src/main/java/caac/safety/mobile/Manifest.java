/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package caac.safety.mobile;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="caac.safety.mobile.permission.JPUSH_MESSAGE";
    }
}
