// Stand-in: the shops' own order API servers (Shop.apiUrl with its api token), which can't be had here.
package stubs.shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A small HTTP server on the loopback address that answers for every shop in its data file
 * (setting shop.server.data, default stubs/data/shop-server.json): shops with their order path,
 * api token, open flag and stock. Each start reads the file afresh.
 *
 * <ul>
 * <li>POST {path} with "Authorization: Bearer {token}" and
 * {"one_signal_id": "...", "elements": [{"product_id": 1, "product_variant_id": 11, "quantity": 2}]}:
 * 201 {"id": 1, "order_number": "1-1"} when the stock holds every item (the stock goes down);
 * 422 {"elements": [{"product_id", "product_variant_id", "available_quantity", "unavailable_quantity"}]}
 * for every item when it doesn't; 400 for a body it can't read.</li>
 * <li>GET {path}/by_number?number=N: 200 {"status": "created", "order_number": "N"}; 404 for an
 * order the shop doesn't have.</li>
 * <li>Either path: 401 without a known token, 403 with another shop's token or while the shop is
 * closed; any other path is 404.</li>
 * <li>POST /admin/orders/{number}/status with {"status": "ready"}: moves the order on (created to
 * ready or cancelled, ready to collected or cancelled; a cancelled order's items go back to
 * stock); 409 for any other move. setOrderStatus does the same from code.</li>
 * </ul>
 * An item with a variant takes the stock of that variant; one without takes the stock entry of its
 * product that has no variant.
 */
public final class ShopServer {
    public static final int DEFAULT_PORT = 8765;

    private static final String ADMIN_PREFIX = "/admin/orders/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static final List<Shop> shops = new ArrayList<>();
    private static final Map<String, Order> orders = new LinkedHashMap<>();
    private static long lastOrderId;

