/*
 * Starts the in-process BackendServer once per JVM. Every call points HttpConfig.BASEURL_CUR at it
 * and rebuilds NetWorkManager, so calling start again undoes AppHost.offline.
 */
package com.bridario;

import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.NetWorkManager;

import server.BackendServer;

/** The backend stand-in for tests: one server per JVM on 127.0.0.1, with the app's requests pointed at it. */
public final class TestBackend {
    private static BackendServer server;

    public static synchronized BackendServer start() {
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = BackendServer.start(0);
        }
        HttpConfig.BASEURL_CUR = server.url();
        NetWorkManager.getInstance().init();
        return server;
    }
}
