/*
 * Stand-in for the app's REST backend (its data): the records BackendServer serves, held in
 * memory, seeded from the class-path resource backend/seed.json, plus the image files served
 * under /v1/files/ (PNGs generated here for the seeded file names, and uploaded bytes).
 */
package backend;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class Store {

    static class Row {
        Integer id;
    }

    static class User extends Row {
        String username;
        String password;
        Integer status;
        String firstName;
        String lastName;
        String mobile;
        String email;
        String photo;
        String accessToken;
    }

    static class Company extends Row {
        Integer stateId;
        String name;
        String address;
        String city;
        String zip;
        String phone1;
        String phone2;
        String fax;
        Double lat;
        Double lng;
        Date createdAt;
        Integer creatorId;
    }

    static class Team extends Row {
        Integer companyId;
        String name;
    }

    static class UserRole extends Row {
        Integer userId;
        Integer companyId;
        Integer teamId;
    }

    static class State extends Row {
        String name;
        String iso3Code;
        String iso2Code;
        Integer countryId;
    }

    static class LeadStatus extends Row {
        Integer companyId;
        String title;
        String abbreviation;
        Integer icon;
        String color;
        Integer sortOrder;
        Integer status;
        String iconFile;
        String markerFile;
    }

    static class Contact extends Row {
        Integer leadId;
        Integer type;
        String contact;
        Integer isPrimary;
        Integer nature;
    }

    static class Cost extends Row {
        Integer leadId;
        String description;
        String cost;
        Date createdAt;
        Integer creatorId;
    }

    static class Photo extends Row {
        Integer leadId;
        String photoFile;
        String fileName;
        String fileExt;
        String fileBaseName;
        String fileMimeType;
        Integer fileSize;
        Integer fileWidth;
        Integer fileHeight;
        Date createdAt;
        Integer creatorId;
        String creatorIp;

        /** Fills the file columns from the file's name and bytes. */
        void describe(String name, byte[] bytes, String mimeType) {
            int dot = name.lastIndexOf('.');
            fileName = name;
            fileBaseName = dot < 0 ? name : name.substring(0, dot);
            fileExt = dot < 0 ? "" : name.substring(dot + 1);
            fileMimeType = mimeType;
            fileSize = bytes.length;
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                if (image != null) {
                    fileWidth = image.getWidth();
                    fileHeight = image.getHeight();
                }
            } catch (IOException ignored) {
                // not an image ImageIO reads: the size columns stay empty
            }
        }
    }

    static class Lead extends Row {
        Integer companyId;
        Integer importId;
        Integer stateId;
        String firstName;
        String lastName;
        String address;
        String city;
        String zip;
        Double lat;
        Double lng;
        String marketValue;
        String actualValue;
        String valuationPercent;
        String propertyValue;
        Date createdAt;
        Integer creatorId;
        String creatorIp;
        Date modifiedAt;
        Integer modifierId;
        String modifierIp;
        String fullAddress;
        Integer leadStatusId;
        Integer ownerId;
        List<Contact> contacts = new ArrayList<>();
        List<Cost> costs = new ArrayList<>();
        List<Photo> photos = new ArrayList<>();
    }

    static class Activity extends Row {
        Integer type;
        String subject;
        Date dueDate;
        String dueTime;
        Integer linkedId;
        Integer linkedTo;
        Integer creatorId;
        Date createdAt;
        Date modifiedAt;
    }

    static class UserLocation extends Row {
        Integer userId;
        Integer isSame;
        Double lat;
        Double lng;
        Date createdAt;
        Integer creatorId;
        String creatorIp;
    }

    static class Device extends Row {
        Integer userId;
        String token;
        String os;
        String model;
        Date createdAt;
    }

    /** A stored file: its bytes and content type. */
    static class Blob {
        final byte[] bytes;
        final String mimeType;

        Blob(byte[] bytes, String mimeType) {
            this.bytes = bytes;
            this.mimeType = mimeType;
        }
    }

    List<State> states = new ArrayList<>();
    List<Company> companies = new ArrayList<>();
    List<Team> teams = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<UserRole> userRoles = new ArrayList<>();
    List<Device> devices = new ArrayList<>();
    List<LeadStatus> leadStatuses = new ArrayList<>();
    List<Lead> leads = new ArrayList<>();
    List<Activity> activities = new ArrayList<>();
    List<UserLocation> userLocations = new ArrayList<>();
    transient Map<String, Blob> files = new HashMap<>();
    transient int uploads;
    /** The last activity id given out: ids of removed activities are not given out again. */
    transient int lastActivityId;

    /** Reads backend/seed.json with the given Gson and generates the images it names. */
    static Store load(Gson gson) throws IOException {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("backend/seed.json");
        if (in == null) throw new IOException("backend/seed.json is not on the class path");
        Store store;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            store = gson.fromJson(reader, Store.class);
        }
        store.files = new HashMap<>();
        store.lastActivityId = nextId(store.activities) - 1;
        for (LeadStatus s : store.leadStatuses) {
            int rgb = Integer.parseInt(s.color.substring(s.color.length() - 6), 16);
            store.files.put(fileName(s.iconFile), new Blob(png(rgb, 48, true), "image/png"));
            store.files.put(fileName(s.markerFile), new Blob(png(rgb, 64, true), "image/png"));
        }
        for (User u : store.users) {
            if (u.photo != null && !u.photo.isEmpty()) {
                store.files.put(fileName(u.photo), new Blob(png(u.photo.hashCode() & 0xFFFFFF, 96, false), "image/png"));
            }
        }
        for (Lead l : store.leads) {
            for (Contact c : l.contacts) c.leadId = l.id;
            for (Cost c : l.costs) c.leadId = l.id;
            for (Photo p : l.photos) {
                p.leadId = l.id;
                byte[] bytes = png(p.photoFile.hashCode() & 0xFFFFFF, 120, false);
                store.files.put(fileName(p.photoFile), new Blob(bytes, "image/png"));
                p.describe(fileName(p.photoFile), bytes, "image/png");
            }
            if (l.fullAddress == null) l.fullAddress = store.fullAddress(l);
        }
        return store;
    }

    static String fileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A size x size PNG: a filled disc on a transparent ground, or a filled square. */
    static byte[] png(int rgb, int size, boolean round) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        double r = size / 2.0;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double dx = x + 0.5 - r, dy = y + 0.5 - r;
                boolean inside = !round || dx * dx + dy * dy <= r * r;
                image.setRGB(x, y, inside ? 0xFF000000 | rgb : 0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static int nextId(List<? extends Row> rows) {
        int max = 0;
        for (Row r : rows) max = Math.max(max, r.id);
        return max + 1;
    }

    static <T extends Row> T byId(List<T> rows, Integer id) {
        if (id == null) return null;
        for (T r : rows) if (id.equals(r.id)) return r;
        return null;
    }

    int nextContactId() {
        int max = 0;
        for (Lead l : leads) for (Contact c : l.contacts) max = Math.max(max, c.id);
        return max + 1;
    }

    int nextCostId() {
        int max = 0;
        for (Lead l : leads) for (Cost c : l.costs) max = Math.max(max, c.id);
        return max + 1;
    }

    int nextPhotoId() {
        int max = 0;
        for (Lead l : leads) for (Photo p : l.photos) max = Math.max(max, p.id);
        return max + 1;
    }

    User userByToken(String token) {
        for (User u : users) if (u.accessToken != null && u.accessToken.equals(token)) return u;
        return null;
    }

    /** The users holding a role in the company, each once. */
    List<User> companyUsers(int companyId) {
        List<User> result = new ArrayList<>();
        for (User u : users) {
            for (UserRole r : userRoles) {
                if (r.userId.equals(u.id) && r.companyId == companyId) {
                    result.add(u);
                    break;
                }
            }
        }
        return result;
    }

    UserLocation lastLocation(int userId) {
        UserLocation last = null;
        for (UserLocation l : userLocations) {
            if (l.userId == userId && (last == null || !l.createdAt.before(last.createdAt))) last = l;
        }
        return last;
    }

    String fullAddress(Lead l) {
        State state = byId(states, l.stateId);
        String region = ((state == null ? "" : state.name) + " " + (l.zip == null ? "" : l.zip)).trim();
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{l.address, l.city, region}) {
            if (part == null || part.trim().isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(part.trim());
        }
        return sb.toString();
    }

    /** Stores uploaded bytes under a new name and returns that name. */
    String putUpload(String originalName, byte[] bytes) {
        String ext = extension(originalName, bytes);
        String name = "upload-" + (++uploads) + "." + ext;
        files.put(name, new Blob(bytes, mimeType(ext)));
        return name;
    }

    static String extension(String originalName, byte[] bytes) {
        if (bytes.length > 3 && (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P') return "png";
        if (bytes.length > 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8) return "jpg";
        int dot = originalName == null ? -1 : originalName.lastIndexOf('.');
        return dot < 0 ? "bin" : originalName.substring(dot + 1).toLowerCase();
    }

    static String mimeType(String ext) {
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            default:
                return "application/octet-stream";
        }
    }
}
