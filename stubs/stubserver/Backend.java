// Stand-in for the app's REST server (api/HttpsApi.kt), for tests and the start command: the state it
// keeps in memory (accounts, codes, sessions, applications, messages, certifications, achievements,
// stored files) and one method per API path. Read-only content is loaded from /stubserver/data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

final class Backend {

    /** Thrown by an endpoint; becomes {"code":code,"msg":msg,"data":null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    /** One API call: the parameters (query or JSON body), the session cookie, cookies to set. */
    static final class Call {
        final JsonObject p;
        final String token;
        final List<String> setCookies = new ArrayList<>();
        String msg = "操作成功";
        Call(JsonObject p, String token) { this.p = p; this.token = token; }
    }

    interface Endpoint { Object run(Call c); }

    record Route(String method, Endpoint endpoint) {}

    static final class User {
        int uid, userType;
        String loginName = "", userName = "", mobile = "", password = "", companyName = "", position = "",
                portrait = "", photo = "";
        boolean closed;
    }

    static final class Apply {
        int id, uid, infoId, status;
        boolean awaiting;
        String title = "", applyName = "", enterpriseName = "", pdfUrl = "", pdfName = "", wordUrl = "",
                wordName = "", guidance = "", reviewer = "", reviewerName = "", sceneFile = "", guideFile = "",
                createTime = "", updateTime = "";
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    static final class Msg {
        int id, uid;
        String title = "", question = "", answer = "", state = "0", replyer, asker = "", askTime = "",
                answerTime = "", canShow = "0", updateTime = "";
    }

    static final class Achieve {
        int id, uid;
        String enterpriseName = "", creditCode = "", fileUrl = "", createTime = "";
    }

    static final String[] CERT_FIELDS = {"attestation", "businessLicense", "cleanPerson", "cleanPhone",
            "contactPerson", "contactPhone", "createBy", "createTime", "creditCode", "delFlag", "enterpriseAddress",
            "enterpriseAddressCode", "enterpriseAddressDetail", "enterpriseName", "enterpriseNature", "industryCode",
            "legalPerson", "legalPhone", "postInfo", "registeredCapital", "remark", "updateBy", "updateTime", "zip"};

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();
    final String base;
    String latestVersion, apkUrl, surveyTemplate;
    final int codeLength;
    final Map<String, Route> routes = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();      // mobile -> {code, expiresAtMillis}
    final Map<String, Long> verified = new HashMap<>();       // mobile -> verified until
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<Integer, Map<String, String>> certs = new HashMap<>(); // uid -> certification fields (+ "id")
    final List<Apply> applies = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Achieve> achieves = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>(), articles = new ArrayList<>(), questions = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Backend(String dataJson, String base) {
        this.base = base;
        JsonObject d = JsonParser.parseString(dataJson.replace("{base}", base)).getAsJsonObject();
        latestVersion = s(d, "latestVersion");
        apkUrl = s(d, "apkUrl");
        surveyTemplate = s(d, "surveyTemplate");
        codeLength = d.has("codeLength") ? d.get("codeLength").getAsInt() : 4;
        for (JsonElement e : arr(d, "users")) {
            User u = GSON.fromJson(e, User.class);
            if (u.password.isEmpty()) u.password = md5(s(e.getAsJsonObject(), "plainPassword"));
            users.put(u.uid, u);
            seq = Math.max(seq, u.uid + 1);
        }
        for (JsonElement e : arr(d, "certifications")) {
            Map<String, String> c = new LinkedHashMap<>();
            e.getAsJsonObject().keySet().forEach(k -> c.put(k, s(e.getAsJsonObject(), k)));
            certs.put(Integer.parseInt(c.get("uid")), c);
        }
        for (JsonElement e : arr(d, "messages")) {
            Msg m = GSON.fromJson(e, Msg.class);
            m.updateTime = m.answerTime.isEmpty() ? m.askTime : m.answerTime;
            msgs.add(m);
            seq = Math.max(seq, m.id + 1);
        }
        arr(d, "banners").forEach(e -> banners.add(e.getAsJsonObject()));
        arr(d, "articles").forEach(e -> articles.add(e.getAsJsonObject()));
        arr(d, "questions").forEach(e -> questions.add(e.getAsJsonObject()));
        JsonObject f = d.has("files") ? d.getAsJsonObject("files") : new JsonObject();
        for (String path : f.keySet()) {
            JsonObject o = f.getAsJsonObject(path);
            byte[] bytes = o.has("base64") ? Base64.getDecoder().decode(s(o, "base64"))
                    : s(o, "text").getBytes(StandardCharsets.UTF_8);
            putFile(path, bytes, o.has("type") ? s(o, "type") : null);
        }
        registerRoutes();
    }

