/*
 * Answers the app's API under /appop/ and an OSS-style object store on every other path, both from
 * memory on one loopback port, so objects and tokens are gone once the process ends. Unlike OSS, a
 * PUT is accepted on a live x-oss-security-token for that bucket alone: the request's
 * Authorization signature is never checked.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stands in for the app's back end (ApiClient.HOST: every endpoint of net/Api.java, served under
 * /appop/) and for the Aliyun OSS object store behind OssUploader (PUT and GET /&lt;bucket&gt;/&lt;key&gt;,
 * signed GETs only for the private bucket), on one local port. State lives in memory, seeded from seed.json; nothing is written back.
 */
public final class BackendServer {

    static final String BASE = "/appop/";
    static final long DAY = 86_400_000L, CODE_TTL = 300_000L, STS_TTL = 3_600_000L;
    /** Seed fields holding times, given in seed.json as days relative to the server's start. */
    static final Set<String> TIMES = new HashSet<>(Arrays.asList("leaseStartDate", "leaseEndDate", "orderTime",
            "repairOrderTime", "repairTime", "msgTime", "damageReportTime", "repairReportTime"));
    static final Set<String> IN_STOCK = new HashSet<>(Arrays.asList("10", "11", "12"));

    /** A failure answered with its status (422 business, 401 auth) and a BaseEntity body. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(422, null, msg);
    }

    /** One API call: the caller (null on open routes), path parameters, query and JSON body. */
    static final class Req {
        JsonObject staff, body;
        String token;
        List<String> params = new ArrayList<>();
        Map<String, String> query = new HashMap<>();

        long param(int i) {
            return Long.parseLong(params.get(i));
        }

