// Part of the backend stand-in (stubs/server): issue 10: wallet and VIP.
package com.torraro.tiaodongmds.server;

/**
 * The calls of issue 10: wallet and VIP.
 */
public class Wallet {

    private final BackendStandIn server;

    Wallet(BackendStandIn server) {
        this.server = server;
    }
}