    private void registerRoutes() {
        String i = "/api/interface/";
        get("/api/login", this::login);
        get("/api/register", this::register);
        get("/api/sendCode", this::sendCode);
        get("/api/checkCode", this::checkCode);
        get("/api/resetPassword", this::resetPassword);
        get("/api/checkVersion", this::checkVersion);
        post(i + "changePassword", this::changePassword);
        post(i + "getUserInfo", c -> userDetail(who(c)));
        post(i + "getUserType", c -> userDetail(who(c)));
        post(i + "logOff", this::logOff);
        post(i + "submitApplyInfo", this::submitApply);
        post(i + "getMyApplyList", this::myApplyList);
        post(i + "getApplyDetail", this::applyDetail);
        post(i + "getFlowPath", c -> flowPath(who(c)));
        post(i + "getApplyList", this::applyList);
        post(i + "approvalApplyInfo", this::approveApply);
        post(i + "submitSceneFile", this::submitSceneFile);
        post(i + "submitSeekAdviceFrom", this::submitMsg);
        post(i + "getMySeekAdviceFromList", this::myMsgList);
        post(i + "getSeekAdviceFromList", this::msgList);
        post(i + "getSeekAdviceFromDetail", this::msgDetail);
        post(i + "replySeekAdviceFrom", this::replyMsg);
        post(i + "showSeekAdviceFrom", this::showMsg); // the app sends it as /api/interface//showSeekAdviceFrom
        post(i + "getShowSeekAdviceFromList", this::publicMsgList);
        post(i + "getEnterpriseCertificationInfo", c -> companyDetail(who(c)));
        post(i + "saveEnterpriseCertificationInfo", this::saveCompany);
        post(i + "submitAchievements", this::submitAchieve);
        post(i + "getAchievementList", this::achieveList);
        post(i + "getBannerPicList", c -> bannerList());
        post(i + "getAdvocacyPolicyList", this::articleList);
        post(i + "getAdvocacyPolicyDetail", this::articleDetail);
        post(i + "getCommonProblemList", this::questionList);
        post(i + "getCommonProblemDetail", this::questionDetail);
    }

    private void get(String path, Endpoint e) { routes.put(path, new Route("GET", e)); }
    private void post(String path, Endpoint e) { routes.put(path, new Route("POST", e)); }

    // ---------------------------------------------------------------- accounts

    private Object register(Call c) {
        String loginName = need(c.p, "用户名不能为空", "loginName");
        String mobile = need(c.p, "手机号不能为空", "mobile");
        String password = need(c.p, "密码不能为空", "password");
        if (!mobile.matches("\\d{5,20}")) throw new ApiError(500, "手机号格式不正确");
        for (User u : users.values()) {
            if (u.closed) continue;
            if (u.loginName.equals(loginName)) throw new ApiError(500, "用户名已存在");
            if (u.mobile.equals(mobile)) throw new ApiError(500, "该手机号已注册");
        }
        User u = new User();
        u.uid = seq++;
        u.loginName = loginName; u.userName = loginName; u.mobile = mobile;
        u.password = password.toLowerCase(Locale.ROOT);
        u.userType = 0; // a company that has not filled in its certification yet; saving it makes it 1
        users.put(u.uid, u);
        return ok(c, "注册成功");
    }

