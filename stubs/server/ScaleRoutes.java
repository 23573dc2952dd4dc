// Part of the backend API stand-in (see ApiServer): the body-fat scale. Each user has one scale
// profile (serial number, gender, height, birth date), made on first ask; its results are kept per
// serial number, each with the body-fat record (bfcResultJson) as the app uploaded it.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScaleRoutes implements ApiServer.Area {

    /**
     * A user's scale profile, as the app reads it (MyInfoBean).
     */
    public static class Profile {
        public String sn;
        public String nickname;
        /**
         * "男" or "女"; null until filled in.
         */
        public String gender;
        /**
         * Centimetres; 0 until filled in.
         */
        public int height;
        /**
         * yyyy-MM-dd; null until filled in.
         */
        public String dateBirth;
    }

    /**
     * One stored result, as the app reads it (CurrentBodyHistoryBean).
     */
    public static class Result {
        public int id;
        public String sn;
        /**
         * Kept here, not sent: the app reads userId as a number, the server's ids are texts.
         */
        public transient String userId;
        public String bfcResultJson;
        /**
         * Milliseconds since the epoch.
         */
        public long createTime;
        public String gender;
        public int height;
        public String dateBirth;
    }

    private ApiServer server;
    private final Map<String, Profile> profiles = new HashMap<>();
    private final Map<String, List<Result>> results = new HashMap<>();
    private int nextSn = 1;
    private int nextResultId = 1;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("GET", "body/fat/scales/my/info", this::myInfo);
        server.route("POST", "body/fat/scales/complete/information", this::completeInformation);
        server.route("POST", "body/fat/scales/edit/information/{sn}", this::editInformation);
        server.route("GET", "body/fat/scales/result/latest", this::latest);
        server.route("POST", "body/fat/scales/result/latest/{sn}", this::upload);
        server.route("GET", "body/fat/scales/result/list", this::list);
    }

    /**
     * The user's scale profile, made (with a new serial number and nothing filled in) on first ask.
     */
    public synchronized Profile profile(ApiServer.User user) {
        Profile profile = profiles.get(user.id);
        if (profile == null) {
            profile = new Profile();
            profile.sn = String.format("SW%06d", nextSn++);
            profile.nickname = user.contactsName;
            profiles.put(user.id, profile);
        }
        return profile;
    }

    /**
     * The results stored for a serial number, oldest first.
     */
    public synchronized List<Result> results(String sn) {
        return new ArrayList<>(results.getOrDefault(sn, new ArrayList<>()));
    }

    private Object myInfo(ApiServer.Request request) {
        return profile(request.requireUser());
    }

    /**
     * {nickname, dateBirth, gender, height}: fills in the profile.
     */
    private Object completeInformation(ApiServer.Request request) {
        Profile profile = profile(request.requireUser());
        String nickname = request.param("nickname");
        String dateBirth = request.param("dateBirth");
        String gender = request.param("gender");
        int height = height(request.param("height"));
        if (dateBirth == null || parseDay(dateBirth) < 0 || !("男".equals(gender) || "女".equals(gender))) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "参数错误");
        }
        if (nickname != null && !nickname.isEmpty()) {
            profile.nickname = nickname;
        }
        profile.dateBirth = dateBirth;
        profile.gender = gender;
        profile.height = height;
        return null;
    }

    /**
     * {sn} {height}: changes the height of the user's own scale profile.
     */
    private Object editInformation(ApiServer.Request request) {
        Profile profile = ownProfile(request, request.pathParams.get("sn"));
        profile.height = height(request.param("height"));
        return null;
    }

    /**
     * ?sn: the newest result of the user's own scale, or no data when there is none.
     */
    private synchronized Object latest(ApiServer.Request request) {
        Profile profile = ownProfile(request, request.param("sn"));
        List<Result> stored = results.get(profile.sn);
        return stored == null || stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    /**
     * {sn}, form field bfcResultJson: stores one result for the user's own scale.
     */
    private synchronized Object upload(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        Profile profile = ownProfile(request, request.pathParams.get("sn"));
        String json = request.param("bfcResultJson");
        JsonElement parsed;
        try {
            parsed = json == null ? null : JsonParser.parseString(json);
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (parsed == null || !parsed.isJsonObject()) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "参数错误");
        }
        store(user, json, System.currentTimeMillis());
        return null;
    }

    /**
     * Keeps a result of the user's scale made at createTime (milliseconds), in time order.
     */
    public synchronized Result store(ApiServer.User user, String bfcResultJson, long createTime) {
        Profile profile = profile(user);
        Result result = new Result();
        result.id = nextResultId++;
        result.sn = profile.sn;
        result.userId = user.id;
        result.bfcResultJson = bfcResultJson;
        result.createTime = createTime;
        result.gender = profile.gender;
        result.height = profile.height;
        result.dateBirth = profile.dateBirth;
        List<Result> stored = results.computeIfAbsent(profile.sn, sn -> new ArrayList<>());
        int at = stored.size();
        while (at > 0 && stored.get(at - 1).createTime > createTime) {
            at--;
        }
        stored.add(at, result);
        return result;
    }

    /**
     * ?sn, createTime (yyyy-MM-dd): the results of the user's own scale made since the start of
     * that day, oldest first.
     */
    private synchronized Object list(ApiServer.Request request) {
        Profile profile = ownProfile(request, request.param("sn"));
        long since = parseDay(request.param("createTime"));
        if (since < 0) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "参数错误");
        }
        List<Result> found = new ArrayList<>();
        for (Result result : results.getOrDefault(profile.sn, new ArrayList<>())) {
            if (result.createTime >= since) {
                found.add(result);
            }
        }
        return server.json("list", found);
    }

    /**
     * The logged-in user's profile, which must carry the given serial number.
     */
    private Profile ownProfile(ApiServer.Request request, String sn) {
        Profile profile = profile(request.requireUser());
        if (sn == null || !sn.equals(profile.sn)) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "体脂秤不存在");
        }
        return profile;
    }

    private static int height(String text) {
        int height;
        try {
            height = text == null ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            height = 0;
        }
        if (height < 50 || height > 250) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "身高不正确");
        }
        return height;
    }

    /**
     * The start of a yyyy-MM-dd day in milliseconds, or -1 when the text is no such day.
     */
    private static long parseDay(String text) {
        if (text == null) {
            return -1;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
