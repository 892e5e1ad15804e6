/*
 * Reports a fixed platform target: every call returns "fabric".
 */
package architectury_inject_PandaLib_0943d0efa46b4359bcff7031d19cb9df_0bcc1213d4b82830a1cb23c310ac10d38ba028198741de7614c0cdedf5ffd67apandalibcommon1201061devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
