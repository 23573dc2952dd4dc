// Part of the backend API stand-in (see ApiServer): the pulse diagnosis. Every user has a member
// card number (jindieMemberCardNo, added to user/userInfo; the app shows it as the member QR);
// scanning it tells whose report a measurement is for and whether that member has done the
// questionnaire (an H5 page outside the app; completeQuestionnaire stands for it). The analyses are
// kept per member card: for each of the six waves (left then right hand, cun, guan, chi) the pulse
// rate found from its beats and its mean beat height.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PulseRoutes implements ApiServer.Area {

    /**
     * One analysis, as the report page shows it.
     */
    public static class Analysis {
        public int id;
        public String cardNo;
        public String reportUserId;
        /**
         * The user who measured.
         */
        public String measuredBy;
        public long createTime;
        public int samples;
        public int sampleRate;
        /**
         * Beats per minute of each wave: left cun, guan, chi, right cun, guan, chi.
         */
        public int[] rates = new int[6];
        /**
         * Mean beat height (peak over the trough before it) of each wave.
         */
        public double[] heights = new double[6];
    }

    private ApiServer server;
    private final Map<String, String> cardNos = new LinkedHashMap<>();
    private final Map<String, Boolean> questionnaireDone = new HashMap<>();
    private final Map<String, List<Analysis>> analyses = new HashMap<>();
    private int nextCard = 1;
    private int nextAnalysis = 1;

    @Override
    public void register(ApiServer server) {
        this.server = server;
        server.route("GET", "user/family/questionnaire/complete/info", this::completeInfo);
        server.route("POST", "user/family/health/analyze", this::analyze);
        server.route("GET", "user/family/health/report/{id}", this::report);
        server.addUserInfoPart((user, info) -> info.addProperty("jindieMemberCardNo", cardNo(user)));
    }

    /**
     * The user's member card number, given on first ask.
     */
    public synchronized String cardNo(ApiServer.User user) {
        return cardNos.computeIfAbsent(user.id, id -> String.format("JD%08d", 20240000 + nextCard++));
    }

    /**
     * The member has filled in the questionnaire (what the H5 page reports to the server).
     */
    public synchronized void completeQuestionnaire(ApiServer.User user) {
        questionnaireDone.put(user.id, true);
    }

    /**
     * The analyses kept for a member card, oldest first.
     */
    public synchronized List<Analysis> analyses(String cardNo) {
        return new ArrayList<>(analyses.getOrDefault(cardNo, new ArrayList<>()));
    }

    private synchronized ApiServer.User userByCard(String cardNo) {
        for (Map.Entry<String, String> entry : cardNos.entrySet()) {
            if (entry.getValue().equals(cardNo)) {
                return server.userById(entry.getKey());
            }
        }
        return null;
    }

    /**
     * ?jindieMemberCardNo: whose card it is (yourself), whether they did the questionnaire, and
     * the id their reports go under. A card no member holds is refused.
     */
    private synchronized Object completeInfo(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        ApiServer.User member = userByCard(request.param("jindieMemberCardNo"));
        if (member == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "会员卡不存在");
        }
        return server.json("yourself", member.id.equals(user.id),
                "completeQuestions", questionnaireDone.getOrDefault(member.id, false),
                "reportUserId", member.id);
    }

    /**
     * {reportUserId (none: the user), pulseData, sampleRate}: analyses the six waves and keeps the
     * result under the member's card; answers with the report's address.
     */
    private synchronized Object analyze(ApiServer.Request request) {
        ApiServer.User user = request.requireUser();
        String reportUserId = request.param("reportUserId");
        ApiServer.User member = reportUserId == null ? user : server.userById(reportUserId);
        if (member == null) {
            throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "用户不存在");
        }
        int sampleRate = (int) Double.parseDouble(String.valueOf(request.param("sampleRate")));
        List<double[]> rows = rows(request.param("pulseData"));
        if (sampleRate <= 0 || rows.size() < 2 * sampleRate) {
            throw new ApiServer.ApiError(ApiServer.BAD_REQUEST, "脉象数据不足");
        }
        Analysis analysis = new Analysis();
        analysis.id = nextAnalysis++;
        analysis.cardNo = cardNo(member);
        analysis.reportUserId = member.id;
        analysis.measuredBy = user.id;
        analysis.createTime = System.currentTimeMillis();
        analysis.samples = rows.size();
        analysis.sampleRate = sampleRate;
        for (int wave = 0; wave < 6; wave++) {
            double[] samples = new double[rows.size()];
            for (int i = 0; i < samples.length; i++) {
                samples[i] = rows.get(i)[wave];
            }
            beats(samples, sampleRate, analysis, wave);
        }
        analyses.computeIfAbsent(analysis.cardNo, card -> new ArrayList<>()).add(analysis);
        return server.json("reportUrl", server.baseUrl() + "user/family/health/report/" + analysis.id);
    }

    private synchronized Object report(ApiServer.Request request) {
        String id = request.pathParams.get("id");
        for (List<Analysis> list : analyses.values()) {
            for (Analysis analysis : list) {
                if (String.valueOf(analysis.id).equals(id)) {
                    return analysis;
                }
            }
        }
        throw new ApiServer.ApiError(ApiServer.NOT_FOUND, "报告不存在");
    }

    /**
     * The sample lines of the engine's text: six numbers, tab-separated; header lines ("%#") and
     * anything else are skipped.
     */
    private static List<double[]> rows(String text) {
        List<double[]> rows = new ArrayList<>();
        if (text == null) {
            return rows;
        }
        for (String line : text.split("\n")) {
            if (line.startsWith("%#")) {
                continue;
            }
            String[] cells = line.trim().split("\t");
            if (cells.length != 6) {
                continue;
            }
            double[] row = new double[6];
            try {
                for (int i = 0; i < 6; i++) {
                    row[i] = Double.parseDouble(cells[i]);
                }
            } catch (NumberFormatException e) {
                continue;
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Beats are the highest points of the stretches above 60 % of the wave's range, at least a
     * third of a second apart; the rate counts them over the time between the first and the last.
     */
    private static void beats(double[] samples, int sampleRate, Analysis analysis, int wave) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (double sample : samples) {
            min = Math.min(min, sample);
            max = Math.max(max, sample);
        }
        double level = min + 0.6 * (max - min);
        List<Integer> peaks = new ArrayList<>();
        int i = 0;
        while (i < samples.length) {
            if (samples[i] < level) {
                i++;
                continue;
            }
            int peak = i;
            while (i < samples.length && samples[i] >= level) {
                if (samples[i] > samples[peak]) {
                    peak = i;
                }
                i++;
            }
            if (peaks.isEmpty() || peak - peaks.get(peaks.size() - 1) >= sampleRate / 3) {
                peaks.add(peak);
            }
        }
        if (peaks.size() < 2) {
            return;
        }
        double seconds = (peaks.get(peaks.size() - 1) - peaks.get(0)) / (double) sampleRate;
        analysis.rates[wave] = (int) Math.round((peaks.size() - 1) / seconds * 60);
        double height = 0;
        for (int p = 1; p < peaks.size(); p++) {
            double trough = Double.MAX_VALUE;
            for (int j = peaks.get(p - 1); j < peaks.get(p); j++) {
                trough = Math.min(trough, samples[j]);
            }
            height += samples[peaks.get(p)] - trough;
        }
        analysis.heights[wave] = height / (peaks.size() - 1);
    }
}