    private ShopServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : settingPort());
        System.out.println("Shop order server on http://localhost:" + port);
    }

    /** Starts on the port of setting shop.server.port, 8765 when unset. */
    public static int start() throws IOException {
        return start(settingPort());
    }

    /**
     * Starts on the loopback address (port 0 takes a free one) with the data file's shops and
     * stock and no orders, stopping a server already running. Returns the port.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        loadData(Paths.get(System.getProperty("shop.server.data", "stubs/data/shop-server.json")));
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/", ShopServer::handle);
        created.start();
        server = created;
        return created.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Moves an order on to status (ready, collected or cancelled) as the shop would. False when the
     * order is unknown or can't go there from its status.
     */
    public static synchronized boolean setOrderStatus(String orderNumber, String status) {
        Order order = orders.get(orderNumber);
        if (order == null || !order.canMoveTo(status)) {
            return false;
        }
        if ("cancelled".equals(status)) {
            for (OrderLine line : order.lines) {
                line.stock.quantity += line.quantity;
            }
        }
        order.status = status;
        return true;
    }

    /** Opens or closes a shop; a closed shop answers 403. */
    public static synchronized void setShopOpen(String shopId, boolean open) {
        for (Shop shop : shops) {
            if (shop.id.equals(shopId)) {
                shop.open = open;
            }
        }
    }

    private static int settingPort() {
        return Integer.parseInt(System.getProperty("shop.server.port", String.valueOf(DEFAULT_PORT)));
    }

    private static void loadData(java.nio.file.Path file) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        shops.clear();
        orders.clear();
        lastOrderId = 0;
        for (JsonElement element : data.getAsJsonArray("shops")) {
            JsonObject json = element.getAsJsonObject();
            Shop shop = new Shop(json.get("id").getAsString(), json.get("path").getAsString(),
                    json.get("api_token").getAsString(), !json.has("open") || json.get("open").getAsBoolean());
            for (JsonElement stockElement : json.getAsJsonArray("stock")) {
                JsonObject stock = stockElement.getAsJsonObject();
                shop.stock.add(new Stock(stock.get("product_id").getAsInt(), intOrNull(stock, "product_variant_id"),
                        stock.get("quantity").getAsInt()));
            }
            shops.add(shop);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Response response;
            synchronized (ShopServer.class) {
                response = route(exchange, path, method);
            }
            byte[] body = response.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(response.code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static Response route(HttpExchange exchange, String path, String method) throws IOException {
        if (path.startsWith(ADMIN_PREFIX) && path.endsWith("/status")) {
            if (!"POST".equals(method)) {
                return error(405, "method not allowed");
            }
            return changeStatus(path.substring(ADMIN_PREFIX.length(), path.length() - "/status".length()), readBody(exchange));
        }
        for (Shop shop : shops) {
            if (path.equals(shop.path)) {
                if (!"POST".equals(method)) {
                    return error(405, "method not allowed");
                }
                Response refused = authorize(exchange, shop);
                return refused != null ? refused : placeOrder(shop, readBody(exchange));
            }
            if (path.equals(shop.path + "/by_number")) {
                if (!"GET".equals(method)) {
                    return error(405, "method not allowed");
                }
                Response refused = authorize(exchange, shop);
                return refused != null ? refused : orderStatus(shop, queryParameter(exchange, "number"));
            }
        }
        return error(404, "unknown shop");
    }

    private static Response authorize(HttpExchange exchange, Shop shop) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return error(401, "missing api token");
        }
        String token = header.substring("Bearer ".length()).trim();
        if (token.equals(shop.apiToken)) {
            return shop.open ? null : error(403, "shop closed");
        }
        for (Shop other : shops) {
            if (token.equals(other.apiToken)) {
                return error(403, "api token of another shop");
            }
        }
        return error(401, "unknown api token");
    }

    private static Response placeOrder(Shop shop, String body) {
        String oneSignalId;
        List<OrderLine> lines = new ArrayList<>();
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            oneSignalId = json.has("one_signal_id") && !json.get("one_signal_id").isJsonNull()
                    ? json.get("one_signal_id").getAsString() : "";
            JsonArray elements = json.getAsJsonArray("elements");
            if (oneSignalId.isEmpty() || elements == null || elements.size() == 0) {
                return error(400, "one_signal_id and elements are required");
            }
            for (JsonElement element : elements) {
                JsonObject item = element.getAsJsonObject();
                int productId = item.get("product_id").getAsInt();
                Integer variantId = intOrNull(item, "product_variant_id");
                int quantity = item.get("quantity").getAsInt();
                if (quantity <= 0) {
                    return error(400, "quantity must be positive");
                }
                lines.add(new OrderLine(productId, variantId, quantity, shop.stockFor(productId, variantId)));
            }
        } catch (JsonParseException | IllegalStateException | NullPointerException | UnsupportedOperationException
                | NumberFormatException e) {
            return error(400, "unreadable order: " + e.getMessage());
        }

        // What each stock entry still has while the lines take from it in turn.
        Map<Stock, Integer> left = new LinkedHashMap<>();
        JsonArray availability = new JsonArray();
        boolean missing = false;
        for (OrderLine line : lines) {
            int inStock = line.stock == null ? 0 : left.getOrDefault(line.stock, line.stock.quantity);
            int available = Math.min(line.quantity, inStock);
            if (line.stock != null) {
                left.put(line.stock, inStock - available);
            }
            missing |= available < line.quantity;
            JsonObject element = new JsonObject();
            element.addProperty("product_id", line.productId);
            element.addProperty("product_variant_id", line.variantId);
            element.addProperty("available_quantity", available);
            element.addProperty("unavailable_quantity", line.quantity - available);
            availability.add(element);
        }
        if (missing) {
            JsonObject answer = new JsonObject();
            answer.add("elements", availability);
            return new Response(422, GSON.toJson(answer));
        }

        for (Map.Entry<Stock, Integer> entry : left.entrySet()) {
            entry.getKey().quantity = entry.getValue();
        }
        long id = ++lastOrderId;
        Order order = new Order(id, shop.id + "-" + id, shop, oneSignalId, lines);
        orders.put(order.number, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("order_number", order.number);
        return new Response(201, GSON.toJson(answer));
    }

    private static Response orderStatus(Shop shop, String number) {
        if (number == null || number.isEmpty()) {
            return error(400, "number is required");
        }
        Order order = orders.get(number);
        if (order == null || order.shop != shop) {
            return error(404, "unknown order");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", order.status);
        answer.addProperty("order_number", order.number);
        return new Response(200, GSON.toJson(answer));
    }

    private static Response changeStatus(String number, String body) {
        String status;
        try {
            JsonElement value = JsonParser.parseString(body).getAsJsonObject().get("status");
            status = value == null || value.isJsonNull() ? null : value.getAsString();
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            return error(400, "unreadable status");
        }
        if (!orders.containsKey(number)) {
            return error(404, "unknown order");
        }
        if (status == null || !setOrderStatus(number, status)) {
            return error(409, "order " + number + " can't move from " + orders.get(number).status + " to " + status);
        }
        return orderStatus(orders.get(number).shop, number);
    }

    private static Integer intOrNull(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String queryParameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static Response error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return new Response(code, GSON.toJson(answer));
    }

    private static final class Response {
        final int code;
        final String body;

        Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class Shop {
        final String id;
        final String path;
        final String apiToken;
        boolean open;
        final List<Stock> stock = new ArrayList<>();

        Shop(String id, String path, String apiToken, boolean open) {
            this.id = id;
            this.path = path;
            this.apiToken = apiToken;
            this.open = open;
        }

        Stock stockFor(int productId, Integer variantId) {
            for (Stock entry : stock) {
                if (variantId != null ? variantId.equals(entry.variantId)
                        : entry.variantId == null && entry.productId == productId) {
                    return entry;
                }
            }
            return null;
        }
    }

    private static final class Stock {
        final int productId;
        final Integer variantId;
        int quantity;

        Stock(int productId, Integer variantId, int quantity) {
            this.productId = productId;
            this.variantId = variantId;
            this.quantity = quantity;
        }
    }

    private static final class OrderLine {
        final int productId;
        final Integer variantId;
        final int quantity;
        final Stock stock;

        OrderLine(int productId, Integer variantId, int quantity, Stock stock) {
            this.productId = productId;
            this.variantId = variantId;
            this.quantity = quantity;
            this.stock = stock;
        }
    }

    private static final class Order {
        final long id;
        final String number;
        final Shop shop;
        final String oneSignalId;
        final List<OrderLine> lines;
        String status = "created";

        Order(long id, String number, Shop shop, String oneSignalId, List<OrderLine> lines) {
            this.id = id;
            this.number = number;
            this.shop = shop;
            this.oneSignalId = oneSignalId;
            this.lines = lines;
        }

        boolean canMoveTo(String next) {
            if ("created".equals(status)) {
                return "ready".equals(next) || "cancelled".equals(next);
            }
            if ("ready".equals(status)) {
                return "collected".equals(next) || "cancelled".equals(next);
            }
            return false;
        }
    }
}
