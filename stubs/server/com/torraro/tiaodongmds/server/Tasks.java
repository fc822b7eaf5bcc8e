// Part of the backend stand-in (stubs/server): issue 8: activities (tasks).
package com.torraro.tiaodongmds.server;

/**
 * The calls of issue 8: activities (tasks).
 */
public class Tasks {

    private final BackendStandIn server;

    Tasks(BackendStandIn server) {
        this.server = server;
    }
}