    private Object sendCode(Call c) {
        String mobile = need(c.p, "手机号不能为空", "mobile");
        if (!mobile.matches("\\d{5,20}")) throw new ApiError(500, "手机号格式不正确");
        StringBuilder code = new StringBuilder();
        for (int k = 0; k < codeLength; k++) code.append(random.nextInt(10));
        codes.put(mobile, new String[]{code.toString(), String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        lastCodes.put(mobile, code.toString());
        System.out.println("[stubserver] SMS code for " + mobile + ": " + code);
        System.out.flush();
        return ok(c, "验证码已发送");
    }

    private Object checkCode(Call c) {
        String mobile = need(c.p, "手机号不能为空", "mobile");
        String code = need(c.p, "验证码不能为空", "code");
        String[] sent = codes.get(mobile);
        if (sent == null) throw new ApiError(500, "请先获取验证码");
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
            codes.remove(mobile);
            throw new ApiError(500, "验证码已过期，请重新获取");
        }
        if (!sent[0].equals(code)) throw new ApiError(500, "验证码错误");
        codes.remove(mobile);
        verified.put(mobile, System.currentTimeMillis() + 10 * 60_000);
        return ok(c, "验证成功");
    }

    private Object resetPassword(Call c) {
        String mobile = need(c.p, "手机号不能为空", "mobile");
        String password = need(c.p, "密码不能为空", "password");
        Long until = verified.get(mobile);
        if (until == null || until < System.currentTimeMillis()) throw new ApiError(500, "请先验证手机验证码");
        User u = users.values().stream().filter(x -> !x.closed && x.mobile.equals(mobile)).findFirst()
                .orElseThrow(() -> new ApiError(500, "该手机号未注册"));
        u.password = password.toLowerCase(Locale.ROOT);
        verified.remove(mobile);
        return ok(c, "密码重置成功");
    }

    private Object login(Call c) {
        String name = need(c.p, "用户名不能为空", "loginName");
        String password = need(c.p, "密码不能为空", "password");
        User u = null;
        for (User x : users.values()) if (x.loginName.equals(name) || x.mobile.equals(name)) { u = x; if (!x.closed) break; }
        if (u == null || !u.password.equalsIgnoreCase(password)) throw new ApiError(500, "用户名或密码错误");
        if (u.closed) throw new ApiError(500, "账号已注销");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.uid);
        c.setCookies.add("authtoken=" + token + "; Path=/; HttpOnly");
        c.msg = "登录成功";
        return userBean(u);
    }

    private Object changePassword(Call c) {
        User u = who(c);
        String old = need(c.p, "请输入原密码", "password");
        String now = need(c.p, "请输入新密码", "newPassword");
        if (!u.password.equalsIgnoreCase(old)) throw new ApiError(500, "原密码错误");
        u.password = now.toLowerCase(Locale.ROOT);
        return ok(c, "密码修改成功");
    }

    private Object logOff(Call c) {
        User u = who(c);
        u.closed = true;
        sessions.values().removeIf(v -> v == u.uid);
        return ok(c, "账号已注销");
    }

    // ---------------------------------------------------------------- applications

    private Object submitApply(Call c) {
        User u = who(c);
        if (u.userType == 2) throw new ApiError(403, "政务账号不能提交申请");
        Map<String, String> cert = certs.get(u.uid);
        if (u.userType != 1 || cert == null) throw new ApiError(500, "企业信息不完整，请先填写企业信息");
        String pdf = str(c.p, "pdfUrl"), word = str(c.p, "wordUrl");
        if (pdf.isEmpty() && word.isEmpty()) throw new ApiError(500, "请上传申请材料");
        Apply last = latestApply(u.uid);
        if (last != null && (last.status == 1 || last.status == 3 || last.status == 4))
            throw new ApiError(500, "您的申请已通过，请勿重复申请");
        String now = now();
        for (Apply a : applies)
            if (a.uid == u.uid && a.status == 0) { a.status = -1; a.awaiting = false; a.updateTime = now; history(a, "", null); }
        Apply a = new Apply();
        a.id = seq++; a.uid = u.uid; a.infoId = Integer.parseInt(cert.getOrDefault("id", "0"));
        a.enterpriseName = cert.getOrDefault("enterpriseName", u.companyName);
        a.title = a.enterpriseName + "清洁生产审核申请";
        a.applyName = u.userName;
        a.pdfUrl = pdf; a.pdfName = fileName(pdf); a.wordUrl = word; a.wordName = fileName(word);
        a.status = 0; a.awaiting = true; a.createTime = now; a.updateTime = now;
        applies.add(a);
        history(a, "", null);
        return ok(c, "提交成功");
    }

