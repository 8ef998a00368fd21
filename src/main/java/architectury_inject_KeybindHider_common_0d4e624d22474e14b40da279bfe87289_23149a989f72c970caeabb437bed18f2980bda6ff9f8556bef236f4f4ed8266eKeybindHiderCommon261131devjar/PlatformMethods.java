package architectury_inject_KeybindHider_common_0d4e624d22474e14b40da279bfe87289_23149a989f72c970caeabb437bed18f2980bda6ff9f8556bef236f4f4ed8266eKeybindHiderCommon261131devjar;

/**
 * Reports the platform this build targets.
 */
public final class PlatformMethods {

    /**
     * Returns the name of the current platform.
     */
    public static String getCurrentTarget() {
        // This build always reports fabric.
        return "fabric";
    }

}
