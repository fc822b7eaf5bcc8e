// Part of the backend stand-in (stubs/server): issue 6: the home tab, nearby stores and treasure boxes, store pages.
package com.torraro.tiaodongmds.server;

/**
 * The calls of issue 6: the home tab, nearby stores and treasure boxes, store pages.
 */
public class Home {

    private final BackendStandIn server;

    Home(BackendStandIn server) {
        this.server = server;
    }
}
