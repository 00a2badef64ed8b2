// Stands in for the app's backend (the host HttpConfig.BASEURL_CUR names, which can't be had): a small working server on
// 127.0.0.1 answering the Api endpoints in the {code,msg,data} envelope, from per-device state and stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The backend stand-in. Every request is a POST with a JSON object body; the user is the one of the
 * {@code deviceid} header, created on first sight. Code 0 is success; 404 an unknown path, 1001 a missing or bad
 * parameter, 1002 an unknown id, 1003 a refused action, 1004 an unfinished payment, 1005 a member-only action.
 */
public class BackendServer {
    /**
     * Shared Gson used by o() and goodRow to turn any value (String, number, boolean, List, array
     * or JsonElement) into a JSON tree.
     */
    private static final Gson GSON = new Gson();
    /**
     * Format of every createdTime in the logs, prize lists and grabs, and of a draw's times.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Stage codes are dates in yyyyMMdd form, which is why draw can also parse one as an int id.
     */
    private static final DateTimeFormatter STAGE = DateTimeFormatter.BASIC_ISO_DATE;
    /**
     * Rows per page for page(), and the length of the sales ranking in getSearchPageInfo.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Indexed by an order's status (1, 2 or 3) in getShopOrderList; index 0 stays empty because
     * status 0 there is a filter meaning any status.
     */
    private static final String[] ORDER_STATUS = {"", "已付款", "已结算", "已失效"};

    private final HttpServer http;
    private final JsonObject seed;
    /**
     * Maps an exact request path to its handler; routes() fills it once before the listener
     * starts, and it is only read after that.
     */
    private final Map<String, Handler> routes = new HashMap<>();
    /**
     * Accounts keyed by the deviceid header value; an absent header maps to the empty-string key.
     * Entries are removed only by deleteSelf and loginOut.
     */
    private final Map<String, User> users = new HashMap<>();
    /**
     * Free-gift lottery rows of all users and stages; rows are never removed, so a row's id equals
     * its 1-based position.
     */
    private final List<FreeRow> freeRows = new ArrayList<>();
    /**
     * Every successful seckill grab (uid, name, productId, productName, createdTime, date); stock
     * left and the one-grab-per-day rule are counted from it, and the VIP page's prizes list all
     * of it.
     */
    private final List<JsonObject> grabs = new ArrayList<>();
    /**
     * Unseeded, and used for red bag amounts, turntable prizes and scrape-card prizes, so those
     * results differ between runs; draws use their own seeded Random instead.
     */
    private final Random random = new Random();
    /**
     * Ids are handed out in creation order and never reused, even after an account is deleted.
     */
    private int nextUserId = 1;

    /** A refused request: its code and message go out in the envelope. */
    static class Refused extends RuntimeException {
        /**
         * Sent as the envelope's code in place of 0; the exception message becomes msg.
         */
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Returns the value for the envelope's data field, which o() serializes through Gson, so it
     * may be a JsonElement, a List or a plain value; throwing Refused sends an error envelope
     * instead.
     */
    interface Handler {
        Object handle(User u, JsonObject body);
    }

    /** One device's account. */
    static class User {
        String device, name, avatar;
        /**
         * isVip and tbBound are 0/1 flags; userRec and messagePush start at 1 (on), and
         * changeSwitch only ever stores 0 or 1 in them.
         */
        int id, isVip, sex, coins, userRec = 1, messagePush = 1, tbBound;
        /**
         * Cash balance in yuan; money() is its only writer, so every change also gets an amountLog
         * entry.
         */
        BigDecimal amount = BigDecimal.ZERO;
        /**
         * Every day the user signed in; streak walks it backward one day at a time from today.
         */
        final TreeSet<LocalDate> signDays = new TreeSet<>();
        /**
         * Days whose sign-in reward was doubled after an ad; at most one doubling per signed day.
         */
        final Set<LocalDate> doubled = new HashSet<>();
        /**
         * Every ad transaction id watched() has accepted; a repeated id is refused, so one viewing
         * pays once across all ad rewards.
         */
        final Set<String> transIds = new HashSet<>();
        /**
         * Collected goods summaries by goods id, kept in insertion order so getCollectList can
         * reverse it into newest first.
         */
        final Map<String, JsonObject> collects = new LinkedHashMap<>();
        /**
         * Ids of rights already ordered; the result of add is what refuses a second order.
         */
        final Set<String> rights = new HashSet<>();
        /**
         * Daily use counters keyed by today's ISO date followed by a name ("watch", "turn",
         * "scrape"); a new date gives a new key, so counts restart each day.
         */
        final Map<String, Integer> daily = new HashMap<>();
        /**
         * Red bag amounts taken, keyed by "date|hour", allowing one red bag per clock hour per
         * day.
         */
        final Map<String, String> redBags = new HashMap<>();
        /**
         * Per coupon id, the number of days an ad was watched for it.
         */
        final Map<String, Integer> couponDays = new HashMap<>();
        /**
         * Per coupon id, the last day an ad was watched for it, which limits each coupon to one
         * watch a day.
         */
        final Map<String, LocalDate> couponLast = new HashMap<>();
        /**
         * The four logs are newest first because entries are inserted at index 0; orders keep the
         * seed's order.
         */
        final List<JsonObject> orders = new ArrayList<>(), coinLog = new ArrayList<>(), amountLog = new ArrayList<>(),
                scrapePrizes = new ArrayList<>(), turnPrizes = new ArrayList<>();
    }

    /** One user's lottery codes for one free gift in one stage (a day's draw). */
    static class FreeRow {
        /**
         * id is unique over all rows; uid is the owning User's id.
         */
        int id, uid;
        /**
         * The seed freeGifts entry itself; rows are matched to a gift by JsonObject equality.
         */
        JsonObject product;
        /**
         * The yyyyMMdd date of the draw these codes take part in.
         */
        String stage;
        /**
         * Set once the not-won red bag is taken, which moves freeStatus from 2 to 3.
         */
        boolean claimed;
        /**
         * Codes in the order handed out, never more than freeGiftMaxCodes.
         */
        final List<String> codes = new ArrayList<>();
    }

    private BackendServer(int port) throws IOException {
        // The path is relative to the working directory, so the process must run from the folder
        // holding stubs; a missing or malformed file fails construction.
        seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
        // Routes are registered before the listener starts, so no request can meet an empty route
        // table.
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context for "/" catches every path; serve dispatches on the exact path, so an
        // unknown path gets code 404 inside a normal envelope.
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        // Turns the checked IOException, from the seed read or a port already in use, into
        // UncheckedIOException.
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        // Reports the port actually bound, which matters when start was given port 0.
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops at once without waiting for exchanges in progress.
        http.stop(0);
    }

    /** The only way a user becomes VIP: a test's own call. */
    public synchronized void setVip(String deviceId, boolean vip) {
        // Takes the same lock as serve so it cannot interleave with a handler; an unseen device
        // gets its account created here.
        user(deviceId).isVip = vip ? 1 : 0;
    }

    public static void main(String[] args) throws InterruptedException {
        // The first argument, when given, is the port; otherwise 8080.
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + server.url());
        // Blocks forever so the process stays up while the HTTP server answers requests.
        Thread.currentThread().join();
    }

