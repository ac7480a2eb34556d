package stubs.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the driver app's backend server, which cannot be had: a small HTTP server (JDK
 * HttpServer + Gson) on 127.0.0.1 serving the 29 endpoints of
 * com.melrora.sweaterdriver.Network.APIService from its own in-memory state, seeded from
 * seed.json beside this class on the class path. Booking days and times in the seed are offsets
 * from the moment the server starts. Logins check the stored passwords, OTP codes are generated
 * (and printed, as the SMS they stand for), authenticated calls need a bearer token it issued
 * (401 without one), bad input gets 422 {"errors":[...]}, and texts follow the "lang" header.
 */
public class BackendServer {

    private static final List<String> CYCLE = Arrays.asList("initiated", "on_way", "reached",
            "start_wash", "completed", "collect_payment");
    private static final List<String> FINISHED = Arrays.asList("collect_payment", "end_visit",
            "cancel_admin", "cancel_biker", "cancel_client");
    /** Bookings whose car was washed: they count as cars in the earnings. */
    private static final List<String> WASHED = Arrays.asList("completed", "collect_payment",
            "end_visit");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter NOTIFY_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
    private static final int PAGE = 10;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Seed seed;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Biker> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextTicketId = 500;
    private volatile String lastOtp;
    private final List<String> requests = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("stubs/backend/seed.json is not on the class path");
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            seed = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create().fromJson(reader, Seed.class);
        }
        load();

        route("GET", "api/v1/get_all_countries", false, 200, this::countries);
        route("POST", "api/v1/login_biker", false, 200, this::login);
        route("POST", "api/v1/send_otp_biker", false, 203, this::sendOtp);
        route("POST", "api/v1/active_otp_biker", false, 200, this::verifyOtp);
        route("POST", "api/v1/add_new_password_biker", true, 200, this::newPassword);
        route("GET", "api/v1/upcoming_home/", true, 200, this::home);
        route("POST", "api/v1/biker/do_booking_cycle", true, 200, this::bookingCycle);
        route("POST", "api/v1/upload_image", true, 200, this::uploadImages);
        route("POST", "api/v1/biker/booking_cycle/end_visit", true, 200, this::endVisit);
        route("POST", "api/v1/booking_biker_details", true, 200, this::bookingDetails);
        route("GET", "api/v1/get_date_upcoming_booking", true, 200, r -> bookingDates(r, false));
        route("GET", "api/v1/get_date_history_booking", true, 200, r -> bookingDates(r, true));
        route("POST", "api/v1/list_booking_biker_upcoming", true, 200, r -> bookingsOfDate(r, false));
        route("POST", "api/v1/list_booking_biker_history", true, 200, r -> bookingsOfDate(r, true));
        route("POST", "api/v1/get_earning_daily", true, 200, this::dailyEarnings);
        route("POST", "api/v1/get_earning_biker_monthly", true, 200, this::monthlyEarnings);
        route("GET", "api/v1/get_transaction", true, 200, this::transactions);
        route("POST", "api/v1/get_notify_biker", true, 200, this::notifications);
        route("POST", "api/v1/seen_notify_biker", true, 200, this::seenNotification);
        route("GET", "api/v1/biker/get_policy", true, 200, r -> text(seed.policy.in(r.lang)));
        route("GET", "api/v1/biker/get_terms", true, 200, r -> text(seed.terms.in(r.lang)));
        route("GET", "api/v1/get_biker_ticket_reasons", true, 200, this::ticketReasons);
        route("POST", "api/v1/create_ticket_biker", true, 200, this::createTicket);
        route("POST", "api/v1/close_ticket", true, 200, this::closeTicket);
        route("POST", "api/v1/biker/get_report_reasons", true, 200, this::reportReasons);
        route("POST", "api/v1/biker/make_report", true, 200, this::makeReport);
        route("POST", "api/v1/make_rating_client", true, 200, this::rateClient);
        route("POST", "api/v1/change_lang_biker", true, 200, this::changeLanguage);
        route("POST", "api/v1/biker_tokens", true, 200, this::saveDeviceToken);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port) with fresh state. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last OTP code generated by send_otp_biker, or null. */
    public String lastOtp() {
        return lastOtp;
    }

    /** The requests served so far, oldest first, each as "<method> <path> <code> <params as JSON>". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }

    /** Turns the seed's offsets into dates and times, and sets what was already paid. */
    private void load() {
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        for (Biker biker : seed.bikers) {
            for (Booking b : biker.bookings) {
                b.at = b.inMinutes != null ? now.plusMinutes(b.inMinutes)
                        : LocalDate.now().plusDays(b.dayOffset).atTime(LocalTime.parse(b.time, TIME));
                if (WASHED.contains(b.status)) {
                    b.startServiceTime = STAMP.format(b.at);
                    b.endServiceTime = STAMP.format(b.at.plusMinutes(b.washMinutes > 0 ? b.washMinutes : 30));
                }
                // Online payments (3 to 5) are paid when booked; cash and span once collected.
                if (b.paymentType >= 3 || b.status.equals("collect_payment")) {
                    b.paid = totalWithDue(b) - walletUsed(b);
                }
            }
            for (Notify n : biker.notifications) n.at = now.minusMinutes(n.minutesAgo);
            biker.notifications.sort(Comparator.comparing((Notify n) -> n.at).reversed());
            biker.transactions.sort(Comparator.comparingInt((Transaction t) -> t.salaryDayOffset).reversed());
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void route(String method, String path, boolean auth, int code, Handler handler) {
        routes.put(path, new Route(method, auth, code, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.lang = "ar".equals(exchange.getRequestHeaders().getFirst("lang")) ? "ar" : "en";
        Route route = routes.get(exchange.getRequestURI().getPath().substring(1));
        int code;
        JsonElement out;
        try {
            synchronized (this) {
                if (route == null) {
                    code = 404;
                    out = message(r, "not_found");
                } else if (!route.method.equals(exchange.getRequestMethod())) {
                    code = 405;
                    out = message(r, "method");
                } else if (route.auth && (r.biker = bearer(exchange)) == null) {
                    code = 401;
                    out = message(r, "unauthenticated");
                } else {
                    read(exchange, r);
                    out = route.handler.handle(r);
                    code = route.code;
                }
            }
        } catch (Reject e) {
            code = 422;
            JsonArray errors = new JsonArray();
            e.messages.forEach(errors::add);
            out = new JsonObject();
            ((JsonObject) out).add("errors", errors);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = new JsonObject();
            ((JsonObject) out).addProperty("message", String.valueOf(e));
        }
        synchronized (this) {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1)
                    + " " + code + " " + r.params);
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Biker bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
    }

    /** Reads the query, and a JSON or multipart body, into the request. */
    private static void read(HttpExchange exchange, Request r) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    r.params.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readMultipart(body, type, r);
        } else if (body.length > 0) {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            json.entrySet().forEach(e -> r.params.add(e.getKey(), e.getValue()));
        }
    }

    /** Text parts become parameters; file parts named images[i] are counted. */
    private static void readMultipart(byte[] body, String type, Request r) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        Pattern namePattern = Pattern.compile("[; ]name=\"([^\"]*)\"");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = namePattern.matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                if (name.group(1).startsWith("images[") && !content.isEmpty()) r.images++;
            } else {
                r.params.addProperty(name.group(1),
                        new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private String text(String lang, String key, Object... args) {
        return String.format(Locale.ROOT, seed.texts.get(key).in(lang), args);
    }

    private JsonObject message(Request r, String key, Object... args) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text(r.lang, key, args));
        return o;
    }

    private Reject reject(Request r, String key, Object... args) {
        return new Reject(Collections.singletonList(text(r.lang, key, args)));
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject text(String html) {
        JsonObject data = new JsonObject();
        data.addProperty("text", html);
        return wrap("data", data);
    }

    private static String param(Request r, String key) {
        JsonElement e = r.params.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Every named parameter, or 422 naming each one that is missing or blank. */
    private String[] required(Request r, String... keys) throws Reject {
        String[] values = new String[keys.length];
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            values[i] = param(r, keys[i]);
            if (values[i] == null || values[i].trim().isEmpty()) missing.add(text(r.lang, "required", keys[i]));
        }
        if (!missing.isEmpty()) throw new Reject(missing);
        return values;
    }

    private long number(Request r, String key) throws Reject {
        String value = required(r, key)[0].trim();
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw reject(r, "invalid", key);
        }
    }

    private LocalDate date(Request r, String key) throws Reject {
        try {
            return LocalDate.parse(required(r, key)[0].trim());
        } catch (DateTimeParseException e) {
            throw reject(r, "invalid", key);
        }
    }

    private Booking booking(Request r) throws Reject {
        long id = number(r, "booking_id");
        for (Booking b : r.biker.bookings) {
            if (b.id == id) return b;
        }
        throw reject(r, "unknown_booking");
    }

    private static String money(float value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    // ---------------------------------------------------------------- sign-in and password

    private JsonElement countries(Request r) {
        JsonArray list = new JsonArray();
        for (Country c : seed.countries) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("code", c.code);
            o.addProperty("flag", c.flag);
            o.addProperty("name", c.name.in(r.lang));
            list.add(o);
        }
        return wrap("data", wrap("country", list));
    }

    private Biker findBiker(String mobile, String countryId) {
        for (Biker b : seed.bikers) {
            if (b.mobile.equals(mobile.trim()) && String.valueOf(b.countryId).equals(countryId.trim())) return b;
        }
        return null;
    }

    /** LoginResult: the biker's profile and a new bearer token. */
    private JsonElement signIn(Biker b) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte x : bytes) token.append(String.format("%02x", x));
        tokens.put(token.toString(), b);
        JsonObject provider = new JsonObject();
        provider.addProperty("id", b.id);
        provider.addProperty("email", b.email);
        provider.addProperty("first_name", b.firstName);
        provider.addProperty("last_name", b.lastName);
        provider.addProperty("gender", b.gender);
        provider.addProperty("profile_image", b.profileImage);
        provider.addProperty("mobile", b.mobile);
        provider.addProperty("is_verified", b.isVerified);
        JsonObject data = wrap("provider", provider);
        data.addProperty("token", token.toString());
        return wrap("data", data);
    }

    private JsonElement login(Request r) throws Reject {
        String[] v = required(r, "mobile", "password", "country_id");
        Biker b = findBiker(v[0], v[2]);
        if (b == null || !b.password.equals(v[1])) throw reject(r, "bad_credentials");
        return signIn(b);
    }

    private JsonElement sendOtp(Request r) throws Reject {
        String[] v = required(r, "mobile", "country_id");
        Biker b = findBiker(v[0], v[1]);
        if (b == null) throw reject(r, "unknown_mobile");
        String to = param(r, "full_mobile") != null ? param(r, "full_mobile") : b.mobile;
        b.otp = String.format("%04d", random.nextInt(10000));
        lastOtp = b.otp;
        System.out.println("SMS to " + to + ": " + text(r.lang, "sms", b.otp));
        return message(r, "otp_sent", to);
    }

    private JsonElement verifyOtp(Request r) throws Reject {
        String[] v = required(r, "mobile", "mobile_otp", "country_id");
        Biker b = findBiker(v[0], v[2]);
        if (b == null) throw reject(r, "unknown_mobile");
        if (b.otp == null || !b.otp.equals(v[1].trim())) throw reject(r, "otp_invalid");
        b.otp = null;
        return signIn(b);
    }

    private JsonElement newPassword(Request r) throws Reject {
        String[] v = required(r, "password", "password_confirmation");
        if (v[0].length() < 6) throw reject(r, "password_short");
        if (!v[0].equals(v[1])) throw reject(r, "password_mismatch");
        r.biker.password = v[0];
        return message(r, "password_changed");
    }

    // ---------------------------------------------------------------- bookings

    /** The CurrentBooking shape: {"data":{"booking":{...},...}} for a booking, or none. */
    private JsonElement bookingData(Biker biker, Booking b, String lang) {
        JsonObject d = new JsonObject();
        if (b != null) d.add("booking", bookingJson(biker, b, lang));
        int next = b == null ? -1 : CYCLE.indexOf(b.status) + 1;
        d.addProperty("nextStatusTrans", next > 0 && next < CYCLE.size() ? seed.statuses.get(CYCLE.get(next)).in(lang) : "");
        d.addProperty("notificationsLogCount", biker.notifications.stream().filter(n -> n.seen == 0).count());
        d.addProperty("has_report_washing_open", b == null ? 0 : b.hasReportWashingOpen);
        d.addProperty("has_report_payment", b == null ? 0 : b.hasReportPayment);
        d.addProperty("maintenance_number", seed.settings.maintenanceNumber);
        d.addProperty("control_number", seed.settings.controlNumber);
        d.addProperty("range_distance", String.valueOf(seed.settings.rangeDistance));
        d.addProperty("amountToBeCollected", b == null ? 0 : unpaid(b));
        d.addProperty("lang", biker.lang);
        d.addProperty("android_app_version", seed.settings.androidAppVersion);
        d.addProperty("android_code_version",
                Integer.getInteger("backend.android_code_version", seed.settings.androidCodeVersion));
        return wrap("data", d);
    }

    private JsonObject bookingJson(Biker biker, Booking b, String lang) {
        Client client = seed.clients.stream().filter(c -> c.id == b.clientId).findFirst().get();
        Vehicle vehicle = seed.vehicles.stream().filter(v -> v.id == b.vehicleId).findFirst().get();
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);

        JsonObject user = new JsonObject();
        user.addProperty("id", client.id);
        user.addProperty("first_name", client.firstName);
        user.addProperty("profile_image", client.profileImage);
        user.addProperty("rating", client.rating);
        user.addProperty("full_mobile", client.fullMobile);
        o.add("user", user);

        JsonObject bk = new JsonObject();
        bk.addProperty("id", biker.id);
        bk.addProperty("first_name", biker.firstName);
        bk.addProperty("last_name", biker.lastName);
        bk.addProperty("gender", biker.gender);
        bk.addProperty("mobile", biker.mobile);
        bk.addProperty("country_id", biker.countryId);
        bk.addProperty("profile_image", biker.profileImage);
        bk.addProperty("rating", rating(biker));
        o.add("biker", bk);

        JsonObject v = new JsonObject();
        v.add("brand", named(vehicle.brand));
        v.add("segment", named(vehicle.segment));
        v.add("model", named(vehicle.model));
        v.addProperty("color", vehicle.color);
        v.addProperty("plate_number", vehicle.plateNumber);
        v.addProperty("vehicle_picture", vehicle.vehiclePicture);
        o.add("vehicle", v);

        JsonArray services = new JsonArray();
        for (Service s : services(b)) {
            JsonObject so = new JsonObject();
            so.addProperty("name", s.name.in(lang));
            so.addProperty("amount", money(s.amount));
            so.addProperty("img", s.img);
            services.add(so);
        }
        o.add("services", services);

        o.addProperty("sub_total", money(subTotal(b)));
        o.addProperty("discount", b.discount);
        o.addProperty("discount_type", b.discountType);
        o.addProperty("booking_datetime", b.at.toLocalDate().toString());
        o.addProperty("time", TIME.format(b.at));
        o.addProperty("start_service_time", b.startServiceTime);
        o.addProperty("end_service_time", b.endServiceTime);
        o.addProperty("complete_wash_duration", washDuration(b));
        o.addProperty("address", b.address);
        o.addProperty("payment_type", b.paymentType);
        o.addProperty("payment_type_trans", seed.paymentTypes.get(String.valueOf(b.paymentType)).in(lang));
        o.addProperty("status", b.status);
        o.addProperty("trans_status", seed.statuses.get(b.status).in(lang));
        o.addProperty("notes", b.notes);
        o.addProperty("vat", money(vat(b)));
        o.addProperty("transaction_id", b.transactionId);
        o.addProperty("cancel_reason_text", b.cancelReasonText);
        o.addProperty("cancel_reason_note", b.cancelReasonNote);
        o.addProperty("rating_booking_client", b.ratingBookingClient);
        o.addProperty("rating_booking_biker", b.ratingBookingBiker);
        o.addProperty("latitude", b.latitude);
        o.addProperty("longitude", b.longitude);
        o.addProperty("total_after_discount", money(totalAfterDiscount(b)));
        o.addProperty("total_after_discount_with_due_amount", money(totalWithDue(b)));
        o.addProperty("amount_wallet_discount", money(walletUsed(b)));
        o.addProperty("paid", money(b.paid));
        o.addProperty("unpaid_total", money(unpaid(b)));
        o.addProperty("currency", seed.settings.currency.in(lang));
        o.addProperty("use_wallet", b.useWallet);
        o.addProperty("biker_tickets_status", b.bikerTicketsStatus);
        o.addProperty("biker_ticket_id", b.bikerTicketId);
        return o;
    }

    private static JsonObject named(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        return o;
    }

    private String washDuration(Booking b) {
        if (b.startServiceTime == null || b.endServiceTime == null) return "";
        long s = Duration.between(LocalDateTime.parse(b.startServiceTime, STAMP),
                LocalDateTime.parse(b.endServiceTime, STAMP)).getSeconds();
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** The average of the clients' ratings of this biker, to one decimal. */
    private static float rating(Biker biker) {
        double avg = biker.bookings.stream().filter(b -> b.ratingBookingClient > 0)
                .mapToDouble(b -> b.ratingBookingClient).average().orElse(0);
        return Math.round(avg * 10) / 10f;
    }

    private List<Service> services(Booking b) {
        List<Service> list = new ArrayList<>();
        for (int id : b.serviceIds) {
            seed.services.stream().filter(s -> s.id == id).findFirst().ifPresent(list::add);
        }
        return list;
    }

    private static float cents(double value) {
        return Math.round(value * 100) / 100f;
    }

    private float subTotal(Booking b) {
        return cents(services(b).stream().mapToDouble(s -> s.amount).sum());
    }

    private float totalAfterDiscount(Booking b) {
        float sub = subTotal(b);
        float off = "amount".equals(b.discountType) ? b.discount : sub * b.discount / 100f;
        return cents(Math.max(0, sub - off));
    }

    private float totalWithDue(Booking b) {
        return cents(totalAfterDiscount(b) + b.dueAmount);
    }

    private float walletUsed(Booking b) {
        return b.useWallet == 1 ? Math.min(b.wallet, totalWithDue(b)) : 0;
    }

    private float unpaid(Booking b) {
        return cents(Math.max(0, totalWithDue(b) - walletUsed(b) - b.paid));
    }

    /** The VAT included in the total. */
    private float vat(Booking b) {
        int percent = seed.settings.vatPercent;
        return cents(totalAfterDiscount(b) * percent / (100f + percent));
    }

    private int commission(Booking b) {
        return Math.round(totalAfterDiscount(b) * seed.settings.commissionPercent / 100f);
    }

    /** Home: the earliest booking that is not finished. */
    private JsonElement home(Request r) {
        Booking current = r.biker.bookings.stream().filter(b -> !FINISHED.contains(b.status))
                .min(Comparator.comparing(b -> b.at)).orElse(null);
        return bookingData(r.biker, current, r.lang);
    }

    private JsonElement bookingDetails(Request r) throws Reject {
        return bookingData(r.biker, booking(r), r.lang);
    }

    /**
     * Moves the booking one step: initiated, on_way, reached, start_wash (needs the "before"
     * photos), completed (needs the "after" photos), collect_payment (collects the unpaid total,
     * or biker_entered_amount when given, which must not be less).
     */
    private JsonElement bookingCycle(Request r) throws Reject {
        Booking b = booking(r);
        int step = CYCLE.indexOf(b.status);
        if (step < 0 || step == CYCLE.size() - 1) throw reject(r, "status_final");
        if (b.bikerTicketsStatus > 0) throw reject(r, "ticket_open");
        if (b.hasReportWashingOpen > 0) throw reject(r, "report_open");
        String next = CYCLE.get(step + 1);
        if (next.equals("start_wash") && b.imagesBefore == 0) throw reject(r, "images_before");
        if (next.equals("completed") && b.imagesAfter == 0) throw reject(r, "images_after");
        if (next.equals("collect_payment")) {
            float due = unpaid(b);
            float amount = due;
            String entered = param(r, "biker_entered_amount");
            if (entered != null) {
                try {
                    amount = Float.parseFloat(entered.trim());
                } catch (NumberFormatException e) {
                    amount = -1;
                }
                if (amount + 0.005f < due) throw reject(r, "invalid_amount");
            }
            b.paid = cents(b.paid + amount);
        }
        if (next.equals("start_wash")) b.startServiceTime = STAMP.format(LocalDateTime.now());
        if (next.equals("completed")) b.endServiceTime = STAMP.format(LocalDateTime.now());
        b.status = next;
        return bookingData(r.biker, b, r.lang);
    }

    /** Multipart images[i], booking_id and type (0 before washing, 1 after). */
    private JsonElement uploadImages(Request r) throws Reject {
        Booking b = booking(r);
        String type = required(r, "type")[0].trim();
        if (!type.equals("0") && !type.equals("1")) throw reject(r, "invalid", "type");
        if (r.images == 0) throw reject(r, "images_missing");
        if (type.equals("0")) b.imagesBefore += r.images;
        else b.imagesAfter += r.images;
        return message(r, "images_uploaded", r.images);
    }

    /** Ends a washed visit whose payment could not be collected and was reported. */
    private JsonElement endVisit(Request r) throws Reject {
        Booking b = booking(r);
        if (!b.status.equals("completed") || b.hasReportPayment == 0) throw reject(r, "end_visit_not_allowed");
        b.status = "end_visit";
        return message(r, "visit_ended");
    }

    /** Dates ("yyyy-MM-dd") of the open bookings, soonest first, or of the finished, latest first. */
    private JsonElement bookingDates(Request r, boolean history) {
        Comparator<String> order = history ? Comparator.reverseOrder() : Comparator.naturalOrder();
        TreeSet<String> dates = new TreeSet<>(order);
        for (Booking b : r.biker.bookings) {
            if (FINISHED.contains(b.status) == history) dates.add(b.at.toLocalDate().toString());
        }
        JsonArray list = new JsonArray();
        dates.forEach(list::add);
        return wrap("data", list);
    }

    private JsonElement bookingsOfDate(Request r, boolean history) throws Reject {
        LocalDate date = date(r, "booking_datetime");
        JsonArray list = new JsonArray();
        r.biker.bookings.stream()
                .filter(b -> FINISHED.contains(b.status) == history && b.at.toLocalDate().equals(date))
                .sorted(Comparator.comparing(b -> b.at))
                .forEach(b -> {
                    Vehicle vehicle = seed.vehicles.stream().filter(v -> v.id == b.vehicleId).findFirst().get();
                    JsonObject o = new JsonObject();
                    o.addProperty("id", b.id);
                    o.addProperty("time", TIME.format(b.at));
                    o.addProperty("trans_status", seed.statuses.get(b.status).in(r.lang));
                    o.addProperty("brand", vehicle.brand);
                    o.addProperty("model", vehicle.model);
                    o.addProperty("segment", vehicle.segment);
                    o.addProperty("vehicle_picture", vehicle.vehiclePicture);
                    list.add(o);
                });
        return wrap("data", wrap("bookings", list));
    }

    // ---------------------------------------------------------------- earnings and transactions

    private LocalDate commissionPaidUntil() {
        return LocalDate.now().plusDays(seed.settings.commissionPaidUntilDayOffset);
    }

    /** Cars washed that day, their average client rating and commission; status 1 paid, 2 ready. */
    private JsonElement dailyEarnings(Request r) throws Reject {
        LocalDate date = date(r, "date");
        int cars = 0;
        int commission = 0;
        double ratings = 0;
        int rated = 0;
        for (Booking b : r.biker.bookings) {
            if (!WASHED.contains(b.status) || !b.at.toLocalDate().equals(date)) continue;
            cars++;
            commission += commission(b);
            if (b.ratingBookingClient > 0) {
                ratings += b.ratingBookingClient;
                rated++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("total_cars", cars);
        d.addProperty("avg", rated == 0 ? 0 : Math.round(ratings / rated * 10) / 10f);
        d.addProperty("total_commission", commission);
        d.addProperty("commission_status", commission == 0 ? 0 : date.isAfter(commissionPaidUntil()) ? 2 : 1);
        return wrap("data", d);
    }

    /** Cars and commissions of the month from the bookings; petrol and salary from the pay data. */
    private JsonElement monthlyEarnings(Request r) throws Reject {
        YearMonth month;
        try {
            month = YearMonth.parse(required(r, "date")[0].trim());
        } catch (DateTimeParseException e) {
            throw reject(r, "invalid", "date");
        }
        int cars = 0;
        int total = 0;
        int paid = 0;
        int cancelled = 0;
        for (Booking b : r.biker.bookings) {
            if (!YearMonth.from(b.at).equals(month)) continue;
            if (b.status.equals("cancel_client")) cancelled++;
            if (!WASHED.contains(b.status)) continue;
            cars++;
            total += commission(b);
            if (!b.at.toLocalDate().isAfter(commissionPaidUntil())) paid += commission(b);
        }
        long offset = ChronoUnit.MONTHS.between(YearMonth.now(), month);
        Pay pay = r.biker.pay.stream().filter(p -> p.monthOffset == offset).findFirst().orElse(new Pay());
        JsonObject d = new JsonObject();
        d.addProperty("total_cars", cars);
        d.addProperty("petrol", pay.petrol);
        d.addProperty("petrol_status", pay.petrolStatus);
        d.addProperty("basic_salary", pay.basicSalary);
        d.addProperty("basic_salary_status", pay.basicSalaryStatus);
        d.addProperty("total_commission", total);
        d.addProperty("paid_commission", paid);
        d.addProperty("due_commission", total - paid);
        d.addProperty("cancellation_fees", cancelled * seed.settings.cancellationFee);
        d.addProperty("cancellation_fees_status", pay.cancellationFeesStatus);
        return wrap("data", d);
    }

    /** The ten items from offset_id on (a body or query value); fewer at the end. */
    private <T> List<T> page(Request r, List<T> all) throws Reject {
        long offset = number(r, "offset_id");
        if (offset < 0) throw reject(r, "invalid", "offset_id");
        return all.subList((int) Math.min(offset, all.size()), (int) Math.min(offset + PAGE, all.size()));
    }

    /** Ten transactions from offset_id (query), latest first. */
    private JsonElement transactions(Request r) throws Reject {
        JsonArray list = new JsonArray();
        for (Transaction t : page(r, r.biker.transactions)) {
            JsonObject o = new JsonObject();
            o.addProperty("total", t.total);
            o.addProperty("date_salary", LocalDate.now().plusDays(t.salaryDayOffset).toString());
            if (t.paidDayOffset != null) o.addProperty("paid_on", LocalDate.now().plusDays(t.paidDayOffset).toString());
            o.addProperty("type", t.type);
            list.add(o);
        }
        return wrap("data", wrap("transactions", list));
    }

    // ---------------------------------------------------------------- notifications

    /** Ten notifications from offset_id, latest first. */
    private JsonElement notifications(Request r) throws Reject {
        JsonArray list = new JsonArray();
        for (Notify n : page(r, r.biker.notifications)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("booking_id", n.bookingId);
            o.addProperty("type", n.type);
            o.addProperty("message", n.message.in(r.lang));
            o.addProperty("date", NOTIFY_DATE.format(n.at));
            o.addProperty("seen", n.seen);
            list.add(o);
        }
        return wrap("data", wrap("notify", list));
    }

    private JsonElement seenNotification(Request r) throws Reject {
        long id = number(r, "notify_id");
        Notify notify = r.biker.notifications.stream().filter(n -> n.id == id).findFirst()
                .orElseThrow(() -> reject(r, "unknown_notification"));
        notify.seen = 1;
        return message(r, "seen");
    }

    // ---------------------------------------------------------------- tickets, reports, rating

    private JsonElement ticketReasons(Request r) {
        JsonArray list = new JsonArray();
        for (TicketReason t : seed.ticketReasons) {
            JsonObject o = new JsonObject();
            o.addProperty("id", t.id);
            o.addProperty("name", t.name.in(r.lang));
            o.addProperty("image", t.image);
            list.add(o);
        }
        return wrap("data", wrap("ticket_reasons", list));
    }

    private JsonElement createTicket(Request r) throws Reject {
        Booking b = booking(r);
        long reason = number(r, "reason_id");
        if (seed.ticketReasons.stream().noneMatch(t -> t.id == reason)) throw reject(r, "unknown_reason");
        if (b.bikerTicketsStatus > 0) throw reject(r, "ticket_open");
        b.bikerTicketsStatus = 1;
        b.bikerTicketId = nextTicketId++;
        return message(r, "ticket_created");
    }

    private JsonElement closeTicket(Request r) throws Reject {
        long id = number(r, "biker_ticket_id");
        Booking b = r.biker.bookings.stream().filter(x -> x.bikerTicketsStatus > 0 && x.bikerTicketId == id)
                .findFirst().orElseThrow(() -> reject(r, "unknown_ticket"));
        b.bikerTicketsStatus = 0;
        b.bikerTicketId = 0;
        return message(r, "ticket_closed");
    }

    private int reportType(Request r) throws Reject {
        String type = required(r, "type")[0].trim();
        if (!type.equals("0") && !type.equals("1")) throw reject(r, "invalid", "type");
        return Integer.parseInt(type);
    }

    private JsonElement reportReasons(Request r) throws Reject {
        int type = reportType(r);
        JsonArray list = new JsonArray();
        for (ReportReason reason : seed.reportReasons) {
            if (reason.type != type) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", reason.id);
            o.addProperty("reason", reason.reason.in(r.lang));
            o.addProperty("type", reason.type);
            list.add(o);
        }
        return wrap("data", wrap("bookingReportReasons", list));
    }

    /** Type 0 opens a washing report on the booking, type 1 a payment report. */
    private JsonElement makeReport(Request r) throws Reject {
        int type = reportType(r);
        Booking b = booking(r);
        long id = number(r, "report_reasons_id");
        if (seed.reportReasons.stream().noneMatch(x -> x.id == id && x.type == type)) throw reject(r, "unknown_reason");
        if (type == 0) b.hasReportWashingOpen = 1;
        else b.hasReportPayment = 1;
        b.reportText = param(r, "report_reason_text");
        return message(r, "report_sent");
    }

    private JsonElement rateClient(Request r) throws Reject {
        Booking b = booking(r);
        long rating = number(r, "rating");
        if (rating < 1 || rating > 5) throw reject(r, "invalid", "rating");
        if (!b.status.equals("collect_payment") && !b.status.equals("end_visit")) throw reject(r, "not_finished");
        b.ratingBookingBiker = rating;
        b.review = param(r, "review");
        return message(r, "rated");
    }

    // ---------------------------------------------------------------- profile

    private JsonElement changeLanguage(Request r) throws Reject {
        String lang = required(r, "lang")[0].trim();
        if (!lang.equals("en") && !lang.equals("ar")) throw reject(r, "invalid", "lang");
        r.biker.lang = lang;
        r.lang = lang;
        return message(r, "lang_changed");
    }

    private JsonElement saveDeviceToken(Request r) throws Reject {
        r.biker.fcmToken = required(r, "token_fcm")[0];
        r.biker.deviceType = param(r, "type");
        return message(r, "token_saved");
    }

    // ---------------------------------------------------------------- types

    private interface Handler {
        JsonElement handle(Request r) throws Reject;
    }

    private static class Route {
        final String method;
        final boolean auth;
        final int code;
        final Handler handler;

        Route(String method, boolean auth, int code, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.code = code;
            this.handler = handler;
        }
    }

    private static class Request {
        String lang;
        Biker biker;
        final JsonObject params = new JsonObject();
        int images;
    }

    /** Answered as 422 {"errors":[...]}. */
    private static class Reject extends Exception {
        final List<String> messages;

        Reject(List<String> messages) {
            super(String.join("\n", messages));
            this.messages = messages;
        }
    }

    // Seed types: Gson fills them from seed.json (snake_case keys); the server then changes them.

    private static class Seed {
        Settings settings;
        List<Country> countries;
        List<Client> clients;
        List<Vehicle> vehicles;
        List<Service> services;
        List<Biker> bikers;
        List<TicketReason> ticketReasons;
        List<ReportReason> reportReasons;
        Map<String, Text> statuses;
        Map<String, Text> paymentTypes;
        Text policy;
        Text terms;
        Map<String, Text> texts;
    }

    /** A text in English and Arabic. */
    private static class Text {
        String en;
        String ar;

        String in(String lang) {
            return "ar".equals(lang) && ar != null ? ar : en;
        }
    }

    private static class Settings {
        int androidCodeVersion;
        String androidAppVersion;
        String maintenanceNumber;
        String controlNumber;
        int rangeDistance;
        int commissionPercent;
        int vatPercent;
        int cancellationFee;
        int commissionPaidUntilDayOffset;
        Text currency;
    }

    private static class Country {
        int id;
        String code;
        String flag;
        Text name;
    }

    private static class Client {
        int id;
        String firstName;
        String profileImage;
        float rating;
        String fullMobile;
    }

    private static class Vehicle {
        int id;
        String brand;
        String segment;
        String model;
        String color;
        String plateNumber;
        String vehiclePicture;
    }

    private static class Service {
        int id;
        Text name;
        float amount;
        String img;
    }

    private static class Biker {
        int id;
        String firstName;
        String lastName;
        String email;
        String gender;
        String profileImage;
        String mobile;
        int countryId;
        String password;
        int isVerified;
        String lang;
        List<Booking> bookings;
        List<Notify> notifications;
        List<Transaction> transactions;
        List<Pay> pay;
        String fcmToken;
        String deviceType;
        String otp;
    }

    private static class Booking {
        int id;
        int clientId;
        int vehicleId;
        List<Integer> serviceIds;
        /** Either inMinutes from the start, or dayOffset from today at time ("hh:mm AM"). */
        Integer inMinutes;
        int dayOffset;
        String time;
        String status;
        int paymentType;
        float discount;
        String discountType;
        int useWallet;
        float wallet;
        float dueAmount;
        String address;
        String notes;
        double latitude;
        double longitude;
        String transactionId;
        float ratingBookingClient;
        float ratingBookingBiker;
        String review;
        String cancelReasonText;
        String cancelReasonNote;
        int washMinutes;
        int hasReportWashingOpen;
        int hasReportPayment;
        String reportText;
        int bikerTicketsStatus;
        int bikerTicketId;
        int imagesBefore;
        int imagesAfter;
        float paid;
        String startServiceTime;
        String endServiceTime;
        transient LocalDateTime at;
    }

    private static class Notify {
        long id;
        int bookingId;
        String type;
        Text message;
        int minutesAgo;
        int seen;
        transient LocalDateTime at;
    }

    private static class Transaction {
        String total;
        int type;
        int salaryDayOffset;
        Integer paidDayOffset;
    }

    private static class Pay {
        int monthOffset;
        int petrol;
        int petrolStatus;
        int basicSalary;
        int basicSalaryStatus;
        int cancellationFeesStatus;
    }

    private static class TicketReason {
        int id;
        Text name;
        String image;
    }

    private static class ReportReason {
        long id;
        int type;
        Text reason;
    }
}
