// Part of the backend stand-in (stubs/server): issue 7: the goods tab, buying and paying, the user's orders, vouchers and reviews.
package com.torraro.tiaodongmds.server;

/**
 * The calls of issue 7: the goods tab, buying and paying, the user's orders, vouchers and reviews.
 */
public class Shop {

    private final BackendStandIn server;

    Shop(BackendStandIn server) {
        this.server = server;
    }
}
