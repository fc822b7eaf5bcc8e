// Part of the backend stand-in (stubs/server): issue 15: spaces, marks, the chat model and image matching.
package com.torraro.tiaodongmds.server;

/**
 * The calls of issue 15: spaces, marks, the chat model and image matching.
 */
public class Spaces {

    private final BackendStandIn server;

    Spaces(BackendStandIn server) {
        this.server = server;
    }
}
