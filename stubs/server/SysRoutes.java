// Part of the backend API stand-in (see ApiServer): the app-version check. The server knows the
// newest published version per client type ("Android"); nothing is published until a test (or
// the start command) publishes one with publish(..). The check answers with that version whatever
// the asking version is; the app compares it with its own.
package server;

import java.util.HashMap;
import java.util.Map;

public class SysRoutes implements ApiServer.Area {

    /**
     * The updateType of a version the user must install.
     */
    public static final String MANDATORY_UPDATE = "mandatory_update";

    /**
     * A published version, as the app reads it (UpdateAppBean).
     */
    public static class Version {
        public String version;
        public String downLoadUrl;
        public String content;
        public String updateType;
    }

    private final Map<String, Version> newest = new HashMap<>();

    @Override
    public void register(ApiServer server) {
        server.route("POST", "sys/version/isUpdate", this::isUpdate);
    }

    /**
     * Publishes a version for a client type; it replaces the one published before.
     */
    public synchronized void publish(String type, int versionCode, String downLoadUrl, String content, String updateType) {
        Version version = new Version();
        version.version = String.valueOf(versionCode);
        version.downLoadUrl = downLoadUrl;
        version.content = content;
        version.updateType = updateType;
        newest.put(type, version);
    }

    /**
     * {type, version}: the newest version published for the type, or no data when none is.
     */
    private synchronized Object isUpdate(ApiServer.Request request) {
        String type = request.param("type");
        String version = request.param("version");
        if (type == null || version == null || !version.matches("\\d+")) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "参数错误");
        }
        return newest.get(type);
    }
}
