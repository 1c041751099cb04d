/*
 * Resolves the bus URL lazily on the first getCsbUrl call. A non-null URL from the debug config
 * file wins, otherwise the built-in default is used. The result is cached in csbUrl, so later
 * calls never read the config again, even when the default was chosen.
 */
package se.draravan.skola24.communication;

import se.draravan.skola24.DebugConfigFileReader;

public class Version1CsbLocator implements CsbLocator {

    private String csbUrl;
    private String defaultCsbUrl = "https://csb-service.example/busservice/";

    @Override
    public String getCsbUrl() {
        if (csbUrl == null) {
            String urlFromConfig = getUrlFromDebugConfig();

            if (urlFromConfig != null) {
                csbUrl = urlFromConfig;
            } else {
                csbUrl = defaultCsbUrl;
            }
        }

        return csbUrl;
    }

    private String getUrlFromDebugConfig() {
        // A new reader is created on each call, but getCsbUrl calls this only while csbUrl is
        // still null.
        return new DebugConfigFileReader().getCsbUrl();
    }
}
