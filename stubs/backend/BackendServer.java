/*
 * Stand-in for the app's REST backend (BuildConfig.BASE_URL, the calls of RequestInterface) and
 * for the legacy FCM send endpoint: a NanoHTTPD server on 127.0.0.1 that serves /v1/... and
 * /fcm/send from the in-memory Store, seeded from backend/seed.json.
 */
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

import backend.Store.Activity;
import backend.Store.Company;
import backend.Store.Contact;
import backend.Store.Cost;
import backend.Store.Device;
import backend.Store.Lead;
import backend.Store.LeadStatus;
import backend.Store.Photo;
import backend.Store.State;
import backend.Store.Team;
import backend.Store.User;
import backend.Store.UserLocation;
import backend.Store.UserRole;

public class BackendServer {

    /** The app's string "message": leads/edit succeeds only with this text. */
    static final String LEAD_UPDATED = "Lead updated successfully.";
    /** The app's string "lab_update_record_success": profiles/edit succeeds only with this text. */
    static final String RECORD_UPDATED = "Record updated successfully.";
    private static final int DEFAULT_PER_PAGE = 20;
    private static final Pattern CONTACT_PART = Pattern.compile("LeadContact\\[(\\d+)]\\[(\\w+)]");
    private static final Pattern COST_PART = Pattern.compile("LeadCost\\[(\\d+)]\\[(\\w+)]");
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{1,2})");
    private static final Response.IStatus UNPROCESSABLE = new Response.IStatus() {
        @Override
        public String getDescription() {
            return "422 Unprocessable Entity";
        }

        @Override
        public int getRequestStatus() {
            return 422;
        }
    };

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date.class, new IsoDateAdapter())
            .disableHtmlEscaping()
            .create();
    private final Store store;
    private final NanoHTTPD http;
    private final List<JsonObject> pushes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long messageCount;

    private BackendServer(int port) throws IOException {
        store = Store.load(gson);
        http = new NanoHTTPD("127.0.0.1", port) {
            @Override
            public Response serve(IHTTPSession session) {
                return BackendServer.this.serve(session);
            }
        };
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one) with the seeded state. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server;
    }

    public void stop() {
        http.stop();
    }

    public int getPort() {
        return http.getListeningPort();
    }

    /** The REST base URL, for the jaldatec.base_url setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/v1/";
    }

    /** The base URL of fcm/send, for the jaldatec.fcm_url setting. */
    public String getFcmUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Test-facing: the bodies posted to fcm/send so far. */
    public List<JsonObject> getPushes() {
        synchronized (store) {
            return new ArrayList<>(pushes);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on port " + server.getPort());
        System.out.println("  -Djaldatec.base_url=" + server.getBaseUrl() + " -Djaldatec.fcm_url=" + server.getFcmUrl());
        Thread.currentThread().join();
    }

    /** One request: its session, query, caller and (for multipart) its parts and files. */
    private static class Req {
        IHTTPSession s;
        Map<String, String> q;
        byte[] body;
        String origin;
        User user;
        UserRole role;
        Map<String, String> parts = new HashMap<>();
        Map<String, byte[]> uploads = new LinkedHashMap<>();
        Map<String, String> uploadNames = new HashMap<>();
    }

    private static class ApiError extends RuntimeException {
        final Response.IStatus status;

        ApiError(Response.IStatus status, String message) {
            super(message);
            this.status = status;
        }
    }

    private Response serve(IHTTPSession s) {
        try {
            Req r = new Req();
            r.s = s;
            r.q = query(s.getQueryParameterString());
            String length = s.getHeaders().get("content-length");
            r.body = new byte[length == null ? 0 : Integer.parseInt(length.trim())];
            new DataInputStream(s.getInputStream()).readFully(r.body);
            String host = s.getHeaders().get("host");
            r.origin = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            synchronized (store) {
                return route(r);
            }
        } catch (ApiError e) {
            return error(e.status, e.getMessage());
        } catch (Exception e) {
            return error(Response.Status.INTERNAL_ERROR, String.valueOf(e));
        }
    }

    private Response route(Req r) throws Exception {
        IHTTPSession s = r.s;
        String uri = s.getUri();
        if (uri.startsWith("/v1/files/")) {
            expect(r, Method.GET);
            Store.Blob blob = store.files.get(Store.fileName(uri));
            if (blob == null) throw new ApiError(Response.Status.NOT_FOUND, "File not found.");
            return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, blob.mimeType,
                    new ByteArrayInputStream(blob.bytes), blob.bytes.length);
        }
        if (uri.equals("/fcm/send")) {
            expect(r, Method.POST);
            return ok(fcmSend(jsonBody(r)));
        }
        if (!uri.startsWith("/v1/")) throw new ApiError(Response.Status.NOT_FOUND, "Page not found.");
        switch (uri.substring(4)) {
            case "users/login":
                expect(r, Method.POST);
                return ok(login(r, jsonBody(r)));
            case "user-roles":
                expect(r, Method.GET);
                return ok(userRoles(auth(r)));
            case "states":
                expect(r, Method.GET);
                return ok(states(role(r)));
            case "companies":
                expect(r, Method.GET);
                return ok(companies(role(r)));
            case "users":
                expect(r, Method.GET);
                return ok(users(role(r)));
            case "lead-statuses":
                expect(r, Method.GET);
                return ok(leadStatuses(role(r)));
            case "leads":
                expect(r, Method.GET);
                return ok(leads(role(r)));
            case "leads/insert":
                expect(r, Method.POST);
                return ok(insertLead(multipart(role(r))));
            case "leads/edit":
                expect(r, Method.POST);
                return ok(editLead(multipart(role(r))));
            case "activities":
                expect(r, Method.GET);
                return ok(activities(role(r)));
            case "activities/insert":
                expect(r, Method.POST);
                return ok(saveActivity(role(r), null));
            case "activities/edit":
                expect(r, Method.POST);
                return ok(saveActivity(role(r), activity(r, required(r, "id"))));
            case "activities/remove":
                expect(r, Method.DELETE);
                return ok(removeActivity(role(r)));
            case "user-locations":
                expect(r, Method.GET);
                return ok(userLocations(role(r)));
            case "profiles/edit":
                expect(r, Method.POST);
                return ok(editProfile(multipart(auth(r))));
            default:
                throw new ApiError(Response.Status.NOT_FOUND, "Page not found.");
        }
    }

    // ---- checks --------------------------------------------------------------------------

    private static void expect(Req r, Method method) {
        if (r.s.getMethod() != method) {
            throw new ApiError(Response.Status.METHOD_NOT_ALLOWED, "Method Not Allowed. This URL can only handle the following request methods: " + method + ".");
        }
    }

    /** The caller from "authorization: Bearer <access_token>". */
    private Req auth(Req r) {
        String header = r.s.getHeaders().get("authorization");
        Matcher m = header == null ? null : Pattern.compile("(?i)bearer\\s+(\\S+)").matcher(header.trim());
        r.user = m != null && m.matches() ? store.userByToken(m.group(1)) : null;
        if (r.user == null || r.user.status != 1) {
            throw new ApiError(Response.Status.UNAUTHORIZED, "Your request was made with invalid credentials.");
        }
        return r;
    }

    /** The caller and the role named by the user_role_id header, which must be one of the caller's. */
    private Req role(Req r) {
        auth(r);
        String header = r.s.getHeaders().get("user_role_id");
        try {
            r.role = header == null ? null : Store.byId(store.userRoles, Integer.valueOf(header.trim()));
        } catch (NumberFormatException e) {
            r.role = null;
        }
        if (r.role == null || !r.role.userId.equals(r.user.id)) {
            throw new ApiError(Response.Status.FORBIDDEN, "You are not allowed to act in this role.");
        }
        return r;
    }

    private Lead companyLead(Req r, Integer id) {
        Lead lead = Store.byId(store.leads, id);
        if (lead == null || !lead.companyId.equals(r.role.companyId)) {
            throw new ApiError(Response.Status.NOT_FOUND, "Lead not found.");
        }
        return lead;
    }

    private Activity activity(Req r, int id) {
        Activity a = Store.byId(store.activities, id);
        if (a == null) throw new ApiError(Response.Status.NOT_FOUND, "Activity not found.");
        companyLead(r, a.linkedId);
        return a;
    }

    private static ApiError invalid(String message) {
        return new ApiError(UNPROCESSABLE, message);
    }

    // ---- users/login, user-roles, profiles/edit ------------------------------------------

    private JsonObject login(Req r, JsonObject body) {
        String username = string(body, "username");
        String password = string(body, "password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            throw invalid("Username and password cannot be blank.");
        }
        User user = null;
        for (User u : store.users) if (u.username.equals(username)) user = u;
        if (user == null || !user.password.equals(password)) {
            throw new ApiError(Response.Status.UNAUTHORIZED, "Incorrect username or password.");
        }
        if (user.status != 1) return envelope(true, "This account is not active.", userJson(r, user, false));
        if (user.accessToken == null) {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            StringBuilder token = new StringBuilder();
            for (byte b : bytes) token.append(String.format("%02x", b));
            user.accessToken = token.toString();
        }
        String deviceToken = string(body, "device_token");
        if (deviceToken != null && !deviceToken.isEmpty()) {
            Device device = null;
            for (Device d : store.devices) if (d.token.equals(deviceToken)) device = d;
            if (device == null) {
                device = new Device();
                device.id = Store.nextId(store.devices);
                device.token = deviceToken;
                device.createdAt = now();
                store.devices.add(device);
            }
            device.userId = user.id;
            device.model = string(body, "device_model");
            device.os = string(body, "device_os");
        }
        return envelope(false, "Login successful.", userJson(r, user, true));
    }

    private JsonObject userRoles(Req r) {
        Integer userId = intParam(r, "user_id");
        if (userId != null && !userId.equals(r.user.id)) {
            throw new ApiError(Response.Status.FORBIDDEN, "You can only list your own roles.");
        }
        Set<String> expand = expand(r);
        List<JsonElement> items = new ArrayList<>();
        for (UserRole role : store.userRoles) {
            if (!role.userId.equals(r.user.id)) continue;
            JsonObject item = tree(role);
            if (expand.contains("company")) item.add("company", tree(Store.byId(store.companies, role.companyId)));
            Team team = Store.byId(store.teams, role.teamId);
            if (expand.contains("team") && team != null) item.add("team", tree(team));
            items.add(item);
        }
        return all(r, items);
    }

    private JsonObject editProfile(Req r) {
        int id = required(r, "id");
        if (id != r.user.id) throw new ApiError(Response.Status.FORBIDDEN, "You can only edit your own profile.");
        User u = r.user;
        if (r.parts.containsKey("first_name")) u.firstName = r.parts.get("first_name");
        if (r.parts.containsKey("last_name")) u.lastName = r.parts.get("last_name");
        if (r.parts.containsKey("mobile")) u.mobile = r.parts.get("mobile");
        if (r.parts.containsKey("email")) u.email = r.parts.get("email");
        for (Map.Entry<String, byte[]> upload : r.uploads.entrySet()) {
            u.photo = "files/0/0/" + store.putUpload(r.uploadNames.get(upload.getKey()), upload.getValue());
        }
        return envelope(false, RECORD_UPDATED, userJson(r, u, true));
    }

    // ---- lists ---------------------------------------------------------------------------

    private JsonObject states(Req r) {
        Integer countryId = intParam(r, "country_id");
        List<JsonElement> items = new ArrayList<>();
        for (State s : store.states) if (countryId == null || countryId.equals(s.countryId)) items.add(tree(s));
        return all(r, items);
    }

    private JsonObject companies(Req r) {
        Company company = Store.byId(store.companies, r.role.companyId);
        JsonObject item = tree(company);
        if (expand(r).contains("users")) {
            JsonArray users = new JsonArray();
            for (User u : store.companyUsers(company.id)) users.add(userJson(r, u, false));
            item.add("users", users);
        }
        List<JsonElement> items = new ArrayList<>();
        items.add(item);
        return all(r, items);
    }

    private JsonObject users(Req r) {
        Set<String> expand = expand(r);
        List<JsonElement> items = new ArrayList<>();
        for (User u : store.companyUsers(r.role.companyId)) {
            JsonObject item = userJson(r, u, false);
            UserLocation last = store.lastLocation(u.id);
            if (expand.contains("lastLocation") && last != null) item.add("lastLocation", tree(last));
            if (expand.contains("devices")) {
                JsonArray devices = new JsonArray();
                for (Device d : store.devices) if (d.userId.equals(u.id)) devices.add(tree(d));
                item.add("devices", devices);
            }
            items.add(item);
        }
        return all(r, items);
    }

    private JsonObject leadStatuses(Req r) {
        List<LeadStatus> statuses = new ArrayList<>();
        for (LeadStatus s : store.leadStatuses) if (s.companyId.equals(r.role.companyId)) statuses.add(s);
        statuses.sort(Comparator.comparing(s -> s.sortOrder));
        List<JsonElement> items = new ArrayList<>();
        for (LeadStatus s : statuses) items.add(statusJson(r, s));
        return all(r, items);
    }

    private JsonObject leads(Req r) {
        Set<String> expand = expand(r);
        List<JsonElement> items = new ArrayList<>();
        for (Lead l : store.leads) if (l.companyId.equals(r.role.companyId)) items.add(leadJson(r, l, expand));
        return page(r, items, perPage(r), pageNo(r));
    }

    private JsonObject userLocations(Req r) throws ParseException {
        int userId = required(r, "user_id");
        boolean member = false;
        for (User u : store.companyUsers(r.role.companyId)) member |= u.id == userId;
        if (!member) throw new ApiError(Response.Status.NOT_FOUND, "User not found.");
        Date from = day(r, "from_date", 0);
        Date to = day(r, "to_date", 1);
        List<UserLocation> found = new ArrayList<>();
        for (UserLocation l : store.userLocations) {
            if (l.userId == userId && (from == null || !l.createdAt.before(from)) && (to == null || l.createdAt.before(to))) {
                found.add(l);
            }
        }
        String sort = r.q.getOrDefault("sort", "");
        if (sort.equals("created_at")) found.sort(Comparator.comparing(l -> l.createdAt));
        if (sort.equals("-created_at")) found.sort(Comparator.comparing((UserLocation l) -> l.createdAt).reversed());
        List<JsonElement> items = new ArrayList<>();
        for (UserLocation l : found) items.add(tree(l));
        return page(r, items, perPage(r), pageNo(r));
    }

    // ---- leads/insert, leads/edit --------------------------------------------------------

    private JsonObject insertLead(Req r) {
        Lead lead = new Lead();
        lead.id = Store.nextId(store.leads);
        lead.companyId = r.role.companyId;
        lead.ownerId = r.user.id;
        lead.lat = 0.0;
        lead.lng = 0.0;
        applyLead(r, lead);
        if (lead.firstName == null || lead.firstName.trim().isEmpty()) throw invalid("First Name cannot be blank.");
        if (lead.stateId == null) throw invalid("State cannot be blank.");
        if (lead.leadStatusId == null) throw invalid("Lead Status cannot be blank.");
        int photoId = store.nextPhotoId();
        for (Map.Entry<String, byte[]> upload : r.uploads.entrySet()) {
            String original = r.uploadNames.get(upload.getKey());
            String name = store.putUpload(original, upload.getValue());
            Photo photo = new Photo();
            photo.id = photoId++;
            photo.leadId = lead.id;
            photo.photoFile = "files/" + name;
            photo.describe(original != null ? original : name, upload.getValue(), store.files.get(name).mimeType);
            photo.createdAt = now();
            photo.creatorId = r.user.id;
            photo.creatorIp = r.s.getRemoteIpAddress();
            lead.photos.add(photo);
        }
        lead.createdAt = now();
        lead.creatorId = r.user.id;
        lead.creatorIp = r.s.getRemoteIpAddress();
        stamp(r, lead);
        store.leads.add(lead);
        return envelope(false, "Lead created successfully.", leadJson(r, lead, null));
    }

    private JsonObject editLead(Req r) {
        Lead old = companyLead(r, required(r, "id"));
        // changes go to a copy, which replaces the lead only when every field was valid
        Lead lead = gson.fromJson(gson.toJsonTree(old), Lead.class);
        applyLead(r, lead);
        stamp(r, lead);
        store.leads.set(store.leads.indexOf(old), lead);
        return envelope(false, LEAD_UPDATED, leadJson(r, lead, null));
    }

    private void stamp(Req r, Lead lead) {
        lead.modifiedAt = now();
        lead.modifierId = r.user.id;
        lead.modifierIp = r.s.getRemoteIpAddress();
        lead.fullAddress = store.fullAddress(lead);
    }

    /** Sets the fields of the lead that the request sends. */
    private void applyLead(Req r, Lead lead) {
        Map<String, String> p = r.parts;
        if (p.containsKey("first_name")) lead.firstName = p.get("first_name");
        if (p.containsKey("last_name")) lead.lastName = p.get("last_name");
        if (p.containsKey("address")) lead.address = p.get("address");
        if (p.containsKey("city")) lead.city = p.get("city");
        if (p.containsKey("zip")) lead.zip = p.get("zip");
        if (p.containsKey("property_value")) lead.propertyValue = p.get("property_value");
        if (p.containsKey("valuation_percent")) lead.valuationPercent = p.get("valuation_percent");
        if (p.containsKey("actual_value")) lead.actualValue = p.get("actual_value");
        if (p.containsKey("market_value")) lead.marketValue = p.get("market_value");
        Integer stateId = partInt(p, "state_id");
        if (stateId != null) {
            if (Store.byId(store.states, stateId) == null) throw invalid("State is invalid.");
            lead.stateId = stateId;
        }
        Integer statusId = partInt(p, "lead_status_id");
        if (statusId != null) {
            LeadStatus status = Store.byId(store.leadStatuses, statusId);
            if (status == null || !status.companyId.equals(r.role.companyId)) throw invalid("Lead Status is invalid.");
            lead.leadStatusId = statusId;
        }
        Integer ownerId = partInt(p, "owner_id");
        if (ownerId != null) {
            boolean member = false;
            for (User u : store.companyUsers(r.role.companyId)) member |= u.id.equals(ownerId);
            if (!member) throw invalid("Owner is invalid.");
            lead.ownerId = ownerId;
        }
        Integer companyId = partInt(p, "company_id");
        if (companyId != null && !companyId.equals(r.role.companyId)) throw invalid("Company is invalid.");
        if (p.containsKey("lat")) lead.lat = partDouble(p, "lat");
        if (p.containsKey("lng")) lead.lng = partDouble(p, "lng");

        TreeMap<Integer, Map<String, String>> contactRows = rows(p, CONTACT_PART);
        if (!contactRows.isEmpty()) {
            lead.contacts = new ArrayList<>();
            int id = store.nextContactId();
            for (Map<String, String> row : contactRows.values()) {
                Contact c = new Contact();
                c.contact = row.getOrDefault("contact", "");
                if (c.contact.trim().isEmpty()) continue;
                c.id = id++;
                c.leadId = lead.id;
                c.type = row.containsKey("type") ? partInt(row, "type") : 1;
                c.nature = row.containsKey("nature") ? partInt(row, "nature") : 1;
                if (c.type < 1 || c.type > 4) throw invalid("Contact type is invalid.");
                if (c.nature < 1 || c.nature > 2) throw invalid("Contact nature is invalid.");
                c.isPrimary = lead.contacts.isEmpty() ? 1 : 0;
                lead.contacts.add(c);
            }
        }
        TreeMap<Integer, Map<String, String>> costRows = rows(p, COST_PART);
        if (!costRows.isEmpty()) {
            lead.costs = new ArrayList<>();
            int id = store.nextCostId();
            for (Map<String, String> row : costRows.values()) {
                Cost c = new Cost();
                c.cost = row.getOrDefault("cost", "");
                if (c.cost.trim().isEmpty()) continue;
                c.id = id++;
                c.leadId = lead.id;
                c.description = row.getOrDefault("description", "");
                c.createdAt = now();
                c.creatorId = r.user.id;
                lead.costs.add(c);
            }
        }
    }

    /** Groups parts named Prefix[i][field] by i, in the order of i. */
    private static TreeMap<Integer, Map<String, String>> rows(Map<String, String> parts, Pattern pattern) {
        TreeMap<Integer, Map<String, String>> rows = new TreeMap<>();
        for (Map.Entry<String, String> e : parts.entrySet()) {
            Matcher m = pattern.matcher(e.getKey());
            if (m.matches()) rows.computeIfAbsent(Integer.valueOf(m.group(1)), k -> new HashMap<>()).put(m.group(2), e.getValue());
        }
        return rows;
    }

    // ---- activities ----------------------------------------------------------------------

    private JsonObject activities(Req r) {
        int linkedId = required(r, "linked_id");
        Integer linkedTo = intParam(r, "linked_to");
        if (linkedTo == null) linkedTo = 1;
        if (linkedTo == 1) companyLead(r, linkedId);
        List<Activity> found = new ArrayList<>();
        for (Activity a : store.activities) if (a.linkedId == linkedId && a.linkedTo.equals(linkedTo)) found.add(a);
        found.sort(Comparator.comparing((Activity a) -> a.createdAt).thenComparing(a -> a.id).reversed());
        List<JsonElement> items = new ArrayList<>();
        for (Activity a : found) items.add(tree(a));
        return all(r, items);
    }

    /** activities/insert (activity null) and activities/edit (which names the lead as pid). */
    private JsonObject saveActivity(Req r, Activity old) throws ParseException {
        Activity a = old == null ? new Activity() : gson.fromJson(gson.toJsonTree(old), Activity.class);
        Integer type = intParam(r, "type");
        if (type != null) a.type = type;
        if (a.type == null || a.type < 1 || a.type > 5) throw invalid("Type is invalid.");
        Integer linkedTo = intParam(r, "linked_to");
        if (linkedTo != null) a.linkedTo = linkedTo;
        if (a.linkedTo == null) a.linkedTo = 1;
        if (a.linkedTo != 1) throw invalid("Linked To is invalid.");
        Integer linkedId = intParam(r, old == null ? "linked_id" : "pid");
        if (linkedId != null) a.linkedId = companyLead(r, linkedId).id;
        if (a.linkedId == null) throw invalid("Linked Id cannot be blank.");
        if (r.q.containsKey("subject")) a.subject = r.q.get("subject");
        if (r.q.containsKey("due_date")) a.dueDate = dueDate(r.q.get("due_date"));
        if (r.q.containsKey("due_time")) a.dueTime = dueTime(r.q.get("due_time"));
        if (old == null) {
            a.id = ++store.lastActivityId;
            a.creatorId = r.user.id;
            a.createdAt = now();
            store.activities.add(a);
        } else {
            a.modifiedAt = now();
            store.activities.set(store.activities.indexOf(old), a);
        }
        return envelope(false, "Activity saved successfully.", tree(a));
    }

    private JsonObject removeActivity(Req r) {
        store.activities.remove(activity(r, required(r, "id")));
        return envelope(false, "Activity deleted successfully.", null);
    }

    private static Date dueDate(String value) throws ParseException {
        if (value == null || value.trim().isEmpty()) return null;
        Date date = parse("d/M/yyyy", value.trim());
        if (date == null) throw invalid("Due Date must be d/M/yyyy.");
        return date;
    }

    private static String dueTime(String value) {
        if (value == null || value.trim().isEmpty()) return null;
        Matcher m = TIME.matcher(value.trim());
        if (!m.matches() || Integer.parseInt(m.group(1)) > 23 || Integer.parseInt(m.group(2)) > 59) {
            throw invalid("Due Time must be H:m.");
        }
        return value.trim();
    }

    // ---- fcm/send ------------------------------------------------------------------------

    private JsonObject fcmSend(JsonObject body) {
        // This stub answers like the legacy FCM send endpoint but differs from it in three ways.
        // It checks no Authorization server key. It refuses with 400 any body without a
        // registration_ids array, including one that names a single device through to, which FCM
        // accepts. It treats every token that users/login did not register as NotRegistered.
        if (!body.has("registration_ids") || !body.get("registration_ids").isJsonArray()) {
            throw new ApiError(Response.Status.BAD_REQUEST, "registration_ids is missing.");
        }
        pushes.add(body);
        int success = 0;
        JsonArray results = new JsonArray();
        for (JsonElement id : body.getAsJsonArray("registration_ids")) {
            boolean known = false;
            for (Device d : store.devices) known |= !id.isJsonNull() && d.token.equals(id.getAsString());
            JsonObject result = new JsonObject();
            if (known) {
                success++;
                result.addProperty("message_id", "0:" + System.currentTimeMillis() + "%" + (++messageCount));
            } else {
                result.addProperty("error", "NotRegistered");
            }
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("multicast_id", random.nextLong() & Long.MAX_VALUE);
        answer.addProperty("success", success);
        answer.addProperty("failure", results.size() - success);
        // FCM's legacy reply also carries canonical_ids, which this stub leaves out.
        answer.add("results", results);
        return answer;
    }

    // ---- JSON out ------------------------------------------------------------------------

    /** The record as JSON, id first. */
    private JsonObject tree(Object o) {
        JsonObject fields = gson.toJsonTree(o).getAsJsonObject();
        JsonObject json = new JsonObject();
        json.add("id", fields.remove("id"));
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) json.add(e.getKey(), e.getValue());
        return json;
    }

    private static String url(Req r, String path) {
        return path == null || path.isEmpty() ? "" : r.origin + "/v1/" + path;
    }

    private JsonObject userJson(Req r, User u, boolean withToken) {
        JsonObject json = tree(u);
        json.remove("password");
        if (!withToken) json.remove("access_token");
        json.addProperty("photo", url(r, u.photo));
        return json;
    }

    private JsonObject statusJson(Req r, LeadStatus s) {
        JsonObject json = tree(s);
        json.addProperty("icon_file", url(r, s.iconFile));
        json.addProperty("marker_file", url(r, s.markerFile));
        return json;
    }

    /** The lead with the relations named in expand (null: all of them). */
    private JsonObject leadJson(Req r, Lead l, Set<String> expand) {
        JsonObject json = tree(l);
        for (String relation : new String[]{"contacts", "costs", "photos"}) {
            if (expand != null && !expand.contains(relation)) json.remove(relation);
        }
        if (json.has("photos")) {
            for (JsonElement photo : json.getAsJsonArray("photos")) {
                JsonObject p = photo.getAsJsonObject();
                p.addProperty("photo_file", url(r, p.get("photo_file").getAsString()));
            }
        }
        if (expand == null || expand.contains("status")) {
            json.add("status", statusJson(r, Store.byId(store.leadStatuses, l.leadStatusId)));
        }
        return json;
    }

    private static JsonObject envelope(boolean error, String message, JsonElement data) {
        JsonObject json = new JsonObject();
        json.addProperty("error", error);
        json.addProperty("message", message);
        if (data != null) json.add("data", data);
        return json;
    }

    /** An unpaged list: every item on one page. */
    private JsonObject all(Req r, List<JsonElement> items) {
        return page(r, items, Math.max(1, items.size()), 1);
    }

    /** A Yii2-style page: items, _links and _meta. */
    private JsonObject page(Req r, List<JsonElement> all, int perPage, int pageNo) {
        // Yii2's pagination by default moves a page past the end back to the last page and clamps
        // per-page into 1 to 50. This stub does neither: a page past the end gives empty items,
        // and any per-page of at least 1 is used as given.
        int total = all.size();
        int pageCount = (total + perPage - 1) / perPage;
        JsonArray items = new JsonArray();
        for (int i = (pageNo - 1) * perPage; i < Math.min(total, pageNo * perPage); i++) items.add(all.get(i));
        JsonObject links = new JsonObject();
        // Yii2 also adds a first link, and a prev link after page 1. This stub gives only self,
        // next and last.
        links.add("self", href(r, pageNo));
        if (pageNo < pageCount) links.add("next", href(r, pageNo + 1));
        if (pageCount > 0) links.add("last", href(r, pageCount));
        JsonObject meta = new JsonObject();
        meta.addProperty("totalCount", total);
        meta.addProperty("pageCount", pageCount);
        meta.addProperty("currentPage", pageNo);
        meta.addProperty("perPage", perPage);
        JsonObject json = new JsonObject();
        json.add("items", items);
        json.add("_links", links);
        json.add("_meta", meta);
        return json;
    }

    private static JsonObject href(Req r, int page) {
        Map<String, String> q = new LinkedHashMap<>(r.q);
        q.put("page", String.valueOf(page));
        StringBuilder sb = new StringBuilder(r.origin).append(r.s.getUri());
        char sep = '?';
        try {
            for (Map.Entry<String, String> e : q.entrySet()) {
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JsonObject json = new JsonObject();
        json.addProperty("href", sb.toString());
        return json;
    }

    private Response ok(JsonObject json) {
        return NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "application/json; charset=UTF-8", gson.toJson(json));
    }

    private Response error(Response.IStatus status, String message) {
        return NanoHTTPD.newFixedLengthResponse(status, "application/json; charset=UTF-8", gson.toJson(envelope(true, message, null)));
    }

    // ---- request in ----------------------------------------------------------------------

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static JsonObject jsonBody(Req r) {
        try {
            JsonElement json = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8));
            if (json != null && json.isJsonObject()) return json.getAsJsonObject();
        } catch (JsonSyntaxException ignored) {
            // answered below
        }
        throw new ApiError(Response.Status.BAD_REQUEST, "The request body must be a JSON object.");
    }

    /** Reads a multipart/form-data body: text parts into r.parts, file parts into r.uploads. */
    private static Req multipart(Req r) {
        Matcher type = Pattern.compile("(?i)multipart/form-data;.*boundary=\"?([^\";]+)\"?").matcher(r.s.getHeaders().getOrDefault("content-type", ""));
        if (!type.find()) throw new ApiError(Response.Status.BAD_REQUEST, "The request body must be multipart/form-data.");
        byte[] delimiter = ("--" + type.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = r.body;
        int at = indexOf(b, delimiter, 0);
        while (at >= 0 && at + delimiter.length + 1 < b.length && b[at + delimiter.length] != '-') {
            int start = at + delimiter.length + 2;
            int next = indexOf(b, delimiter, start);
            int headerEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(b, start, headerEnd - start, StandardCharsets.ISO_8859_1);
            byte[] data = Arrays.copyOfRange(b, headerEnd + 4, next - 2);
            Matcher name = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"").matcher(headers);
            Matcher fileName = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"").matcher(headers);
            Matcher charset = Pattern.compile("(?i)charset=\"?([\\w-]+)").matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    r.uploads.put(name.group(1), data);
                    r.uploadNames.put(name.group(1), fileName.group(1));
                } else {
                    r.parts.put(name.group(1), new String(data, Charset.forName(charset.find() ? charset.group(1) : "UTF-8")));
                }
            }
            at = next;
        }
        return r;
    }

    private static int indexOf(byte[] bytes, byte[] part, int from) {
        outer:
        for (int i = from; i <= bytes.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (bytes[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Set<String> expand(Req r) {
        Set<String> names = new HashSet<>();
        for (String name : r.q.getOrDefault("expand", "").split(",")) names.add(name.trim());
        return names;
    }

    private static Integer intParam(Req r, String name) {
        return partInt(r.q, name);
    }

    private static int required(Req r, String name) {
        Integer value = intParam(r, name);
        if (value == null) throw invalid(name + " cannot be blank.");
        return value;
    }

    private static int perPage(Req r) {
        Integer perPage = intParam(r, "per-page");
        return perPage == null || perPage < 1 ? DEFAULT_PER_PAGE : perPage;
    }

    private static int pageNo(Req r) {
        Integer page = intParam(r, "page");
        return page == null || page < 1 ? 1 : page;
    }

    private static Integer partInt(Map<String, String> values, String name) {
        String value = values.get(name);
        if (value == null || value.trim().isEmpty()) return null;
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw invalid(name + " must be an integer.");
        }
    }

    private static Double partDouble(Map<String, String> values, String name) {
        try {
            return Double.valueOf(values.get(name).trim());
        } catch (NumberFormatException e) {
            throw invalid(name + " must be a number.");
        }
    }

    /** The start of the named y-M-d day (padded or not), plus extraDays; null when absent. */
    private static Date day(Req r, String name, int extraDays) {
        String value = r.q.get(name);
        if (value == null || value.trim().isEmpty()) return null;
        Date date = parse("y-M-d", value.trim());
        if (date == null) throw invalid(name + " must be a date (y-M-d).");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, extraDays);
        return calendar.getTime();
    }

    /** Parses the whole text strictly in the default time zone; null if it does not fit. */
    private static Date parse(String pattern, String text) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        return position.getIndex() == text.length() ? date : null;
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Whole seconds, so that timestamps survive the ISO form unchanged. */
    private static Date now() {
        return new Date(System.currentTimeMillis() / 1000 * 1000);
    }

    /** Dates as ISO-8601 in UTC, e.g. 2026-12-18T10:00:00Z. */
    private static class IsoDateAdapter extends TypeAdapter<Date> {
        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            out.value(format.format(value));
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            try {
                return ISO8601Utils.parse(text, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(text, e);
            }
        }
    }
}