    /**
     * Every request is handled the same way whatever its method: the body is parsed as JSON, the
     * handler runs, and the result is wrapped as code 0 with data; error replies carry only code
     * and msg.
     */
    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            // The route is looked up before the body is read, so an unknown path gets 404 even
            // when its body is not JSON.
            Handler h = routes.get(ex.getRequestURI().getPath());
            if (h == null) throw new Refused(404, "接口不存在");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A blank body counts as an empty object, so handlers that need no parameters accept
            // bodyless requests.
            JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (!body.isJsonObject()) throw new Refused(1001, "请求体须为JSON对象");
            // Account lookup, the handler and serialization all run under the server's lock, so
            // state changes happen one request at a time; setVip takes the same lock.
            synchronized (this) {
                // The account is found or created before the handler runs, so even a refused
                // request creates an account for a new device.
                Object data = h.handle(user(ex.getRequestHeaders().getFirst("deviceid")), body.getAsJsonObject());
                // Serializing data here, still under the lock, means lists returned straight from
                // user state are read before another request can change them.
                reply = o("code", 0, "msg", "成功", "data", data);
            }
        } catch (Refused r) {
            // Carries the handler's own code and message; handlers mostly make their checks before
            // changing any state.
            reply = o("code", r.code, "msg", r.getMessage());
        } catch (JsonParseException e) {
            // Thrown by JsonParser on malformed text, and reported with the same code as a body
            // that is not an object.
            reply = o("code", 1001, "msg", "请求体须为JSON对象");
        } catch (RuntimeException e) {
            // Any other runtime failure, such as a missing seed field or a division by zero,
            // becomes code 500 with the exception message.
            reply = o("code", 500, "msg", "服务异常: " + e.getMessage());
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The HTTP status is 200 for every reply, errors included, so clients must read the
        // envelope's code.
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private User user(String device) {
        // Device ids are compared exactly; requests without the header all share the one empty-key
        // account.
        String key = device == null ? "" : device;
        User u = users.get(key);
        if (u != null) return u;
        u = new User();
        u.device = key;
        u.id = nextUserId++;
        // The default name is the seed's userName followed by the id, so account 3 gets userName +
        // "3".
        u.name = str(seed, "userName") + u.id;
        u.avatar = str(seed, "avatar");
        users.put(key, u);
        // every new user starts with the seed's orders
        for (JsonObject order : list(seed, "orders")) {
            u.orders.add(order);
            // Settled orders (status 2) credit their rebateAmount to the balance at once as amount
            // type 2; status-1 orders only appear in baseInfo's waiting sum.
            if (order.get("status").getAsInt() == 2) money(u, dec(order, "rebateAmount"), 2, "购物返利");
        }
        return u;
    }

    /**
     * Registers every endpoint under its exact path. Handlers read the body through opt, req and
     * num and throw Refused for the error codes. In baseInfo, waitingShoppingAmount sums
     * rebatePreAmount over status-1 orders and historyShoppingAmount sums rebateAmount over
     * status-2 orders.
     */
    private void routes() {
        // user
        routes.put("/v1/user/baseInfo", (u, b) -> o("id", u.id, "isVip", u.isVip, "serviceType", 0, "name", u.name,
                "sex", u.sex, "phone", "", "avatar", u.avatar, "totalAmount", yuan(u.amount),
                "waitingShoppingAmount", yuan(orderSum(u, 1, "rebatePreAmount")),
                "historyShoppingAmount", yuan(orderSum(u, 2, "rebateAmount")), "isShowPhoneFeeCoupon", true,
                "userRec", u.userRec, "messagePush", u.messagePush));
        routes.put("/v1/user/changeInfo", (u, b) -> {
            // newInfoJson is a JSON object encoded as a string inside the body; only its name, sex
            // and avatar keys are applied.
            String json = req(b, "newInfoJson");
            JsonObject info;
            try {
                info = JsonParser.parseString(json).getAsJsonObject();
            } catch (RuntimeException e) {
                // Covers both malformed text and text that parses to something other than an
                // object.
                throw new Refused(1001, "参数newInfoJson有误");
            }
            if (info.has("name")) u.name = info.get("name").getAsString();
            if (info.has("sex")) u.sex = info.get("sex").getAsInt();
            if (info.has("avatar")) u.avatar = info.get("avatar").getAsString();
            return new JsonObject();
        });
        routes.put("/v1/user/changeSwitch", (u, b) -> {
            // An absent or negative status is refused; 0 turns the switch off and any other value
            // turns it on, so status 5 stores 1.
            int status = num(b, "status", -1);
            if (status < 0) throw new Refused(1001, "缺少参数status");
            switch (req(b, "name")) {
                case "userRec": u.userRec = status == 0 ? 0 : 1; break;
                case "messagePush": u.messagePush = status == 0 ? 0 : 1; break;
                default: throw new Refused(1002, "开关不存在");
            }
            return new JsonArray();
        });
        routes.put("/v1/user/deleteSelf", (u, b) -> {
            // The next request from this device then creates a fresh account with a new id and no
            // history; free-gift rows and grabs keep the old id.
            users.remove(u.device);
            return new JsonObject();
        });
        routes.put("/v1/user/loginOut", (u, b) -> {
            // The same removal as deleteSelf, so logging out also discards the account's coins,
            // balance and logs.
            users.remove(u.device);
            return new JsonArray();
        });
        // goods
        routes.put("/v1/init/getInitData", (u, b) -> o("materialType", seed.get("materialType")));
        routes.put("/v1/tbk/getHotWords", (u, b) -> seed.get("hotWords"));
        // scene() returns the seed entries for the body's scene name; an unknown scene gives 1002.
        routes.put("/v1/innerAd/getBannerData", (u, b) -> scene("banners", b));
        routes.put("/v1/innerAd/getOpSiteData", (u, b) -> scene("opSites", b));
        routes.put("/v1/tbk/getMaterialList", (u, b) -> {
            String type = req(b, "typeId");
            // A typeId matches goods whose cats array contains it; a category with no goods is
            // reported as unknown (1002), not as an empty list.
            List<JsonObject> found = goods(g -> strings(g.getAsJsonArray("cats")).contains(type));
            if (found.isEmpty()) throw new Refused(1002, "分类不存在");
            return o("list", page(found, b).stream().map(this::goodBean).collect(Collectors.toList()));
        });
        routes.put("/v1/shop/searchGoods", (u, b) -> {
            String word = req(b, "keyWord");
            // shopType is required (1 to 4); the keyword is a plain substring match on the title.
            int type = shopType(b);
            return page(goods(g -> g.get("shopType").getAsInt() == type && str(g, "title").contains(word)), b)
                    .stream().map(this::goodRow).collect(Collectors.toList());
        });
        routes.put("/v1/shop/getGoodsList", (u, b) -> {
            // shopType 0 is the 精选 tab: goods of every shop
            int type = num(b, "shopType", 0) == 0 ? 0 : shopType(b);
            // An absent or 0 shopType lists goods of every shop; any other value must be 1 to 4.
            List<JsonObject> rows = page(goods(g -> type == 0 || g.get("shopType").getAsInt() == type), b);
            return o("list", rows.stream().map(this::goodRow).collect(Collectors.toList()), "subType", new JsonArray());
        });
        // Looks the banner up by shopType as a string key, "0" for the all-shops tab.
        routes.put("/v1/shop/shopBannerConst", (u, b) -> seed.getAsJsonObject("shopBannerConst")
                .get(num(b, "shopType", 0) == 0 ? "0" : "" + shopType(b)));
        // status is 1 for rights this user has already ordered, else 0.
        routes.put("/v1/rights/getRecommendRightsList", (u, b) -> list(seed, "rights").stream()
                .map(r -> o("id", str(r, "id"), "name", str(r, "name"), "status", u.rights.contains(str(r, "id")) ? 1 : 0))
                .collect(Collectors.toList()));
        routes.put("/v1/rights/toRightsOrder", (u, b) -> {
            String id = req(b, "rightsId");
            if (list(seed, "rights").stream().noneMatch(r -> str(r, "id").equals(id))) throw new Refused(1002, "权益不存在");
            // add returns false for an id already present, which is what refuses a second order.
            if (!u.rights.add(id)) throw new Refused(1003, "该权益已领取");
            return new JsonObject();
        });
        routes.put("/v1/shop/getSearchPageInfo", (u, b) -> {
            List<JsonObject> ranking = goods(g -> true);
            // Sorted by sales, highest first; only the first PAGE_SIZE go out, and hotNum and
            // showNum are capped at the number of hot words, so hotNum 8 with 5 words gives 5.
            ranking.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
            int words = seed.getAsJsonArray("hotWords").size();
            return o("goodsRanking", ranking.stream().limit(PAGE_SIZE).map(g -> o("goodsId", str(g, "id"),
                    "title", str(g, "title"), "mainPic", str(g, "pic"), "shopType", g.get("shopType"))).collect(Collectors.toList()),
                    "hotNum", Math.min(words, seed.get("hotNum").getAsInt()), "hotWords", seed.get("hotWords"),
                    "showNum", Math.min(words, seed.get("showNum").getAsInt()));
        });
        routes.put("/v1/shop/goodsDetail", (u, b) -> {
            JsonObject g = good(b);
            JsonArray imgs = new JsonArray();
            imgs.add(str(g, "pic"));
            // r != g compares identity: list() hands back the seed's own element objects, so the
            // requested goods drops out while other goods of the same shop stay.
            List<JsonObject> related = goods(r -> r.get("shopType").equals(g.get("shopType")) && r != g);
            // couponTime holds the coupon start and end at indexes 0 and 1, shared by all goods.
            JsonArray time = seed.getAsJsonArray("couponTime");
            return o("rule", str(seed, "goodsRule"), "relatedGoods", related.stream().map(this::goodBean).collect(Collectors.toList()),
                    "detail", o("goodsId", str(g, "id"), "shopType", g.get("shopType"), "title", str(g, "title"),
                            "mainPic", str(g, "pic"), "imgs", imgs, "detailPics", g.get("detailPics"),
                            "originalPrice", str(g, "originalPrice"), "current_price", str(g, "price"),
                            "commission_amount", str(g, "commission"), "couponPrice", str(g, "coupon"),
                            "couponStartTime", time.get(0), "couponEndTime", time.get(1), "monthSales", str(g, "sales"),
                            "isCollect", u.collects.containsKey(str(g, "id"))));
        });
        routes.put("/v1/shop/goodsToUrl", (u, b) -> {
            JsonObject g = good(b);
            // Only shopType 1 goods depend on the account's binding; isBind is 1 for every other
            // shop.
            int taobao = g.get("shopType").getAsInt() == 1 ? 1 : 0;
            return o("couponClickUrl", "https://uland.example/coupon?itemId=" + str(g, "id") + "&pid=" + str(seed, "pid"),
                    "isBind", taobao == 1 ? u.tbBound : 1, "pid", str(seed, "pid"));
        });
        routes.put("/outer/tbk/bindTbId", (u, b) -> {
            // The code must be present but its value is not checked; any code marks the account
            // bound.
            req(b, "code");
            u.tbBound = 1;
            return new JsonObject();
        });
        routes.put("/v1/shop/analysisGoodsUrl", (u, b) -> {
            String text = req(b, "goodsString");
            // Returns the first seed goods whose id or title occurs anywhere in the pasted text;
            // with no match goodsId comes back empty instead of an error.
            for (JsonObject g : goods(g -> text.contains(str(g, "id")) || text.contains(str(g, "title")))) {
                return o("goodsId", str(g, "id"), "shopType", g.get("shopType"), "title", str(g, "title"),
                        "mainPic", str(g, "pic"), "originalPrice", str(g, "originalPrice"),
                        "current_price", str(g, "price"), "commission_amount", str(g, "commission"));
            }
            return o("goodsId", "");
        });
        routes.put("/v1/tbk/collectGoods", (u, b) -> {
            JsonObject g = good(b);
            // Collecting the same goods twice is refused, so the map holds one entry per goods.
            if (u.collects.containsKey(str(g, "id"))) throw new Refused(1003, "该商品已收藏");
            u.collects.put(str(g, "id"), o("goodsId", str(g, "id"), "title", str(g, "title"), "price", str(g, "price"), "coverPic", str(g, "pic")));
            return new JsonObject();
        });
        routes.put("/v1/tbk/removeCollect", (u, b) -> {
            // remove returns null when the id was not collected, which gives 1002.
            if (u.collects.remove(req(b, "goodsId")) == null) throw new Refused(1002, "未收藏该商品");
            return new JsonObject();
        });
        routes.put("/v1/tbk/getCollectList", (u, b) -> {
            List<JsonObject> all = new ArrayList<>(u.collects.values());
            // Reversing insertion order lists the latest collected first; collecting again after a
            // removal moves the goods to the front.
            Collections.reverse(all);
            return page(all, b);
        });
        routes.put("/v1/shop/getShopOrderList", (u, b) -> {
            // shopType is required (1 to 4); a status of 0 or none means any status.
            int type = shopType(b), status = num(b, "status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : u.orders) {
                // Joins each order to its goods by goodsId; get(0) expects every seed order to
                // name a seed goods.
                JsonObject g = goods(x -> str(x, "id").equals(str(order, "goodsId"))).get(0);
                int st = order.get("status").getAsInt();
                if (g.get("shopType").getAsInt() != type || (status != 0 && st != status)) continue;
                rows.add(o("itemTitle", str(g, "title"), "itemImg", str(g, "pic"), "shopTitle", str(g, "shop"),
                        "payAmount", str(order, "payAmount"), "paidTime", str(order, "paidTime"),
                        "rebatePreAmount", str(order, "rebatePreAmount"), "rebateAmount", str(order, "rebateAmount"),
                        "subsidyAmount", str(order, "subsidyAmount"), "shopType", type, "statusDesc", ORDER_STATUS[st]));
            }
            // Paging happens after filtering, so page numbers count matching orders only.
            return page(rows, b);
        });
        // brands
        routes.put("/v1/shop/getTbBrandList", (u, b) -> {
            String cid = req(b, "cid");
            // Brands are matched by cid; a category with no brand gives 1002.
            List<JsonObject> brands = list(seed, "brands").stream().filter(x -> str(x, "cid").equals(cid)).collect(Collectors.toList());
            if (brands.isEmpty()) throw new Refused(1002, "分类不存在");
            return page(brands, b).stream().map(x -> o("brandId", str(x, "brandId"), "brandName", str(x, "brandName"),
                    "sales", str(x, "sales"), "brandLogo", str(x, "brandLogo"), "label", x.get("label"),
                    "goodsList", brandGoods(x))).collect(Collectors.toList());
        });
        routes.put("/v1/shop/getTbBrandDetail", (u, b) -> {
            String id = req(b, "brandId");
            JsonObject x = list(seed, "brands").stream().filter(y -> str(y, "brandId").equals(id)).findFirst()
                    .orElseThrow(() -> new Refused(1002, "品牌不存在"));
            // This pages the brand's goods, while getTbBrandList sends each brand's full goods
            // list.
            return o("brandDesc", str(x, "brandDesc"), "brandLogo", str(x, "brandLogo"), "brandName", str(x, "brandName"),
                    "list", page(brandGoods(x), b));
        });
        // coins and money
        routes.put("/v1/account/getCoinLog", (u, b) -> page(u.coinLog, b));
        // Both logs are newest first, so page 1 holds the latest changes.
        routes.put("/v1/account/getAmountLog", (u, b) -> page(u.amountLog, b));
        routes.put("/v1/task/submitSign", (u, b) -> {
            // add fails when today is already signed, so the refusal comes before any coins are
            // paid.
            if (!u.signDays.add(LocalDate.now())) throw new Refused(1003, "今日已签到，明天再来吧");
            // The streak already includes today here, so a 3-day streak pays signCoins[2].
            int coin = signCoin(u);
            coins(u, coin, "签到奖励");
            // watchAdRewardCoin equals the base reward, since doubling later pays the same amount
            // again.
            return o("isPopup", true, "type", 0, "rewardCoin", coin, "watchAdRewardCoin", coin);
        });
        routes.put("/v1/task/getSignData", (u, b) -> {
            LocalDate today = LocalDate.now();
            boolean signed = u.signDays.contains(today);
            // done is the position in the 7-day cycle: signed today with a 9-day streak gives
            // (9-1)%7+1 = 2, and unsigned today after a 7-day streak gives 0, which starts a new
            // cycle.
            int s = streak(u), done = signed ? (s - 1) % 7 + 1 : s % 7;
            // first is the date of cycle day 1, counted back from the last signed day, so day i is
            // first plus i in the doubled check.
            LocalDate first = (signed ? today : today.minusDays(1)).minusDays(done - 1);
            JsonArray coins = seed.getAsJsonArray("signCoins"), days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                days.add(o("dayName", "第" + (i + 1) + "天", "isSign", i < done,
                        "isDouble", i < done && u.doubled.contains(first.plusDays(i)), "rewardedCoin", coins.get(i)));
            }
            return days;
        });
        routes.put("/v1/task/signDoubleAfterWatch", (u, b) -> {
            LocalDate today = LocalDate.now();
            // Doubling needs today's sign-in and is allowed once per day.
            if (!u.signDays.contains(today)) throw new Refused(1003, "今日还未签到");
            if (u.doubled.contains(today)) throw new Refused(1003, "今日签到奖励已翻倍");
            // The checks come before watched, so a refused request does not use up the transId;
            // watched comes before any change, so a reused transId changes nothing.
            watched(u, b);
            u.doubled.add(today);
            // Pays the same streak-based amount as the sign-in itself.
            int coin = signCoin(u);
            coins(u, coin, "签到翻倍奖励");
            return o("rewardCoin", coin);
        });
        routes.put("/v1/task/rewardCoinAfterWatch", (u, b) -> {
            // The daily limit is checked before the transId is taken, so hitting the limit leaves
            // the id usable.
            if (used(u, "watch") >= seed.get("watchDailyCount").getAsInt()) throw new Refused(1003, "今日看视频次数已用完");
            watched(u, b);
            // use returns the count after this viewing, so the first viewing of the day reports 1.
            int n = use(u, "watch"), coin = seed.get("watchRewardCoin").getAsInt();
            coins(u, coin, "看视频奖励");
            return o("rewardCoin", coin, "watchNum", n);
        });
        routes.put("/v1/account/getWithdrawLimitData", (u, b) -> {
            JsonObject w = seed.getAsJsonObject("withdraw");
            return o("amount", yuan(u.amount), "min", str(w, "min"), "max", str(w, "max"), "rules", str(w, "rules"));
        });
        routes.put("/v1/account/submitWithdraw", (u, b) -> {
            BigDecimal a;
            try {
                // Text that is not a number gives 1001, as does an absent amount through req.
                a = new BigDecimal(req(b, "amount"));
            } catch (NumberFormatException e) {
                throw new Refused(1001, "参数amount有误");
            }
            JsonObject w = seed.getAsJsonObject("withdraw");
            // Checked in this order, each as 1003: below min, above max, then above the balance.
            if (a.compareTo(dec(w, "min")) < 0) throw new Refused(1003, "最低提现" + str(w, "min") + "元");
            if (a.compareTo(dec(w, "max")) > 0) throw new Refused(1003, "单次最多提现" + str(w, "max") + "元");
            if (a.compareTo(u.amount) > 0) throw new Refused(1003, "余额不足");
            // Stored as a negative type-3 change, so the log shows it with its minus sign.
            money(u, a.negate(), 3, "提现");
            return o("amount", yuan(a));
        });
        routes.put("/v1/notice/getList", (u, b) -> page(list(seed, "news"), b));
        // red bags, turntable, scrape card
        routes.put("/v1/task/getRedBagLimitData", (u, b) -> {
            JsonArray hours = new JsonArray();
            for (int h = 0; h < 24; h++) {
                // Each of the 24 hours shows the amount taken today in that hour, or "0".
                hours.add(o("todayTime", h, "todayEveryHourGetAmount", u.redBags.getOrDefault(LocalDate.now() + "|" + h, "0")));
            }
            return o("currentHour", LocalTime.now().getHour(), "rules", str(seed.getAsJsonObject("redBag"), "rules"), "list", hours);
        });
        routes.put("/v1/task/getRedBagAfterWatch", (u, b) -> {
            String key = LocalDate.now() + "|" + LocalTime.now().getHour();
            // One red bag per clock hour; the key uses the server's current date and hour.
            if (u.redBags.containsKey(key)) throw new Refused(1003, "本时段红包已领取");
            watched(u, b);
            JsonArray cents = seed.getAsJsonObject("redBag").getAsJsonArray("cents");
            // cents holds an inclusive [low, high] range in cents, and valueOf(n, 2) turns n cents
            // into yuan: with [10, 50], 10 + nextInt(41) gives 0.10 to 0.50.
            BigDecimal a = BigDecimal.valueOf(cents.get(0).getAsInt()
                    + random.nextInt(cents.get(1).getAsInt() - cents.get(0).getAsInt() + 1), 2);
            money(u, a, 3, "整点红包");
            u.redBags.put(key, yuan(a));
            return o("amount", yuan(a));
        });
        routes.put("/v1/task/getTurnTableLimitData", (u, b) -> {
            JsonObject t = seed.getAsJsonObject("turntable");
            // restCount is the day's count minus the spins already used today.
            return o("rules", str(t, "rules"), "prizes", t.get("prizes"),
                    "restCount", t.get("dailyCount").getAsInt() - used(u, "turn"));
        });
        routes.put("/v1/task/getTurnTableResAfterWatch", (u, b) -> {
            JsonObject t = seed.getAsJsonObject("turntable");
            // rest is read before use, so the reply's rest - 1 is what is left after this spin.
            int rest = t.get("dailyCount").getAsInt() - used(u, "turn");
            if (rest <= 0) throw new Refused(1003, "今日转盘次数已用完");
            watched(u, b);
            use(u, "turn");
            List<JsonObject> prizes = list(t, "prizes");
            // Every prize is equally likely whatever its value; a prize with coin 0 or less writes
            // no coin log entry.
            JsonObject p = prizes.get(random.nextInt(prizes.size()));
            int coin = p.get("coin").getAsInt();
            if (coin > 0) coins(u, coin, "幸运转盘");
            u.turnPrizes.add(0, o("createdTime", now(), "prizeName", str(p, "name")));
            return o("id", p.get("id"), "name", str(p, "name"), "coin", coin, "restCount", rest - 1);
        });
        routes.put("/v1/task/getMyTurnTablePrizeList", (u, b) -> u.turnPrizes);
        routes.put("/v1/task/getScrapeCardLimitData", (u, b) -> {
            JsonObject s = seed.getAsJsonObject("scrapeCard");
            // canJoinCount counts only ad-paid scratches; the shown code puts no daily limit on
            // scratches paid with coins.
            return o("rules", str(s, "rules"), "coin", u.coins, "eachJoinCost", s.get("eachJoinCost"),
                    "canJoinCount", s.get("dailyCount").getAsInt() - used(u, "scrape"), "bigPrizeName", str(s, "bigPrizeName"),
                    "canGetCoinNum", s.get("canGetCoinNum"), "selectedAdPlatform", 1);
        });
        routes.put("/v1/task/getScrapeCardRes", (u, b) -> {
            JsonObject s = seed.getAsJsonObject("scrapeCard");
            String type = req(b, "type");
            // type "1" pays eachJoinCost coins and needs no ad; type "2" needs an ad and uses one
            // of the day's free scratches; anything else gives 1001.
            if (type.equals("1")) {
                int cost = s.get("eachJoinCost").getAsInt();
                if (u.coins < cost) throw new Refused(1003, "金币不够，快去看视频吧！");
                coins(u, -cost, "刮刮卡消耗");
            } else if (type.equals("2")) {
                if (used(u, "scrape") >= s.get("dailyCount").getAsInt()) throw new Refused(1003, "刮奖次数没有了，请明天再来吧");
                watched(u, b);
                use(u, "scrape");
            } else {
                throw new Refused(1001, "参数type有误");
            }
            JsonArray prizes = s.getAsJsonArray("canGetCoinNum");
            // The prize is one of canGetCoinNum with equal chance; for type 1 the coin log gets
            // the cost and the prize as separate entries.
            int coin = prizes.get(random.nextInt(prizes.size())).getAsInt();
            coins(u, coin, "刮刮卡奖励");
            u.scrapePrizes.add(0, o("createdTime", now(), "prizeName", coin + "金币"));
            return o("prizeName", coin + "金币", "coin", coin);
        });
        routes.put("/v1/task/getMyScrapeCardPrizeList", (u, b) -> page(u.scrapePrizes, b));
        // phone-fee coupons
        routes.put("/v1/activity/getPhoneFeeCouponList", (u, b) -> {
            // type 1 lists every coupon and type 2 only unlocked ones; couponType, when sent,
            // keeps only coupons of that type.
            int type = num(b, "type", 1);
            if (type != 1 && type != 2) throw new Refused(1001, "参数type有误");
            String couponType = opt(b, "couponType");
            JsonArray rows = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject c : list(seed, "phoneFeeCoupons")) {
                String id = str(c, "id");
                int days = u.couponDays.getOrDefault(id, 0);
                // A coupon unlocks once its watched days reach needDays, so needDays 3 takes three
                // days of watching.
                boolean open = days >= c.get("needDays").getAsInt();
                if ((couponType != null && !couponType.equals(str(c, "couponType"))) || (type == 2 && !open)) continue;
                rows.add(o("id", id, "status", open ? 1 : 2, "useUrl", open ? str(c, "useUrl") : "",
                        "isLook", LocalDate.now().equals(u.couponLast.get(id)), "watchDayCount", days,
                        "needDays", c.get("needDays"), "name", str(c, "name"), "amount", str(c, "amount")));
                // totalAmount sums only the coupons listed after filtering.
                total = total.add(dec(c, "amount"));
            }
            return o("totalAmount", yuan(total), "rules", str(seed, "phoneFeeRules"), "rows", rows, "selectedAdPlatform", 1);
        });
        routes.put("/v1/activity/unlockPhoneFeeCouponAfterWatch", (u, b) -> {
            String id = req(b, "couponId");
            JsonObject c = list(seed, "phoneFeeCoupons").stream().filter(x -> str(x, "id").equals(id)).findFirst()
                    .orElseThrow(() -> new Refused(1002, "话费券不存在"));
            int days = u.couponDays.getOrDefault(id, 0), need = c.get("needDays").getAsInt();
            // An unlocked coupon takes no more watches, and each coupon takes one watch per day;
            // both refusals come before the transId is used up.
            if (days >= need) throw new Refused(1003, "话费券已解锁");
            if (LocalDate.now().equals(u.couponLast.get(id))) throw new Refused(1003, "今日视频已完成");
            watched(u, b);
            u.couponDays.put(id, ++days);
            u.couponLast.put(id, LocalDate.now());
            // status is 1 when this watch completed the unlock, else 2.
            return o("watchDayCount", days, "status", days >= need ? 1 : 2);
        });
        // payment: never completes here, so nobody becomes VIP through it
        for (String pay : new String[]{"/v1/pay/alipayPay", "/v1/pay/wxpayPay", "/h5Pay/wxpayPay", "/h5Pay/alipayPay"}) {
            // Parameters are still checked, so a missing goodsId or goodsType gives 1001 before
            // the 1004 refusal.
            routes.put(pay, (u, b) -> {
                req(b, "goodsId");
                req(b, "goodsType");
                throw new Refused(1004, "支付未完成");
            });
        }
        for (String notice : new String[]{"/v1/pay/alipaySyncNotice", "/v1/pay/wxpaySyncNotice"}) {
            routes.put(notice, (u, b) -> {
                // payId is required and checked first; the notice is then refused like the
                // payments.
                req(b, "payId");
                throw new Refused(1004, "支付未完成");
            });
        }
        // seckill
        routes.put("/v1/shop/getSeckillGoods", (u, b) -> {
            // round, when sent, must equal a round's ddqTime exactly, which has the form
            // "yyyy-MM-dd HH:mm:00" for today.
            String round = opt(b, "round");
            List<String> hours = strings(seed.getAsJsonArray("seckillRounds"));
            LocalTime now = LocalTime.now();
            int current = -1;
            // current is the last round whose start is at or before now, which needs seckillRounds
            // as ascending "HH:mm" strings; before the first round it stays -1.
            for (int i = 0; i < hours.size(); i++) if (!LocalTime.parse(hours.get(i)).isAfter(now)) current = i;
            JsonArray rounds = new JsonArray();
            for (int i = 0; i < hours.size(); i++) {
                String ddq = LocalDate.now() + " " + hours.get(i) + ":00";
                // The last round runs until the end of the day.
                LocalTime end = i + 1 < hours.size() ? LocalTime.parse(hours.get(i + 1)) : LocalTime.MAX;
                // Rounds before the current one are 0, the current one 1 and later ones 2,
                // matching RoundBean's replay, running and upcoming.
                int status = i < current ? 0 : i == current ? 1 : 2;
                // restSeconds counts down to the next round's start, so at 10:15:00 with the next
                // round at 12:00 it is 6300; other rounds get 0.
                if (round == null || round.equals(ddq)) rounds.add(o("status", status,
                        "restSeconds", status == 1 ? Duration.between(now, end).getSeconds() : 0, "ddqTime", ddq));
            }
            // An unknown round, or an empty seckillRounds, leaves no round and gives 1002.
            if (rounds.size() == 0) throw new Refused(1002, "场次不存在");
            return o("banner", str(seed, "seckillBanner"), "round", rounds);
        });
        // The VIP seckill page, served under both paths below.
        Handler vipSeckill = (u, b) -> {
            JsonArray shows = new JsonArray();
            for (JsonObject s : list(seed, "userShows")) {
                // Each seed user show is copied before product fields are added, so the seed stays
                // unchanged; its productId must name a vipSeckill product or the request fails
                // with 1002.
                JsonObject show = s.deepCopy(), p = seckillProduct(s);
                show.add("productName", p.get("name"));
                show.add("productCoverPic", p.get("coverPic"));
                show.add("productPrice", p.get("price"));
                show.add("productOriginPrice", p.get("originPrice"));
                shows.add(show);
            }
            TreeMap<String, JsonArray> byHour = new TreeMap<>();
            // TreeMap sorts the hour strings, which matches time order for zero-padded "HH:mm",
            // giving one tab per distinct hour.
            for (JsonObject p : list(seed, "vipSeckill")) byHour.computeIfAbsent(str(p, "hour"), h -> new JsonArray()).add(seckillRow(p));
            // The selected tab is the earliest hour not yet ended (running or upcoming); when
            // every hour has ended it is the last one.
            String selected = byHour.keySet().stream().filter(h -> hourStatus(h) != 1).findFirst().orElse(byHour.lastKey());
            JsonArray products = new JsonArray();
            byHour.forEach((h, rows) -> products.add(o("status", hourStatus(h), "joinHour", h, "isSelected", h.equals(selected), "rows", rows)));
            // prizes lists every grab of every user since the server started, in grab order.
            return o("isVip", u.isVip == 1, "products", products, "userShows", shows,
                    "prizes", grabs.stream().map(g -> o("name", str(g, "name"), "productName", str(g, "productName"),
                            "createdTime", str(g, "createdTime"))).collect(Collectors.toList()));
        };
        routes.put("/v1/activity/getSeckillProductDataNew", vipSeckill);
        routes.put("/v1/activity/getSeckillProductData", vipSeckill);
        routes.put("/v1/activity/seckillProductDetail", (u, b) -> {
            JsonObject p = seckillProduct(b);
            JsonObject row = seckillRow(p);
            // restStock is today's stock left: the seed stock minus today's grabs of this product
            // by anyone.
            row.addProperty("restStock", left(p));
            return row;
        });
        routes.put("/v1/activity/submitSeckill", (u, b) -> {
            JsonObject p = seckillProduct(b);
            // Checks run in this order: unknown product 1002, not VIP 1005, outside the product's
            // running hour 1003, sold out 1003, already grabbed today 1003.
            if (u.isVip != 1) throw new Refused(1005, "开通会员后才能参与秒杀");
            if (hourStatus(str(p, "hour")) != 0) throw new Refused(1003, "不在秒杀时间");
            if (left(p) <= 0) throw new Refused(1003, "已抢光");
            String today = LocalDate.now().toString();
            if (grabs.stream().anyMatch(g -> g.get("uid").getAsInt() == u.id && str(g, "date").equals(today)
                    && g.get("productId").equals(p.get("id")))) throw new Refused(1003, "今日已抢过该商品");
            grabs.add(o("uid", u.id, "name", u.name, "productId", p.get("id"), "productName", str(p, "name"),
                    "createdTime", now(), "date", today));
            // orderId is "SK" plus the total number of grabs, so the fifth grab since start gets
            // "SK5"; payStatus is always 0.
            return o("orderId", "SK" + grabs.size(), "payStatus", 0);
        });
        routes.put("/v1/activity/getSeckillLimitData", (u, b) -> {
            JsonArray times = new JsonArray(), products = new JsonArray();
            List<JsonObject> all = list(seed, "vipSeckill");
            // The earliest hour not yet ended, as on the VIP page; when all have ended it falls
            // back to the hour of the seed's last vipSeckill entry.
            String selected = all.stream().map(p -> str(p, "hour")).sorted().filter(h -> hourStatus(h) != 1)
                    .findFirst().orElse(str(all.get(all.size() - 1), "hour"));
            // tabText is indexed by hourStatus, which only yields 0, 1 or 3, so index 2 is never
            // read.
            all.stream().map(p -> str(p, "hour")).distinct().sorted().forEach(h -> times.add(o("showTime", h,
                    "tabText", new String[]{"抢购中", "已结束", "", "即将开始"}[hourStatus(h)], "isSelect", h.equals(selected))));
            for (JsonObject p : all) {
                if (!str(p, "hour").equals(selected)) continue;
                int st = hourStatus(selected);
                // Product status is 1 for an upcoming hour, 2 for an ended hour or no stock left,
                // else 0; reducePrice is originPrice minus price, so 59.9 and 9.9 give 50.00.
                products.add(o("name", str(p, "name"), "coverPic", str(p, "coverPic"), "realPrice", str(p, "price"),
                        "originPrice", str(p, "originPrice"), "reducePrice", yuan(dec(p, "originPrice").subtract(dec(p, "price"))),
                        "status", st == 3 ? 1 : st == 1 || left(p) <= 0 ? 2 : 0));
            }
            return o("times", times, "products", products);
        });
        // free gifts: lottery codes after ads, a draw per day
        routes.put("/v1/task/getCodeProductData", (u, b) -> {
            // Every count below is for the current stage only; codes of earlier stages are not
            // counted.
            String stage = stage();
            int max = seed.get("freeGiftMaxCodes").getAsInt();
            return o("isVip", u.isVip == 1, "thisStageCode", stage, "rules", str(seed, "freeGiftRules"),
                    "products", list(seed, "freeGifts").stream().map(p -> {
                        int joins = 0, mine = 0;
                        for (FreeRow r : freeRows) {
                            // joinNum adds every user's codes for this gift in this stage, while
                            // isOpenCodeFull looks only at this user's.
                            if (!r.stage.equals(stage) || !r.product.equals(p)) continue;
                            joins += r.codes.size();
                            if (r.uid == u.id) mine = r.codes.size();
                        }
                        return o("id", p.get("id"), "name", str(p, "name"), "originPrice", str(p, "originPrice"),
                                "coverPic", str(p, "coverPic"), "joinNum", joins, "openTimeDesc", openDesc(stage),
                                "isOpenCodeFull", mine >= max);
                    }).collect(Collectors.toList()));
        });
        routes.put("/v1/task/getOpenCodeAfterWatchAd", (u, b) -> {
            FreeRow row = null;
            JsonObject p = null;
            String stage = stage();
            // With prizeId the code goes to that existing row of this user, refused once its stage
            // is drawn; otherwise productId picks the gift, and this user's row for the current
            // stage is reused or created.
            if (opt(b, "prizeId") != null) {
                row = freeRow(u, b);
                if (drawn(row.stage)) throw new Refused(1003, "本期已开奖");
            } else {
                String id = req(b, "productId");
                p = list(seed, "freeGifts").stream().filter(x -> str(x, "id").equals(id)).findFirst()
                        .orElseThrow(() -> new Refused(1002, "商品不存在"));
                for (FreeRow r : freeRows) if (r.uid == u.id && r.product.equals(p) && r.stage.equals(stage)) row = r;
            }
            int max = seed.get("freeGiftMaxCodes").getAsInt();
            // The cap is checked before the ad is taken, so a full row does not use up the
            // transId.
            if (row != null && row.codes.size() >= max) throw new Refused(1003, "抽奖码已达上限");
            watched(u, b);
            if (row == null) {
                row = new FreeRow();
                // Rows are never removed, so size + 1 gives a new unique id.
                row.id = freeRows.size() + 1;
                row.uid = u.id;
                row.product = p;
                row.stage = stage;
                freeRows.add(row);
            }
            // Codes are numbered per stage across all users starting at 10001, so the fourth code
            // of a stage is "10004".
            String code = String.format(Locale.ROOT, "%05d", 10001 + stageCodes(row.stage).size());
            row.codes.add(code);
            // percent uses integer division, so 2 of 3 codes gives 66.
            return o("isOpenCodeFull", row.codes.size() >= max, "percent", row.codes.size() * 100 / max,
                    "openCode", code, "restNum", max - row.codes.size());
        });
        routes.put("/v1/task/getCodeMoneyAfterWatchAd", (u, b) -> {
            FreeRow row = freeRow(u, b);
            // Only a drawn, lost and unclaimed row (status 2) can take its red bag, which makes it
            // pay once.
            if (freeStatus(row) != 2) throw new Refused(1003, "该期没有可领的红包");
            watched(u, b);
            BigDecimal a = redBagAmount(row);
            money(u, a, 3, "免费领未中奖红包");
            row.claimed = true;
            return o("amount", yuan(a));
        });
        routes.put("/v1/task/getCodeMyJoinData", (u, b) -> {
            // The stage before the current one, which has always been drawn already, because the
            // current stage is the next draw to come.
            String last = LocalDate.parse(stage(), STAGE).minusDays(1).format(STAGE);
            List<FreeRow> mine = freeRows.stream().filter(r -> r.uid == u.id).collect(Collectors.toList());
            // Reversing creation order lists this user's latest rows first.
            Collections.reverse(mine);
            int max = seed.get("freeGiftMaxCodes").getAsInt();
            return o("latestOpen", o("carSpeedTitle", openDesc(last).replace("开奖", "各城市车速之和"), "stageCode", last,
                    "winCode", str(draw(last), "winCode")), "rows", page(mine, b).stream().map(r -> o("id", r.id,
                    "openCodes", r.codes, "openCodesCount", r.codes.size(), "productCoverPic", str(r.product, "coverPic"),
                    "productId", r.product.get("id"), "productName", str(r.product, "name"),
                    "productOriginPrice", str(r.product, "originPrice"), "redBagAmount", yuan(redBagAmount(r)),
                    "stageCode", r.stage, "status", freeStatus(r), "uid", r.uid, "openTimeDesc", openDesc(r.stage),
                    "winCode", drawn(r.stage) ? str(draw(r.stage), "winCode") : "", "isOpenCodeFull", r.codes.size() >= max))
                    .collect(Collectors.toList()));
        });
        routes.put("/v1/task/getCodeWinHistory", (u, b) -> {
            JsonArray history = new JsonArray();
            LocalDate d = LocalDate.parse(stage(), STAGE);
            // The seven stages before the current one, latest first, each worked out again by
            // draw.
            for (int i = 1; i <= 7; i++) history.add(draw(d.minusDays(i).format(STAGE)));
            return history;
        });
    }

    // ---- free gifts

    private String stage() {
        LocalDateTime now = LocalDateTime.now();
        LocalDate day = now.toLocalDate();
        // The current stage is the date of the next draw: today until today's open hour, then
        // tomorrow; with freeGiftOpenHour 20, 19:59 gives today and 20:00 gives tomorrow.
        return (now.isBefore(openTime(day.format(STAGE))) ? day : day.plusDays(1)).format(STAGE);
    }

    private LocalDateTime openTime(String stage) {
        // The draw happens at the top of freeGiftOpenHour on the stage's date.
        return LocalDate.parse(stage, STAGE).atTime(seed.get("freeGiftOpenHour").getAsInt(), 0);
    }

    private boolean drawn(String stage) {
        // True from the open time itself onward.
        return !LocalDateTime.now().isBefore(openTime(stage));
    }

    private String openDesc(String stage) {
        return openTime(stage).format(DateTimeFormatter.ofPattern("MM月dd日HH:mm")) + "开奖";
    }

    private List<String> stageCodes(String stage) {
        // All users' codes of one stage, in row order and then code order.
        return freeRows.stream().filter(r -> r.stage.equals(stage)).flatMap(r -> r.codes.stream()).collect(Collectors.toList());
    }

    /** A stage's draw: the cities' car speeds at opening time pick one of the codes handed out. */
    private JsonObject draw(String stage) {
        // Seeding with the stage's hashCode yields the same speeds on every call for that stage;
        // codes are only ever added to stages not yet drawn, so a drawn stage's winner stays
        // fixed.
        Random speeds = new Random(stage.hashCode());
        JsonArray info = new JsonArray();
        int cents = 0;
        for (JsonObject c : list(seed, "cities")) {
            // Speeds are hundredths from 2000 to 7999, printed as 20.00 to 79.99, so 4523 prints
            // "45.23".
            int speed = 2000 + speeds.nextInt(6000);
            cents += speed;
            info.add(o("carSpeed", String.format(Locale.ROOT, "%d.%02d", speed / 100, speed % 100),
                    "cityCode", str(c, "cityCode"), "cityName", str(c, "cityName")));
        }
        List<String> codes = stageCodes(stage);
        String time = openTime(stage).format(TIME);
        // The summed hundredths pick the winning code by index, so a sum of 12345 with 4 codes
        // picks codes[1]; with no codes, sum % 100000 is shown as five digits instead.
        return o("id", Integer.parseInt(stage), "stageCode", stage, "info", info, "createdTime", time, "updatedTime", time,
                "winCode", codes.isEmpty() ? String.format(Locale.ROOT, "%05d", cents % 100000) : codes.get(cents % codes.size()));
    }

    /** 0 waiting for the draw, 1 won, 2 not won (red bag to take), 3 red bag taken. */
    private int freeStatus(FreeRow r) {
        if (!drawn(r.stage)) return 0;
        // A row wins when its codes include the stage's winning code.
        if (r.codes.contains(str(draw(r.stage), "winCode"))) return 1;
        return r.claimed ? 3 : 2;
    }

    private BigDecimal redBagAmount(FreeRow r) {
        // freeGiftRedBagPerCode times the row's number of codes, so 0.10 with 3 codes gives 0.30.
        return dec(seed, "freeGiftRedBagPerCode").multiply(BigDecimal.valueOf(r.codes.size()));
    }

    private FreeRow freeRow(User u, JsonObject b) {
        // An absent or unknown prizeId, or a row of another user, gives 1002.
        int id = num(b, "prizeId", 0);
        return freeRows.stream().filter(r -> r.id == id && r.uid == u.id).findFirst()
                .orElseThrow(() -> new Refused(1002, "记录不存在"));
    }

    // ---- seckill

    /** 0 running (the hour after its start), 1 ended, 3 upcoming. */
    private static int hourStatus(String hour) {
        LocalTime start = LocalTime.parse(hour), now = LocalTime.now();
        // A round runs for one hour from its start, so "10:00" is 3 before 10:00, 0 until 10:59:59
        // and 1 after that, all measured on today's clock.
        return now.isBefore(start) ? 3 : now.isBefore(start.plusHours(1)) ? 0 : 1;
    }

    private JsonObject seckillProduct(JsonObject b) {
        // Also applied to seed user shows, which carry a productId.
        String id = req(b, "productId");
        return list(seed, "vipSeckill").stream().filter(p -> str(p, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Refused(1002, "商品不存在"));
    }

    private int left(JsonObject p) {
        String today = LocalDate.now().toString();
        // Stock left today: the seed stock minus today's grabs of this product by all users.
        return p.get("stock").getAsInt() - (int) grabs.stream()
                .filter(g -> str(g, "date").equals(today) && g.get("productId").equals(p.get("id"))).count();
    }

    private JsonObject seckillRow(JsonObject p) {
        // isGoing needs both the product's hour running and stock left.
        return o("id", p.get("id"), "name", str(p, "name"), "coverPic", str(p, "coverPic"),
                "joinWeekDaysDesc", str(p, "joinWeekDaysDesc"), "price", str(p, "price"),
                "originPrice", str(p, "originPrice"), "isGoing", hourStatus(str(p, "hour")) == 0 && left(p) > 0);
    }

    // ---- goods

    private List<JsonObject> goods(Predicate<JsonObject> filter) {
        // Filters the seed's goods again on every call; the returned objects are the seed's own,
        // so changing one would change the seed.
        return list(seed, "goods").stream().filter(filter).collect(Collectors.toList());
    }

    /** The goods the body's goodsId names (and its shopType, when sent). */
    private JsonObject good(JsonObject b) {
        String id = req(b, "goodsId"), type = opt(b, "shopType");
        // shopType, when sent, must match as text too; when absent, the goods with that id in any
        // shop is taken.
        return goods(g -> str(g, "id").equals(id) && (type == null || type.equals(str(g, "shopType")))).stream()
                .findFirst().orElseThrow(() -> new Refused(1002, "商品不存在"));
    }

    private int shopType(JsonObject b) {
        int type = num(b, "shopType", 0);
        // An absent value counts as 0 and is refused, like anything outside 1 to 4.
        if (type < 1 || type > 4) throw new Refused(1001, "参数shopType有误");
        return type;
    }

    private JsonObject goodBean(JsonObject g) {
        return o("title", str(g, "title"), "pict_url", str(g, "pic"), "original_price", str(g, "originalPrice"),
                "current_price", str(g, "price"), "item_id", str(g, "id"), "user_type", g.get("shopType"));
    }

    private JsonObject goodRow(JsonObject g) {
        // before is the price plus the coupon amount, the price before the coupon, sent as both
        // coupon_start_fee and zk_final_price.
        BigDecimal price = dec(g, "price"), before = price.add(dec(g, "coupon"));
        JsonObject row = goodBean(g);
        // commission_rate is the commission as a percent of the price, rounded to two places, so
        // 1.50 on 30.00 gives 5.00; a price of 0 makes the division throw, which serve reports as
        // 500.
        for (Object[] kv : new Object[][]{{"commission_rate", yuan(dec(g, "commission").multiply(BigDecimal.valueOf(100))
                .divide(price, 2, RoundingMode.HALF_UP))}, {"coupon_amount", str(g, "coupon")},
                {"coupon_start_fee", yuan(before)}, {"item_description", str(g, "title")}, {"shop_title", str(g, "shop")},
                {"short_title", str(g, "title")}, {"volume", str(g, "sales")}, {"zk_final_price", yuan(before)},
                {"commission_amount", str(g, "commission")}, {"dtk_goodsId", list(seed, "goods").indexOf(g) + 1},
                {"sub_title", new String[]{str(g, "shop")}}}) {
            // Each value goes through Gson, so Strings, ints and the String array get their JSON
            // form.
            row.add((String) kv[0], GSON.toJsonTree(kv[1]));
        }
        return row;
    }

    private List<JsonObject> brandGoods(JsonObject brand) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : strings(brand.getAsJsonArray("goods"))) {
            // Each id in the brand's goods array must name a seed goods, since get(0) expects a
            // match.
            JsonObject g = goods(x -> str(x, "id").equals(id)).get(0);
            // id is the goods' 1-based position in the seed list, the same number goodRow sends as
            // dtk_goodsId.
            rows.add(o("id", list(seed, "goods").indexOf(g) + 1, "goodsId", id, "brandId", str(brand, "brandId"),
                    "title", str(g, "title"), "dTitle", str(g, "title"), "mainPic", str(g, "pic"),
                    "actualPrice", dec(g, "price"), "originPrice", dec(g, "originalPrice"), "couponPrice", g.get("coupon").getAsInt(),
                    "monthSales", g.get("sales").getAsInt(), "current_price", str(g, "price"),
                    "commission_amount", str(g, "commission"), "shopType", g.get("shopType")));
        }
        return rows;
    }

    private JsonElement scene(String kind, JsonObject b) {
        // An absent scene gives 1001 and an unknown one 1002.
        JsonElement entries = seed.getAsJsonObject(kind).get(req(b, "scene"));
        if (entries == null) throw new Refused(1002, "场景不存在");
        return entries;
    }

    private BigDecimal orderSum(User u, int status, String key) {
        // Sums the field over orders of one status; no matching order gives 0.
        return u.orders.stream().filter(x -> x.get("status").getAsInt() == status).map(x -> dec(x, key))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    // ---- coins, money, daily counts

    private void coins(User u, int n, String desc) {
        u.coins += n;
        // The change is logged with its sign, so a cost shows as a negative changeNum.
        u.coinLog.add(0, o("createdTime", now(), "typeDesc", desc, "changeNum", n));
    }

    /** amountType: 1 phone fee, 2 shopping rebate, 3 cash red bag. */
    private void money(User u, BigDecimal n, int type, String desc) {
        // The only place the balance changes; withdrawals pass a negative n.
        u.amount = u.amount.add(n);
        // A positive change gets a "+" prefix, a negative one keeps the minus from toPlainString,
        // and zero gets no sign, so 0.3 is logged as "+0.30".
        u.amountLog.add(0, o("createdTime", now(), "amountType", type, "typeDesc", desc,
                "changeAmount", (n.signum() > 0 ? "+" : "") + yuan(n)));
    }

    /** Accepts a watched ad's transaction id once. */
    private static void watched(User u, JsonObject b) {
        // The transaction id is required: a missing one gives 1001 and a reused one 1003.
        if (!u.transIds.add(req(b, "transId"))) throw new Refused(1003, "该视频奖励已领取");
    }

    private static int used(User u, String what) {
        // Keys join today's date and the name, so earlier days' counts are never read.
        return u.daily.getOrDefault(LocalDate.now() + what, 0);
    }

    private static int use(User u, String what) {
        // merge stores and returns the new count, which is 1 on first use.
        return u.daily.merge(LocalDate.now() + what, 1, Integer::sum);
    }

    /** Days signed in a row up to today (or yesterday, when today isn't signed yet). */
    private static int streak(User u) {
        LocalDate d = LocalDate.now();
        // Starting from yesterday when today is unsigned keeps a streak alive until the day ends.
        if (!u.signDays.contains(d)) d = d.minusDays(1);
        int s = 0;
        // Counts consecutive signed days backward, so signed today, yesterday and three days ago
        // gives 2.
        for (; u.signDays.contains(d); d = d.minusDays(1)) s++;
        return s;
    }

    private int signCoin(User u) {
        // Cycles through the seven signCoins entries; callers run it only with today signed, so
        // the streak is at least 1, and a streak of 8 gives index 0.
        return seed.getAsJsonArray("signCoins").get((streak(u) - 1) % 7).getAsInt();
    }

    // ---- plumbing

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        // Arguments alternate key and value; keys must be Strings, and a null value becomes JSON
        // null.
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    private static <T> List<T> page(List<T> all, JsonObject b) {
        // Pages are 1-based and anything below 1 counts as 1: 25 items give 10, 10 and 5 on pages
        // 1 to 3, and page 4 is empty.
        int from = (Math.max(1, num(b, "page", 1)) - 1) * PAGE_SIZE;
        // subList is a view of the caller's list, so the result must be serialized before that
        // list changes, which serve does under the lock.
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static String opt(JsonObject b, String key) {
        JsonElement e = b.get(key);
        // Absent keys, JSON null, objects, arrays and empty strings all count as absent; numbers
        // and booleans come back as their text.
        return e == null || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static String req(JsonObject b, String key) {
        String v = opt(b, key);
        if (v == null) throw new Refused(1001, "缺少参数" + key);
        return v;
    }

    private static int num(JsonObject b, String key, int absent) {
        String v = opt(b, key);
        try {
            // Surrounding spaces are trimmed, so " 2" reads as 2; any other text that is not an
            // int gives 1001.
            return v == null ? absent : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Refused(1001, "参数" + key + "有误");
        }
    }

    private static String str(JsonObject j, String key) {
        // Throws when the key is missing, so a seed without an expected field fails the request
        // with 500.
        return j.get(key).getAsString();
    }

    private static BigDecimal dec(JsonObject j, String key) {
        // Parses the text as written and keeps its scale, so "9.90" keeps two places.
        return new BigDecimal(str(j, key));
    }

    private static String yuan(BigDecimal v) {
        // Rounds half up to two places, so 0.125 gives "0.13"; toPlainString avoids exponent
        // notation.
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        // The server's local time in the TIME format.
        return LocalDateTime.now().format(TIME);
    }

    private static List<JsonObject> list(JsonObject j, String key) {
        List<JsonObject> out = new ArrayList<>();
        // A new list on every call, holding the seed's own element objects.
        j.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        // Takes each element's string form, so numbers in the array come back as text.
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }
}
