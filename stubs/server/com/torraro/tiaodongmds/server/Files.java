// Part of the backend stand-in (stubs/server): file uploads and downloads.
package com.torraro.tiaodongmds.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * common/getUpUrl {ext} hands out an upload URL and a file name; the app PUTs the bytes there,
 * and GET files/NAME (or enter/NAME, the app's image path) serves them back.
 */
public class Files {

    private final BackendStandIn server;
    /** Uploaded files by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Files(BackendStandIn server) {
        this.server = server;
        server.route("common/getUpUrl", true, r -> {
            String ext = r.str("ext").replaceAll("[^A-Za-z0-9]", "");
            String name = "f" + server.model.nextId() + (ext.isEmpty() ? "" : "." + ext);
            Map<String, Object> oss = new LinkedHashMap<>();
            oss.put("url", url(name));
            oss.put("image_name", name);
            return oss;
        });
        server.route("files/*", false, this::file);
        server.route("enter/*", false, this::file);
    }

    /** Where the app reads a stored file. */
    public String url(String name) {
        return server.origin() + "/files/" + name;
    }

    private Object file(BackendStandIn.Request r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if ("PUT".equals(r.method) || "POST".equals(r.method)) {
            files.put(name, r.raw);
            return new BackendStandIn.Answer(null, "上传成功");
        }
        byte[] bytes = files.get(name);
        if (bytes == null) {
            throw new BackendStandIn.Refusal(404, "文件不存在");
        }
        return bytes;
    }
}
