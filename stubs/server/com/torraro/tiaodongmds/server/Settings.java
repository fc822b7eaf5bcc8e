// Part of the backend stand-in (stubs/server): issue 9: the me tab, settings and account.
package com.torraro.tiaodongmds.server;

/**
 * The calls of issue 9: the me tab, settings and account.
 */
public class Settings {

    private final BackendStandIn server;

    Settings(BackendStandIn server) {
        this.server = server;
    }
}
