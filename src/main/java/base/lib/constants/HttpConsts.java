package base.lib.constants;

/**
 * The contract PDF pages live on the mall server under "/mObdator/…", so their host is the mall
 * host chosen in the settings, without its trailing '/'.
 */
public class HttpConsts {

    public static String getPdfService() {
        String server = com.net.constants.HttpConsts.getServer();
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }
}