        int num(String key, int def) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replace("{}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final JsonObject oss;
    private final Map<String, String> codes = new HashMap<>();     // phone -> code
    private final Map<String, Long> codeTimes = new HashMap<>();   // phone -> sent at
    private final Map<String, Long> tokens = new HashMap<>();      // Authorization -> staff pkid
    private final Map<String, JsonObject> stsTokens = new HashMap<>(); // securityToken -> bucket, expires
    private final Map<String, byte[]> objects = new HashMap<>();   // "bucket/key" -> bytes
    private final Map<String, String> objectTypes = new HashMap<>();
    private long nextId = 1000;

    private BackendServer(int port, String seedPath) throws IOException {
        long now = System.currentTimeMillis();
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedPath)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        oss = seed.getAsJsonObject("oss");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                JsonObject o = row.getAsJsonObject();
                for (String f : TIMES)
                    if (o.has(f)) o.addProperty(f, now + Math.round(o.get(f).getAsDouble() * DAY));
                rows.add(o);
            }
            tables.put(e.getKey(), rows);
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, System.getProperty("op.backend.seed", "stubs/backend/seed.json"));
    }

    public static BackendServer start(int port, String seedPath) throws IOException {
        return new BackendServer(port, seedPath);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = args.length > 1 ? start(Integer.parseInt(args[0]), args[1])
                : start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend at " + s.apiHost() + "  (object store at " + s.ossEndpoint() + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Value for the op.api.host setting. */
    public String apiHost() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    /** Value for the op.oss.endpoint setting. */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code sent to this phone, as the SMS gateway would deliver it. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    // ---- routes ------------------------------------------------------------------------------

    private void on(String method, String path, boolean open, Handler h) {
        routes.add(new Route(method, path, open, h));
    }

    private void routes() {
        on("POST", "login/send-verification-code", true, this::sendCode);
        on("POST", "login/code-login-for-op", true, this::login);
        on("POST", "login/save-branch-user-log-out", false, r -> {
            tokens.remove(r.token);
            return ack("退出成功");
        });
        on("GET", "org-branch-staff/get-service-staff-info", false, r -> one(user(r.staff)));
        on("GET", "org-branch-staff/get-repair-staff-info", false, r -> one(user(r.staff)));
        on("GET", "org-branch-staff/get-service-staff-order-info", false, r -> one(stats(
                rows("leaseOrders", o -> l(o, "branchPkid") == l(r.staff, "branchPkid") && s(o, "orderStatus").compareTo("20") >= 0),
                "orderTime", "leasePeroidMoney")));
        on("GET", "org-branch-staff/get-repair-staff-order-info", false, r -> one(stats(
                rows("repairOrders", o -> l(o, "repairStaffPkid") == l(r.staff, "pkid") && s(o, "repairOrderStatus").compareTo("30") >= 0),
                "repairTime", "payMoney")));
        on("POST", "org-branch-staff/change-branch-staff-head-photo", false, this::headPhoto);
        on("GET", "branch-user-msg/list-branch-user-msg", false, r -> page(r, sorted(
                rows("messages", m -> l(m, "staffPkid") == l(r.staff, "pkid")), "msgTime")));
        on("POST", "branch-user-msg/update", false, this::readMessages);
        on("GET", "app-version/{}/get-android-op-app-version", false, this::appVersion);
        on("GET", "bike-repair-item/list-bike-repair-item", false, r -> list(tab("repairItems")));

        on("GET", "bike-in-out/get-bike-info-for-in-out", false, r -> one(bikeInfo(bike(r))));
        on("POST", "bike-in-out/save-bike-in", false, this::bikeIn);
        on("POST", "bike-in-out/save-bike-out", false, this::bikeOut);
        on("GET", "bike-lease-order/get-app-user-lease-order-by-bike-code", false, r -> one(orderRow(activeOrder(bike(r)))));
        on("POST", "bike-lease-order/confirm-return-bike", false, this::confirmReturn);
        on("GET", "bike-lease-order/get-bike-info-for-old", false, r -> {
            JsonObject b = bike(r);
            activeOrder(b);
            return one(bikeInfo(b));
        });
        on("GET", "bike-lease-order/get-bike-info-for-new", false, r -> one(bikeInfo(freeBike(bike(r), r.staff))));
        on("POST", "bike-lease-order/update-for-change-bike", false, this::changeBike);
        on("GET", "bike-lease-order/list-pending-bike-lease-order", false, r -> page(r, leaseOrders(r, true)));
        on("GET", "bike-lease-order/list-completed-bike-lease-order", false, r -> page(r, leaseOrders(r, false)));
        on("GET", "bike-lease-order/{}/get-pending-bike-lease-order", false, r -> leaseDetail(r, true));
        on("GET", "bike-lease-order/{}/get-completed-bike-lease-order", false, r -> leaseDetail(r, false));

        on("GET", "bike-damage-report/{}/get-return-bike-order", false, r -> one(damageRow(unpaidReport(r.param(0)))));
        on("POST", "bike-damage-report/do-bike-damage-report-order", false, this::damageReport);
        on("POST", "bike-damage-report/cancle-bike-damage-report-order", false, this::cancelDamage);

        on("GET", "bike-repair-order/list-waiting-repair-order", false, r -> page(r, sorted(rows("repairOrders", o ->
                "10".equals(s(o, "repairOrderStatus")) && l(o, "branchPkid") == l(r.staff, "branchPkid")
                        || "20".equals(s(o, "repairOrderStatus")) && l(o, "repairStaffPkid") == l(r.staff, "pkid")),
                "repairOrderTime").stream().map(this::repairRow).collect(Collectors.toList())));
        on("GET", "bike-repair-report/list-completed-repair-order", false, r -> page(r, sorted(rows("repairOrders", o ->
                s(o, "repairOrderStatus").compareTo("30") >= 0 && l(o, "repairStaffPkid") == l(r.staff, "pkid")),
                "repairTime").stream().map(this::repairRow).collect(Collectors.toList())));
        on("POST", "bike-repair-order/pick-order", false, this::pickOrder);
        on("POST", "bike-repair-report/do-bike-repair-report-order", false, this::repairReport);
        on("GET", "bike-repair-report/{}/get-repair-report-order-detail", false, r -> {
            JsonObject rep = find("repairReports", r.param(0));
            if (rep == null) throw fail("维修单不存在");
            return one(rep);
        });

        String[][] stockKinds = {{"rentable", "10"}, {"not-rent", "11"}, {"fault", "12"}};
        for (String[] kind : stockKinds) {
            on("GET", "org-branch-staff/list-" + kind[0] + "-bike-info", false, r -> page(r, stock(r, kind[1])
                    .stream().map(this::inventoryRow).collect(Collectors.toList())));
            on("GET", "org-branch-staff/count-" + kind[0] + "-bike-info", false, r -> count(stock(r, kind[1]).size()));
        }
        on("GET", "oss/sts-token", false, r -> stsToken(s(oss, "bucket")));
        on("GET", "oss/sts-token/private", false, r -> stsToken(s(oss, "privateBucket")));
    }

    // ---- account, staff, messages ------------------------------------------------------------

    private JsonObject sendCode(Req r) {
        String phone = s(r.body, "phone");
        if (first("staff", st -> s(st, "mobileNo").equals(phone)) == null)
            throw new Fail(422, "1100091", "该手机号不是员工账号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        codeTimes.put(phone, System.currentTimeMillis());
        System.out.println("[sms] " + phone + " verification code " + code);
        return ack("验证码已发送");
    }

    private JsonObject login(Req r) {
        String phone = s(r.body, "userMobile");
        JsonObject staff = first("staff", st -> s(st, "mobileNo").equals(phone));
        String code = codes.get(phone);
        if (staff == null || code == null || !code.equals(s(r.body, "verificationCode"))
                || System.currentTimeMillis() - codeTimes.get(phone) > CODE_TTL) {
            JsonObject res = new JsonObject();
            res.addProperty("opResult", 0);
            res.addProperty("msgCode", "1100092");
            res.addProperty("msg", "验证码校验失败");
            return res;
        }
        codes.remove(phone);
        tokens.values().removeIf(id -> id == l(staff, "pkid"));
        String token = UUID.randomUUID().toString();
        tokens.put(token, l(staff, "pkid"));
        if (r.body.has("jpushId")) staff.add("jpushId", r.body.get("jpushId"));
        JsonObject row = user(staff), t = new JsonObject();
        t.addProperty("Authorization", token);
        row.add("token", t);
        JsonObject res = one(row);
        res.addProperty("msgCode", "1100010");
        res.addProperty("msg", "登录成功");
        return res;
    }

    private JsonObject headPhoto(Req r) {
        String url = s(r.body, "userHeadPhotoUrl");
        if (url == null || objects.keySet().stream().noneMatch(k -> url.endsWith(k.substring(k.indexOf('/')))))
            throw fail("头像文件不存在");
        r.staff.addProperty("staffHeadPhotoUrl", url);
        return one(user(r.staff));
    }

    private JsonObject readMessages(Req r) {
        Set<Long> ids = new HashSet<>();
        if (r.body.has("msgPkidList")) for (JsonElement e : r.body.getAsJsonArray("msgPkidList")) ids.add(e.getAsLong());
        for (JsonObject m : rows("messages", m -> l(m, "staffPkid") == l(r.staff, "pkid") && ids.contains(l(m, "pkid"))))
            m.addProperty("msgStatus", "20");
        return ack("操作成功");
    }

    private JsonObject appVersion(Req r) {
        String current = r.params.get(0);
        JsonObject row = new JsonObject();
        int upgrade = 0, force = 0;
        JsonObject newest = null;
        for (JsonObject v : tab("appVersions")) {
            if (compareVersions(s(v, "verName"), current) > 0) {
                upgrade = 1;
                if (l(v, "forceFlag") == 1) force = 1;
            }
            if (newest == null || compareVersions(s(v, "verName"), s(newest, "verName")) > 0) newest = v;
        }
        if (newest != null) for (String k : new String[]{"verName", "verComment", "updateLinkAndroid"}) row.add(k, newest.get(k));
        row.addProperty("androidUpgradeFlag", upgrade);
        row.addProperty("androidForceUpgradeFlag", force);
        return one(row);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonObject user(JsonObject staff) {
        JsonObject u = staff.deepCopy();
        JsonObject branch = find("branches", l(staff, "branchPkid"));
        if (branch != null) {
            u.add("branchName", branch.get("branchName"));
            if (!u.has("address")) u.add("address", branch.get("address"));
        }
        return u;
    }

    /** StaffOrderInfoEntity: numbers and receipts of today, this month and in all. */
    private JsonObject stats(List<JsonObject> orders, String timeField, String moneyField) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long day = today.atStartOfDay(zone).toInstant().toEpochMilli();
        long month = today.withDayOfMonth(1).atStartOfDay(zone).toInstant().toEpochMilli();
        String[] names = {"today", "month", "total"};
        long[] from = {day, month, Long.MIN_VALUE};
        JsonObject row = new JsonObject();
        for (int i = 0; i < 3; i++) {
            final long f = from[i];
            List<JsonObject> in = orders.stream().filter(o -> l(o, timeField) >= f).collect(Collectors.toList());
            row.addProperty(names[i] + "Numbers", in.size());
            row.addProperty(names[i] + "Receipt", in.stream().mapToDouble(o -> d(o, moneyField)).sum());
        }
        return row;
    }

    // ---- bikes, lease orders -----------------------------------------------------------------

    private JsonObject bike(Req r) {
        String code = r.query.get("bikeCode");
        JsonObject b = first("bikes", x -> s(x, "bikeCode").equals(code));
        if (b == null) throw fail("车辆不存在");
        return b;
    }

    private JsonObject activeOrder(JsonObject bike) {
        JsonObject o = find("leaseOrders", l(bike, "bikeLeaseOrderPkid"));
        if (o == null || !Arrays.asList("20", "30").contains(s(o, "orderStatus"))) throw fail("该车辆没有租赁中的订单");
        return o;
    }

    private JsonObject freeBike(JsonObject b, JsonObject staff) {
        if (!"10".equals(s(b, "bikeStatus")) || l(b, "bikeLeaseOrderPkid") != 0 || l(b, "branchPkid") != l(staff, "branchPkid"))
            throw fail("该车辆不在本网点可租库存中");
        return b;
    }

    private JsonObject bikeInfo(JsonObject b) {
        JsonObject info = b.deepCopy();
        model(info, l(b, "bikeModelPkid"));
        branchName(info, "branchName", l(b, "branchPkid"));
        JsonObject o = find("leaseOrders", l(b, "bikeLeaseOrderPkid"));
        if (o != null) {
            customer(info, l(o, "customerPkid"));
            for (String k : new String[]{"leaseStartDate", "leaseEndDate", "leasePeroidMoney"}) info.add(k, o.get(k));
        }
        return info;
    }

    private JsonObject inventoryRow(JsonObject b) {
        JsonObject row = new JsonObject();
        row.addProperty("pkId", l(b, "pkid"));
        for (String k : new String[]{"bikeCode", "mileage", "dcrl"}) row.add(k, b.get(k));
        model(row, l(b, "bikeModelPkid"));
        return row;
    }

    private List<JsonObject> stock(Req r, String status) {
        return rows("bikes", b -> status.equals(s(b, "bikeStatus")) && l(b, "bikeLeaseOrderPkid") == 0
                && l(b, "branchPkid") == l(r.staff, "branchPkid"));
    }

    private JsonObject bikeIn(Req r) {
        JsonObject b = bikeFromBody(r);
        String status = s(r.body, "bikeStatus");
        if (!IN_STOCK.contains(status)) throw fail("车辆状态不正确");
        if (l(b, "bikeLeaseOrderPkid") != 0) throw fail("车辆租赁中，不能入库");
        b.addProperty("bikeStatus", status);
        b.addProperty("branchPkid", l(r.staff, "branchPkid"));
        return ack("车辆入库成功");
    }

    private JsonObject bikeOut(Req r) {
        JsonObject b = bikeFromBody(r);
        if (!IN_STOCK.contains(s(b, "bikeStatus")) || l(b, "bikeLeaseOrderPkid") != 0
                || l(b, "branchPkid") != l(r.staff, "branchPkid")) throw fail("车辆不在本网点库存中");
        b.addProperty("bikeStatus", "20");
        return ack("出库成功");
    }

    private JsonObject bikeFromBody(Req r) {
        r.query.put("bikeCode", s(r.body, "bikeCode"));
        return bike(r);
    }

    private JsonObject order(Req r) {
        JsonObject o = find("leaseOrders", l(r.body, "bikeLeaseOrderPkid"));
        if (o == null) throw fail("订单不存在");
        return o;
    }

    private JsonObject confirmReturn(Req r) {
        JsonObject o = order(r);
        if ("30".equals(s(o, "orderStatus"))) throw fail("车损费用未支付，不能还车");
        if (!"20".equals(s(o, "orderStatus"))) throw fail("订单状态不对");
        o.addProperty("orderStatus", "40");
        o.addProperty("returnBranchPkid", l(r.staff, "branchPkid"));
        release(find("bikes", l(o, "bikePkid")), r.staff);
        return ack("还车成功");
    }

    private JsonObject changeBike(Req r) {
        JsonObject o = order(r);
        if (!"20".equals(s(o, "orderStatus"))) throw fail("订单状态不对");
        JsonObject newBike = find("bikes", l(r.body, "newBikePkid"));
        if (newBike == null) throw fail("车辆不存在");
        freeBike(newBike, r.staff);
        if (l(newBike, "bikeModelPkid") != l(o, "bikeModelPkid")) throw new Fail(422, "1100031", "租赁车辆型号不一致，无法绑定");
        release(find("bikes", l(o, "bikePkid")), r.staff);
        newBike.addProperty("bikeStatus", "20");
        newBike.addProperty("bikeLeaseOrderPkid", l(o, "pkid"));
        o.addProperty("bikePkid", l(newBike, "pkid"));
        return ack("换车成功");
    }

    /** A bike back from a lease waits in the caller's branch as not rentable until put-in sorts it. */
    private static void release(JsonObject bike, JsonObject staff) {
        if (bike == null) return;
        bike.addProperty("bikeLeaseOrderPkid", 0);
        bike.addProperty("bikeStatus", "11");
        bike.addProperty("branchPkid", l(staff, "branchPkid"));
    }

    private List<JsonObject> leaseOrders(Req r, boolean pending) {
        return sorted(rows("leaseOrders", o -> l(o, "branchPkid") == l(r.staff, "branchPkid")
                && "10".equals(s(o, "orderStatus")) == pending), "orderTime")
                .stream().map(this::orderRow).collect(Collectors.toList());
    }

    private JsonObject leaseDetail(Req r, boolean pending) {
        JsonObject o = find("leaseOrders", r.param(0));
        if (o == null || l(o, "branchPkid") != l(r.staff, "branchPkid") || "10".equals(s(o, "orderStatus")) != pending)
            throw fail("订单不存在");
        JsonObject row = orderRow(o);
        row.remove("handleUserMobile");
        JsonObject branch = find("branches", l(o, "branchPkid")).deepCopy();
        branch.addProperty("branchPkid", l(branch, "pkid"));
        row.add("orgBranchInfo", branch);
        return one(row);
    }

    /** A lease order as the app reads it (OrderDetailEntity, RentOrderListItemModel). */
    private JsonObject orderRow(JsonObject o) {
        JsonObject row = o.deepCopy();
        long now = System.currentTimeMillis(), end = l(o, "leaseEndDate");
        String status = s(o, "orderStatus");
        boolean active = "20".equals(status) || "30".equals(status);
        model(row, l(o, "bikeModelPkid"));
        customer(row, l(o, "customerPkid"));
        row.add("orderUserPkid", o.get("customerPkid"));
        row.add("handleUserMobile", row.get("userMobile"));
        branchName(row, "branchName", l(o, "branchPkid"));
        branchName(row, "returnBranchName", l(o, "returnBranchPkid"));
        JsonObject bike = find("bikes", l(o, "bikePkid"));
        if (bike != null) row.add("bikeName", bike.get("bikeCode"));
        row.addProperty("orderStatusName", label(status, "10", "待取车", "20", "租赁中", "30", "待支付报损", "40", "已还车"));
        row.addProperty("takeWayName", label(s(o, "takeWay"), "10", "到店自取", "20", "送车上门"));
        int overdue = active && now > end ? (int) ((now - end) / DAY) : 0;
        row.addProperty("overdueDays", overdue);
        row.addProperty("overdueMoney", overdue * d(o, "overdueFeeDaily"));
        row.addProperty("surplusDays", active && end > now ? (int) ((end - now + DAY - 1) / DAY) : 0);
        JsonObject report = first("damageReports", x -> l(x, "bikeLeaseOrderPkid") == l(o, "pkid") && "10".equals(s(x, "payStatus")));
        if (report != null) row.addProperty("damageReportOrderPkid", l(report, "pkid"));
        return row;
    }

    // ---- damage reports ----------------------------------------------------------------------

    private JsonObject unpaidReport(long orderPkid) {
        JsonObject rep = first("damageReports", x -> l(x, "bikeLeaseOrderPkid") == orderPkid && "10".equals(s(x, "payStatus")));
        if (rep == null) throw fail("没有待支付的车损报告");
        return rep;
    }

    private JsonObject damageRow(JsonObject rep) {
        JsonObject row = rep.deepCopy();
        JsonObject o = orderRow(find("leaseOrders", l(rep, "bikeLeaseOrderPkid")));
        for (String k : new String[]{"overdueDays", "overdueFeeDaily", "overdueMoney"}) row.add(k, o.get(k));
        return row;
    }

    /** Report items from the request, priced from the catalog; the cost of the non-free ones at index 0. */
    private JsonArray items(JsonObject body, String field, String owner, long ownerPkid, double[] cost) {
        JsonArray out = new JsonArray();
        if (body.has(field)) for (JsonElement e : body.getAsJsonArray(field)) {
            JsonObject in = e.getAsJsonObject();
            JsonObject cat = find("repairItems", l(in, "repairItemPkid"));
            if (cat == null) throw fail("维修项目不存在");
            int qty = (int) l(in, "repaireItemQty"), free = (int) l(in, "freeFlag");
            if (qty <= 0) throw fail("维修项目数量不正确");
            JsonObject item = new JsonObject();
            item.addProperty("pkid", nextId++);
            item.addProperty(owner, ownerPkid);
            item.addProperty("repairItemPkid", l(cat, "pkid"));
            item.add("repairItem", cat.get("repairItem"));
            item.addProperty("repairItemPrice", d(cat, "repairItemPrice"));
            item.addProperty("repaireItemQty", qty);
            item.addProperty("freeFlag", free);
            if (free == 0) cost[0] += qty * d(cat, "repairItemPrice");
            out.add(item);
        }
        return out;
    }

    private JsonObject damageReport(Req r) {
        JsonObject o = order(r);
        String status = s(o, "orderStatus");
        if (!"20".equals(status) && !"30".equals(status)) throw fail("订单状态不对");
        long pkid = nextId++;
        double[] cost = {0};
        JsonArray list = items(r.body, "bikeDamageReportItemSaveParamList", "damageReportPkid", pkid, cost);
        if (list.size() == 0) throw fail("请选择车损项目");
        double pay = d(r.body, "damageNeedPayMoney");
        if (pay < 0) throw fail("实收金额不正确");
        tab("damageReports").removeIf(x -> l(x, "bikeLeaseOrderPkid") == l(o, "pkid") && "10".equals(s(x, "payStatus")));
        JsonObject rep = new JsonObject();
        rep.addProperty("pkid", pkid);
        rep.addProperty("damageReportNo", "DR" + pkid);
        rep.addProperty("bikeLeaseOrderPkid", l(o, "pkid"));
        rep.addProperty("branchPkid", l(r.staff, "branchPkid"));
        rep.addProperty("damageReportStaffPkid", l(r.staff, "pkid"));
        rep.addProperty("damageReportTime", System.currentTimeMillis());
        rep.addProperty("damageReportStatus", "10");
        rep.addProperty("payStatus", "10");
        rep.addProperty("totalDamageCost", cost[0]);
        rep.addProperty("damageNeedPayMoney", pay);
        rep.add("bikeDamageReportItemList", list);
        tab("damageReports").add(rep);
        o.addProperty("orderStatus", "30");
        return one(damageRow(rep));
    }

    private JsonObject cancelDamage(Req r) {
        JsonObject rep = find("damageReports", l(r.body, "bikeDamageReportPkid"));
        if (rep == null || !"10".equals(s(rep, "payStatus"))) throw fail("车损报告不存在或已支付");
        tab("damageReports").remove(rep);
        JsonObject o = find("leaseOrders", l(rep, "bikeLeaseOrderPkid"));
        if (o != null && "30".equals(s(o, "orderStatus"))) o.addProperty("orderStatus", "20");
        return ack("取消成功");
    }

    // ---- repair orders -----------------------------------------------------------------------

    private JsonObject repairRow(JsonObject ro) {
        JsonObject row = ro.deepCopy();
        JsonObject bike = find("bikes", l(ro, "bikePkid"));
        if (bike != null) model(row, l(bike, "bikeModelPkid"));
        customer(row, l(ro, "customerPkid"));
        row.add("repairOrderUserPkid", ro.get("customerPkid"));
        if (!row.has("handleUserMobile")) row.add("handleUserMobile", row.get("userMobile"));
        branchName(row, "branchName", l(ro, "branchPkid"));
        JsonObject taker = find("staff", l(ro, "repairStaffPkid"));
        if (taker != null) row.add("repairUserName", taker.get("staffName"));
        return row;
    }

    private JsonObject pickOrder(Req r) {
        JsonObject ro = find("repairOrders", l(r.body, "repairOrderPkid"));
        if (ro == null || !"10".equals(s(ro, "repairOrderStatus")) || l(ro, "branchPkid") != l(r.staff, "branchPkid"))
            throw fail("该订单已被接单或不存在");
        long pkid = nextId++;
        JsonObject rep = new JsonObject();
        rep.addProperty("pkid", pkid);
        rep.addProperty("repairReportPkid", pkid);
        rep.addProperty("repairReportNo", "RR" + pkid);
        rep.addProperty("repairOrderPkid", l(ro, "pkid"));
        rep.addProperty("repairReportStaffPkid", l(r.staff, "pkid"));
        rep.addProperty("repairReportStatus", 10);
        rep.add("listBikeRepairReportItem", new JsonArray());
        tab("repairReports").add(rep);
        ro.addProperty("repairOrderStatus", "20");
        ro.addProperty("repairStaffPkid", l(r.staff, "pkid"));
        ro.addProperty("repairTime", System.currentTimeMillis());
        ro.addProperty("repairReportPkid", pkid);
        return ack("接单成功");
    }

    private JsonObject repairReport(Req r) {
        JsonObject rep = find("repairReports", l(r.body, "repairReportPkid"));
        JsonObject ro = rep == null ? null : find("repairOrders", l(rep, "repairOrderPkid"));
        if (ro == null || !"20".equals(s(ro, "repairOrderStatus")) || l(ro, "repairStaffPkid") != l(r.staff, "pkid"))
            throw fail("该维修单不能结算");
        double check = d(r.body, "checkFee"), service = d(r.body, "serviceFee"), pay = d(r.body, "payMoney");
        if (check < 0 || service < 0 || pay < 0) throw fail("费用不正确");
        double[] cost = {0};
        rep.add("listBikeRepairReportItem", items(r.body, "bikeRepairReportItemSaveParamList", "repairReportPkid", l(rep, "pkid"), cost));
        rep.addProperty("repairItemCost", cost[0]);
        rep.addProperty("checkFee", check);
        rep.addProperty("serviceFee", service);
        rep.addProperty("payMoney", pay);
        rep.addProperty("payStatus", "10");
        rep.addProperty("repairReportStatus", 20);
        rep.addProperty("repairReportTime", System.currentTimeMillis());
        ro.addProperty("repairOrderStatus", "30");
        ro.addProperty("payStatus", "10");
        ro.addProperty("payMoney", pay);
        return ack("提交成功");
    }

    // ---- object store ------------------------------------------------------------------------

    private JsonObject stsToken(String bucket) {
        JsonObject c = new JsonObject(), row = new JsonObject(), grant = new JsonObject();
        long expires = System.currentTimeMillis() + (oss.has("stsTtl") ? l(oss, "stsTtl") : STS_TTL);
        c.addProperty("accessKeyId", "STS." + hex(8));
        c.addProperty("accessKeySecret", hex(16));
        c.addProperty("securityToken", hex(32));
        c.addProperty("expiration", expires);
        grant.addProperty("bucket", bucket);
        grant.addProperty("expires", expires);
        stsTokens.put(s(c, "securityToken"), grant);
        row.addProperty("bucket", bucket);
        row.add("credentials", c);
        return one(row);
    }

    private void objectStore(HttpExchange x, String path) throws IOException {
        String key = path.substring(1);
        String bucket = key.contains("/") ? key.substring(0, key.indexOf('/')) : "";
        // A key ending in / is refused here with 400, whereas OSS accepts such keys and stores
        // them as folder placeholder objects.
        if (bucket.isEmpty() || key.endsWith("/")) {
            send(x, 400, ossError("InvalidObjectName", "bad bucket or object name"), "application/xml");
            return;
        }
        if ("PUT".equals(x.getRequestMethod())) {
            byte[] data = read(x.getRequestBody());
            synchronized (this) {
                JsonObject grant = stsTokens.get(x.getRequestHeaders().getFirst("x-oss-security-token"));
                if (grant == null || l(grant, "expires") < System.currentTimeMillis() || !bucket.equals(s(grant, "bucket"))) {
                    send(x, 403, ossError("AccessDenied", "invalid or expired security token"), "application/xml");
                    return;
                }
                objects.put(key, data);
                String type = x.getRequestHeaders().getFirst("Content-Type");
                objectTypes.put(key, type == null ? "application/octet-stream" : type);
            }
            x.getResponseHeaders().add("ETag", "\"" + md5(data) + "\"");
            x.getResponseHeaders().add("x-oss-request-id", hex(12));
            x.sendResponseHeaders(200, -1);
            return;
        }
        byte[] data;
        String type;
        synchronized (this) {
            // The private bucket is read only through an address signed with a live token of its own.
            Map<String, String> query = query(x);
            JsonObject grant = stsTokens.get(query.get("security-token"));
            // For the private bucket, only the presence of Signature, the Expires time and the
            // token are checked, not the signature's value. OSS recomputes that value from the
            // secret and answers 403 on a mismatch.
            if (bucket.equals(s(oss, "privateBucket")) && (grant == null || l(grant, "expires") < System.currentTimeMillis()
                    || !bucket.equals(s(grant, "bucket")) || !query.containsKey("Signature")
                    || Long.parseLong(query.getOrDefault("Expires", "0")) * 1000 < System.currentTimeMillis())) {
                send(x, 403, ossError("AccessDenied", "the bucket is private"), "application/xml");
                return;
            }
            data = objects.get(key);
            type = objectTypes.get(key);
        }
        // Any method other than PUT and GET gets 404 here, HEAD and DELETE included. OSS answers
        // HEAD with the object's headers and removes the object on DELETE.
        if (data == null || !"GET".equals(x.getRequestMethod()))
            send(x, 404, ossError("NoSuchKey", "the specified key does not exist"), "application/xml");
        else
            send(x, 200, data, type);
    }

    /** The request's query parameters, decoded. */
    private static Map<String, String> query(HttpExchange x) throws IOException {
        Map<String, String> query = new HashMap<>();
        String q = x.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private byte[] ossError(String code, String message) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + hex(12) + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8);
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            if (path.startsWith(BASE)) api(x, path.substring(BASE.length()));
            else objectStore(x, path);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, json(error(new Fail(500, null, "系统错误"))), "application/json; charset=utf-8");
        } finally {
            x.close();
        }
    }

    private void api(HttpExchange x, String path) throws IOException {
        byte[] in = read(x.getRequestBody());
        int status = 200;
        JsonObject res;
        synchronized (this) {
            try {
                Req r = new Req();
                Route route = null;
                for (Route c : routes) {
                    Matcher m = c.path.matcher(path);
                    if (c.method.equals(x.getRequestMethod()) && m.matches()) {
                        route = c;
                        for (int i = 1; i <= m.groupCount(); i++) r.params.add(m.group(i));
                        break;
                    }
                }
                if (route == null) throw new Fail(404, null, "Not Found");
                r.query.putAll(query(x));
                JsonElement body = in.length == 0 ? null : new JsonParser().parse(new String(in, StandardCharsets.UTF_8));
                r.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                if (!route.open) {
                    r.token = x.getRequestHeaders().getFirst("Authorization");
                    Long id = r.token == null ? null : tokens.get(r.token);
                    if (id == null) throw new Fail(401, null, "登录已失效，请重新登录");
                    r.staff = find("staff", id);
                }
                res = route.handler.handle(r);
            } catch (Fail f) {
                status = f.status;
                res = error(f);
            } catch (JsonParseException | IllegalStateException | NumberFormatException | ClassCastException e) {
                status = 422;
                res = error(fail("请求参数不正确"));
            }
        }
        send(x, status, json(res), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange x, int status, byte[] body, String type) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private byte[] json(JsonObject o) {
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    // ---- envelope (BaseEntity) ---------------------------------------------------------------

    static JsonObject ack(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("opResult", 1);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject one(JsonObject row) {
        JsonObject o = ack("操作成功");
        o.add("row", row);
        return o;
    }

    static JsonObject count(int n) {
        JsonObject o = ack("操作成功");
        o.addProperty("count", n);
        return o;
    }

    static JsonObject list(List<JsonObject> rows) {
        JsonObject o = count(rows.size());
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        o.add("rows", a);
        return o;
    }

    static JsonObject page(Req r, List<JsonObject> all) {
        int no = Math.max(1, r.num("pageNo", 1)), size = Math.max(1, r.num("pageSize", 20));
        int from = (int) Math.min(all.size(), (long) (no - 1) * size);
        JsonObject o = list(all.subList(from, Math.min(all.size(), from + size)));
        o.addProperty("count", all.size());
        o.addProperty("pageNo", no);
        o.addProperty("pageSize", size);
        return o;
    }

    static JsonObject error(Fail f) {
        JsonObject o = new JsonObject();
        o.addProperty("opResult", 0);
        if (f.code != null) o.addProperty("msgCode", f.code);
        o.addProperty("msg", f.getMessage());
        return o;
    }

    // ---- state helpers -----------------------------------------------------------------------

    private List<JsonObject> tab(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        return tab(table).stream().filter(p).collect(Collectors.toList());
    }

    private JsonObject first(String table, Predicate<JsonObject> p) {
        return tab(table).stream().filter(p).findFirst().orElse(null);
    }

    private JsonObject find(String table, long pkid) {
        return pkid == 0 ? null : first(table, o -> l(o, "pkid") == pkid);
    }

    /** Newest first by the given time field. */
    private static List<JsonObject> sorted(List<JsonObject> rows, String timeField) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> l(o, timeField)).reversed());
        return rows;
    }

    private void model(JsonObject row, long modelPkid) {
        JsonObject m = find("bikeModels", modelPkid);
        if (m == null) return;
        row.addProperty("bikeModelPkid", modelPkid);
        row.add("bikeModelName", m.get("bikeModelName"));
        row.add("bikeModelMainPhotoUrl", m.get("bikeModelMainPhotoUrl"));
    }

    private void customer(JsonObject row, long customerPkid) {
        JsonObject c = find("customers", customerPkid);
        if (c == null) return;
        row.add("userName", c.get("userName"));
        row.add("userMobile", c.get("userMobile"));
    }

    private void branchName(JsonObject row, String field, long branchPkid) {
        JsonObject b = find("branches", branchPkid);
        if (b != null) row.add(field, b.get("branchName"));
    }

    static String label(String value, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i].equals(value)) return pairs[i + 1];
        return value;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte v : b) sb.append(String.format("%02x", v));
        return sb.toString();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte v : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", v));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
