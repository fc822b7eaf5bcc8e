// Part of the backend stand-in (stubs/server): issues 12-14: applying for a store and the merchant back office.
package com.torraro.tiaodongmds.server;

/**
 * The calls of issues 12-14: applying for a store and the merchant back office.
 */
public class Merchants {

    private final BackendStandIn server;

    Merchants(BackendStandIn server) {
        this.server = server;
    }
}