    private Object myApplyList(Call c) {
        User u = who(c);
        return page(rows(applies, a -> a.uid == u.uid, this::applyRow), c.p);
    }

    private Object applyDetail(Call c) {
        User u = who(c);
        Apply a = findApply(c.p);
        if (a.uid != u.uid && u.userType != 2) throw new ApiError(403, "无权查看该申请");
        return applyDetailBean(a);
    }

    private Object applyList(Call c) {
        official(who(c));
        String f = str(c.p, "status");
        Predicate<Apply> filter;
        if (f.isEmpty()) filter = a -> a.status != -1;
        else {
            int s = parseInt(f, "status");
            if (s == 0) filter = a -> a.awaiting;                                 // 待审批
            else if (s == 3) filter = a -> !a.awaiting && a.status > 0;           // 已审批 (the app sends 3)
            else filter = a -> a.status == s;
        }
        return page(rows(applies, filter, this::applyRow), c.p);
    }

    private Object approveApply(Call c) {
        User reviewer = official(who(c));
        Apply a = findApply(c.p);
        String st = str(c.p, "status"), advice = str(c.p, "guidance");
        if (st.isEmpty()) throw new ApiError(500, "请选择审批结果");
        int status = parseInt(st, "status");
        if (status < 1 || status > 5) throw new ApiError(500, "审批结果无效: " + st);
        if (a.status == -1) throw new ApiError(500, "该申请已撤回");
        if (!a.awaiting) throw new ApiError(500, "该申请当前无需审批");
        a.status = status; a.awaiting = false; a.guidance = advice;
        a.reviewer = String.valueOf(reviewer.uid); a.reviewerName = reviewer.userName;
        a.updateTime = now();
        history(a, advice, reviewer);
        String path = "/file/guidance/apply-" + a.id + "-" + a.history.size() + ".txt";
        putFile(path, ("审批意见\n申请：" + a.title + "\n结果：" + statusLabel(status) + "\n意见：" + advice
                + "\n审核人：" + reviewer.userName + "\n时间：" + a.updateTime + "\n").getBytes(StandardCharsets.UTF_8),
                "text/plain; charset=utf-8");
        a.guideFile = base + path;
        return ok(c, "审批成功");
    }

    private Object submitSceneFile(Call c) {
        User u = who(c);
        String file = need(c.p, "请上传现场文件", "sceneFile");
        Apply a = latestApply(u.uid);
        if (a == null || a.awaiting || (a.status != 1 && a.status != 3))
            throw new ApiError(500, "当前申请状态不能上传现场文件");
        a.sceneFile = file; a.awaiting = true; a.updateTime = now();
        history(a, "", null);
        return ok(c, "上传成功");
    }

    /** Where the requester's latest application stands, as TaskCompanyFragment reads it. */
    private Object flowPath(User u) {
        Apply a = latestApply(u.uid);
        String point = "1", hanger = "0";
        boolean canSubmit = false;
        if (a != null) switch (a.status) {
            case 0, 2 -> { point = "2"; hanger = "1"; }
            case 1, 3 -> { point = "3"; hanger = "2"; canSubmit = !a.awaiting; }
            case 4 -> { point = "4"; hanger = "4"; }
            case 5 -> { point = "4"; hanger = "3"; }
            default -> { }
        }
        return map("hanger", hanger, "point", point, "canSubmit", canSubmit,
                "applyId", a == null ? null : a.id, "status", a == null ? null : a.status);
    }

    // ---------------------------------------------------------------- messages

    private Object submitMsg(Call c) {
        User u = who(c);
        String title = need(c.p, "请填写留言标题", "title");
        String question = need(c.p, "请填写留言内容", "question");
        Msg m = new Msg();
        m.id = seq++; m.uid = u.uid; m.title = title; m.question = question; m.asker = u.userName;
        m.askTime = now(); m.updateTime = m.askTime;
        msgs.add(m);
        return ok(c, "留言成功");
    }

