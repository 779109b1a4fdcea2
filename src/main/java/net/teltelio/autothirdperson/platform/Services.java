/*
 * Resolves the platform helper once, through IPlatformHelper.load, when this class initializes.
 */
package net.teltelio.autothirdperson.platform;

public final class Services {

    public static final IPlatformHelper PLATFORM = IPlatformHelper.load();

    private Services() {
    }
}
