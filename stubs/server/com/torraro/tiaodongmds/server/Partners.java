// Part of the backend stand-in (stubs/server): issue 11: invitations, service providers and their reviews, area partners.
package com.torraro.tiaodongmds.server;

/**
 * The calls of issue 11: invitations, service providers and their reviews, area partners.
 */
public class Partners {

    private final BackendStandIn server;

    Partners(BackendStandIn server) {
        this.server = server;
    }
}