    private Object myMsgList(Call c) {
        User u = who(c);
        return page(rows(msgs, m -> m.uid == u.uid, this::msgRow), c.p);
    }

    private Object msgList(Call c) {
        official(who(c));
        String state = str(c.p, "status");
        return page(rows(msgs, m -> state.isEmpty() || m.state.equals(state), this::msgRow), c.p);
    }

    private Object publicMsgList(Call c) {
        return page(rows(msgs, m -> "2".equals(m.canShow), this::msgRow), c.p);
    }

    private Object msgDetail(Call c) {
        User u = who(c);
        Msg m = findMsg(c.p);
        if (m.uid != u.uid && u.userType != 2 && !"2".equals(m.canShow)) throw new ApiError(403, "无权查看该留言");
        User owner = users.get(m.uid);
        return map("abortState", null, "answer", m.answer, "asker", m.asker, "createBy", owner == null ? "" : owner.loginName,
                "createTime", m.askTime, "delFlag", "0", "id", m.id, "params", map(), "question", m.question, "remark", "",
                "replyer", m.replyer, "searchValue", null, "state", m.state, "updateBy", null, "updateTime", m.updateTime,
                "canShow", m.canShow, "title", m.title, "askTime", m.askTime, "answerTime", m.answerTime);
    }

    private Object replyMsg(Call c) {
        User u = official(who(c));
        Msg m = findMsg(c.p);
        String state = str(c.p, "state");
        if (state.isEmpty()) state = "1";
        if (!state.equals("1") && !state.equals("2")) throw new ApiError(500, "回复状态无效: " + state);
        String answer = str(c.p, "answer");
        if (state.equals("1") && answer.isEmpty()) throw new ApiError(500, "请填写回复内容");
        if (!m.state.equals("0")) throw new ApiError(500, "该留言已处理");
        m.state = state; m.answer = answer; m.replyer = u.userName; m.answerTime = now(); m.updateTime = m.answerTime;
        if (state.equals("1")) m.canShow = "1";
        return ok(c, "回复成功");
    }

    private Object showMsg(Call c) {
        User u = who(c);
        Msg m = findMsg(c.p);
        if (m.uid != u.uid && u.userType != 2) throw new ApiError(403, "无权公开该留言");
        if (!m.state.equals("1")) throw new ApiError(500, "留言尚未回复，不能公开");
        m.canShow = "2"; m.updateTime = now();
        return ok(c, "公开成功");
    }

    // ---------------------------------------------------------------- certification, achievements

    private Object saveCompany(Call c) {
        User u = who(c);
        if (u.userType == 2) throw new ApiError(403, "政务账号无需填写企业信息");
        need(c.p, "请填写企业名称", "enterpriseName");
        need(c.p, "请填写统一社会信用代码", "creditCode");
        Map<String, String> cert = certs.computeIfAbsent(u.uid, k -> new LinkedHashMap<>());
        if (!cert.containsKey("id")) { cert.put("id", String.valueOf(seq++)); cert.put("createTime", now()); cert.put("createBy", u.loginName); }
        for (String k : c.p.keySet()) {
            if (k.equals("id") || k.equals("userId") || k.equals("uid") || k.equals("version")) continue;
            String v = str(c.p, k);
            if (!v.isEmpty() || !cert.containsKey(k)) cert.put(k, v);
        }
        cert.put("updateTime", now()); cert.put("updateBy", u.loginName);
        u.companyName = cert.get("enterpriseName");
        if (u.userType == 0) u.userType = 1;
        return ok(c, "保存成功");
    }

    private Object companyDetail(User u) {
        Map<String, String> cert = certs.getOrDefault(u.uid, Map.of());
        Map<String, Object> r = map("id", cert.getOrDefault("id", ""));
        for (String k : new String[]{"creditCode", "legalPerson", "legalPhone", "contactPerson", "contactPhone",
                "businessLicense", "enterpriseName", "enterpriseAddress", "enterpriseAddressDetail", "enterpriseAddressCode"})
            r.put(k, cert.getOrDefault(k, ""));
        return r;
    }

