package ir.prirarel.iranplastproject;

import apistub.ApiServer;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Starts the stand-in of the app's server (stubs/server) once per JVM on a free 127.0.0.1 port and
 * points WebService at it. Call it before anything touches WebService.
 */
public class TestServer {

    /** Returns the server's base URL, e.g. http://127.0.0.1:40123. */
    public static synchronized String start() {
        // The property, not a field, tells whether it runs: test class loaders each get their own statics.
        String serverUrl = System.getProperty("iranplast.serverUrl");
        if (serverUrl != null)
            return serverUrl.substring(0, serverUrl.length() - "/api/".length());
        try {
            String base = ApiServer.start().getBaseUrl();
            System.setProperty("iranplast.fileSave", base + "/FileSave");
            System.setProperty("iranplast.serverUrl", base + "/api/");
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