    private Object submitAchieve(Call c) {
        User u = who(c);
        Map<String, String> cert = certs.get(u.uid);
        if (u.userType != 1 || cert == null) throw new ApiError(500, "请先填写企业信息");
        Achieve a = new Achieve();
        a.id = seq++; a.uid = u.uid; a.fileUrl = need(c.p, "请上传绩效文件", "fileUrl");
        a.enterpriseName = cert.getOrDefault("enterpriseName", ""); a.creditCode = cert.getOrDefault("creditCode", "");
        a.createTime = now();
        achieves.add(a);
        return ok(c, "上传成功");
    }

    private Object achieveList(Call c) {
        User u = who(c);
        return page(rows(achieves, a -> u.userType == 2 || a.uid == u.uid, a -> map("id", String.valueOf(a.id),
                "enterpriseName", a.enterpriseName, "createTime", a.createTime, "creditCode", a.creditCode,
                "fileUrl", a.fileUrl)), c.p);
    }

    /** The page GET /api/html/achievements/detail/{id} shows. */
    String achieveHtml(String id) {
        for (Achieve a : achieves)
            if (String.valueOf(a.id).equals(id))
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>企业绩效</title></head><body>"
                        + "<h3>" + esc(a.enterpriseName) + "</h3><p>统一社会信用代码：" + esc(a.creditCode) + "</p>"
                        + "<p>上传时间：" + esc(a.createTime) + "</p><p><a href=\"" + esc(a.fileUrl) + "\">下载绩效表</a></p>"
                        + "</body></html>";
        return null;
    }

    // ---------------------------------------------------------------- read-only content

    private Object bannerList() {
        List<Object> r = new ArrayList<>();
        for (JsonObject b : banners) r.add(map("id", s(b, "id"), "updateTime", s(b, "updateTime"), "imgUrl", s(b, "imgUrl")));
        return r;
    }

    private Object articleList(Call c) {
        String type = str(c.p, "articleType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles) if (type.isEmpty() || s(a, "type").equals(type)) list.add(a);
        list.sort(Comparator.comparingInt((JsonObject a) -> -intIn(a, "isTop")));
        List<Object> rows = new ArrayList<>();
        for (JsonObject a : list)
            rows.add(map("title", s(a, "title"), "isTop", intIn(a, "isTop"), "id", intIn(a, "id"), "source", s(a, "source"),
                    "time", s(a, "time"), "imgShow", s(a, "imgShow"), "content", s(a, "content"),
                    "showFlag", intIn(a, "showFlag"), "urlGo", s(a, "urlGo")));
        return page(rows, c.p);
    }

    private Object articleDetail(Call c) {
        String id = need(c.p, "缺少id", "id");
        for (JsonObject a : articles)
            if (s(a, "id").equals(id)) {
                String content = s(a, "content");
                if (content.isEmpty()) content = "<h3>" + esc(s(a, "title")) + "</h3><p>" + esc(s(a, "source")) + " " + esc(s(a, "time")) + "</p>";
                return map("title", s(a, "title"), "context", content, "id", intIn(a, "id"), "source", s(a, "source"),
                        "time", s(a, "time"));
            }
        throw new ApiError(404, "内容不存在");
    }

    private Object questionList(Call c) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject q : questions) rows.add(map("question", s(q, "question"), "id", intIn(q, "id"), "time", s(q, "time")));
        return page(rows, c.p);
    }

    private Object questionDetail(Call c) {
        String id = need(c.p, "缺少id", "id");
        for (JsonObject q : questions)
            if (s(q, "id").equals(id)) {
                return map("question", s(q, "question"), "answer", s(q, "answer").isEmpty()
                        ? "<p>" + esc(s(q, "question")) + "</p>" : s(q, "answer"), "id", intIn(q, "id"), "time", s(q, "time"));
            }
        throw new ApiError(404, "问题不存在");
    }

    private Object checkVersion(Call c) {
        String v = need(c.p, "缺少版本号", "version");
        return map("needUpdate", compareVersions(v, latestVersion) < 0, "url", apkUrl, "version", latestVersion);
    }

    // ---------------------------------------------------------------- beans

    Map<String, Object> userBean(User u) {
        return map("userName", u.userName, "companyName", u.companyName, "photo", u.photo, "userType", u.userType,
                "portrait", u.portrait, "uid", u.uid, "loginName", u.loginName, "position", u.position);
    }

    private Map<String, Object> userDetail(User u) {
        return map("companyName", u.companyName, "loginName", u.loginName, "portrait", u.portrait, "position", u.position,
                "uid", u.uid, "userName", u.userName, "userType", u.userType, "phone", u.mobile);
    }

    private Map<String, Object> applyRow(Apply a) {
        return map("guidance", a.guidance, "status", a.status, "id", a.id, "title", a.title, "applyName", a.applyName,
                "applyTime", a.createTime, "portrait", portrait(a.uid));
    }

    private Map<String, Object> applyDetailBean(Apply a) {
        User owner = users.get(a.uid);
        Map<String, String> cert = certs.getOrDefault(a.uid, Map.of());
        Map<String, Object> info = map("id", Integer.parseInt(cert.getOrDefault("id", "0")), "params", map(),
                "enterpriseNatureShow", null, "searchValue", null);
        for (String k : CERT_FIELDS) info.put(k, cert.getOrDefault(k, ""));
        return map("applyName", a.applyName, "createBy", owner == null ? "" : owner.loginName, "createTime", a.createTime,
                "enterpriseCertificationInfo", info, "enterpriseName", a.enterpriseName, "guidance", a.guidance,
                "id", a.id, "infoId", a.infoId, "params", map(), "pdfName", a.pdfName, "pdfUrl", a.pdfUrl,
                "portrait", portrait(a.uid), "remark", null, "reviewer", a.reviewer, "reviewerName", a.reviewerName,
                "searchValue", null, "status", a.status, "statusList", a.history,
                "updateBy", a.reviewer.isEmpty() ? null : a.reviewer, "updateTime", a.updateTime, "wordName", a.wordName,
                "wordUrl", a.wordUrl, "guideFile", a.guideFile,
                "surveyFile", a.sceneFile.isEmpty() ? surveyTemplate : a.sceneFile, "sceneFile", a.sceneFile);
    }

    private Map<String, Object> msgRow(Msg x) {
        return map("id", String.valueOf(x.id), "title", x.title, "question", x.question, "answer", x.answer,
                "state", x.state, "replyer", x.replyer, "asker", x.asker, "askTime", x.askTime,
                "answerTime", x.answerTime, "canShow", x.canShow);
    }

    // ---------------------------------------------------------------- helpers

    /** Who asks: the userId the DTOs carry, else the authtoken cookie set at login. */
    User who(Call c) {
        String id = str(c.p, "userId");
        User u = id.matches("\\d+") ? users.get(Integer.parseInt(id)) : null;
        if (u == null && c.token != null && sessions.containsKey(c.token)) u = users.get(sessions.get(c.token));
        if (u == null) throw new ApiError(401, "请先登录");
        if (u.closed) throw new ApiError(401, "账号已注销");
        return u;
    }

    private static User official(User u) {
        if (u.userType != 2) throw new ApiError(403, "无权限：仅政务账号可操作");
        return u;
    }

    private Apply latestApply(int uid) {
        Apply r = null;
        for (Apply a : applies) if (a.uid == uid && a.status != -1) r = a;
        return r;
    }

    private Apply findApply(JsonObject p) {
        String id = need(p, "缺少申请id", "id");
        for (Apply a : applies) if (String.valueOf(a.id).equals(id)) return a;
        throw new ApiError(404, "申请不存在");
    }

    private Msg findMsg(JsonObject p) {
        String id = need(p, "缺少留言id", "id");
        for (Msg m : msgs) if (String.valueOf(m.id).equals(id)) return m;
        throw new ApiError(404, "留言不存在");
    }

    private void history(Apply a, String advice, User by) {
        a.history.add(map("status", a.status, "statusName", statusLabel(a.status), "guidance", advice,
                "reviewerName", by == null ? "" : by.userName, "sceneFile", a.sceneFile, "time", a.updateTime));
    }

    static String statusLabel(int s) {
        return switch (s) {
            case -1 -> "已撤回"; case 0 -> "待材料审核"; case 1 -> "材料审核通过"; case 2 -> "材料审核未通过";
            case 3 -> "整改中"; case 4 -> "初审通过"; case 5 -> "初审不通过"; default -> String.valueOf(s);
        };
    }

    private String portrait(int uid) { User u = users.get(uid); return u == null ? "" : u.portrait; }

    /** Newest first. */
    private static <T> List<Object> rows(List<T> all, Predicate<T> keep, java.util.function.Function<T, Object> map) {
        List<Object> r = new ArrayList<>();
        for (int k = all.size() - 1; k >= 0; k--) if (keep.test(all.get(k))) r.add(map.apply(all.get(k)));
        return r;
    }

    /** A BaseListResponse page of rows by the pageNum/pageSize the DTOs send (page from 1). */
    static Map<String, Object> page(List<?> rows, JsonObject p) {
        int size = intParam(p, 20, "pageSize");
        if (size <= 0) size = 20;
        int pageNum = Math.max(1, intParam(p, 1, "pageNum"));
        int total = rows.size(), pageCount = (total + size - 1) / size;
        int from = (int) Math.min((long) (pageNum - 1) * size, total), to = Math.min(from + size, total);
        return map("offset", from, "size", size, "total", total, "pageCount", pageCount, "curPage", pageNum,
                "over", pageNum >= pageCount, "rows", new ArrayList<>(rows.subList(from, to)));
    }

    void putFile(String path, byte[] bytes, String type) {
        files.put(path, bytes);
        fileTypes.put(path, type != null && !type.isEmpty() ? type : guessType(path));
    }

    static String guessType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        String ext = p.contains(".") ? p.substring(p.lastIndexOf('.') + 1) : "";
        return switch (ext) {
            case "png" -> "image/png"; case "jpg", "jpeg" -> "image/jpeg"; case "gif" -> "image/gif";
            case "pdf" -> "application/pdf"; case "doc" -> "application/msword";
            case "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls" -> "application/vnd.ms-excel";
            case "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "apk" -> "application/vnd.android.package-archive";
            case "html", "htm" -> "text/html; charset=utf-8"; case "txt" -> "text/plain; charset=utf-8";
            case "json" -> "application/json; charset=utf-8";
            default -> "application/octet-stream";
        };
    }

    private static Object ok(Call c, String msg) { c.msg = msg; return msg; }

    /** An ordered JSON object from key, value, key, value, ... */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    /** First present parameter among keys, as a trimmed string ("" if none). */
    static String str(JsonObject p, String... keys) {
        for (String k : keys) {
            JsonElement e = p.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString().trim();
        }
        return "";
    }

    private static String need(JsonObject p, String msg, String... keys) {
        String v = str(p, keys);
        if (v.isEmpty()) throw new ApiError(400, msg);
        return v;
    }

    private static int intParam(JsonObject p, int def, String... keys) {
        String v = str(p, keys);
        try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    private static int parseInt(String v, String name) {
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new ApiError(400, name + " 不是数字: " + v); }
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intIn(JsonObject o, String k) { String v = s(o, k); return v.isEmpty() ? 0 : Integer.parseInt(v); }

    private static JsonArray arr(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }

    private static String fileName(String url) {
        if (url.isEmpty()) return "";
        String n = url.substring(url.lastIndexOf('/') + 1);
        try { return java.net.URLDecoder.decode(n.replace("+", "%2B"), StandardCharsets.UTF_8); } catch (RuntimeException e) { return n; }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            long p = k < x.length && !x[k].isEmpty() ? Long.parseLong(x[k]) : 0;
            long q = k < y.length && !y[k].isEmpty() ? Long.parseLong(y[k]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    static String md5(String s) { return md5Bytes(s.getBytes(StandardCharsets.UTF_8)); }

    static String md5Bytes(byte[] b) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(b);
            return String.format("%032x", new BigInteger(1, h));
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
