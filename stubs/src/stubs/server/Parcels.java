/*
 * Keeps parcels in memory under ids counted up from 1001, each owned by a device and optionally a
 * user, and reveals each parcel's tracking events from the data file step by step. An update round
 * (startRound, then step until it returns true, or track for all of it at once) stamps each
 * courier in turn with the current time. An event counts as known once its courier has been asked
 * at or after the event's time, which is measured back from the fixed epoch. refresh hashes the
 * courier, country, delivered flag and known event indexes with MD5, and moves the update time
 * only when that hash changes. json builds the parcel map the app reads from these known events.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's own server (see {@link ApiServer}): the parcels that devices and users
 * track, and their tracking. A parcel learns the events of its couriers from the data file only
 * by update rounds: a round asks its couriers one at a time, and each courier answers the events
 * whose time has come.
 */
final class Parcels {

    /** Backend ids of the parcel statuses, by the status names of the data file. */
    static final Map<String, Integer> STATUS_IDS = Map.of(
        "Pending", 0, "Delivered", 1, "AvailableForPickup", 2, "InfoReceived", 3,
        "Exception", 4, "InTransit", 5, "OutForDelivery", 6);

    static final class Parcel {
        long id; String trackNumber; long courierId; Set<Long> couriers = new LinkedHashSet<>();
        String country; String device; String user;
        String note = ""; boolean archived; boolean deliveredByUser; boolean newly = true;
        Map<String, String> extra = Map.of(); String shopOrderNumber; List<Map<String, Object>> products = List.of();
        /** When each courier was last asked: its events up to then are known. */
        Map<Long, Instant> askedAt = new LinkedHashMap<>();
        /** Couriers still to ask in the running update round; null when no round runs. */
        Deque<Long> round;
        Instant added; Instant updated; String hash = "";
    }

    private final Data data;
    private final Instant epoch;
    private final Map<Long, Parcel> all = new LinkedHashMap<>();
    private long nextId = 1001;

    Parcels(Data data, Instant epoch) {
        this.data = data;
        this.epoch = epoch;
    }

    Parcel add(String trackNumber, long courierId, String country, Map<String, String> extra, String device, String user) {
        Parcel p = new Parcel();
        p.id = nextId++;
        p.trackNumber = trackNumber;
        p.country = country;
        p.extra = extra;
        p.device = device;
        p.user = user;
        p.added = p.updated = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        setCourier(p, courierId);
        all.put(p.id, p);
        return p;
    }

    /** The main courier first, then the other couriers the data file names for the track number. */
    void setCourier(Parcel p, long courierId) {
        p.courierId = courierId;
        p.couriers.clear();
        p.couriers.add(courierId);
        Data.Tracking t = data.tracking.get(p.trackNumber);
        if (t != null) p.couriers.addAll(t.couriers);
        p.askedAt.clear();
        p.round = null;
        p.newly = true;
        refresh(p);
    }

    /** A parcel the device or the user tracks. */
    Parcel find(long id, String device, String user) {
        Parcel p = all.get(id);
        return p != null && owns(p, device, user) ? p : null;
    }

    Parcel byId(long id) {
        return all.get(id);
    }

    Parcel findByTrackNumber(String trackNumber, String device, String user) {
        return all.values().stream().filter(p -> p.trackNumber.equals(trackNumber) && owns(p, device, user))
            .findFirst().orElse(null);
    }

    List<Parcel> ofUser(String user) {
        return all.values().stream().filter(p -> user.equals(p.user)).toList();
    }

    void delete(Parcel p) {
        all.remove(p.id);
    }

    private static boolean owns(Parcel p, String device, String user) {
        return p.device.equals(device) || (user != null && user.equals(p.user));
    }

    void startRound(Parcel p) {
        if (p.round == null) p.round = new ArrayDeque<>(p.couriers);
    }

    /** Asks the next courier of the running round; true when no round runs any more. */
    boolean step(Parcel p) {
        if (p.round != null && !p.round.isEmpty()) p.askedAt.put(p.round.poll(), Instant.now());
        if (p.round != null && p.round.isEmpty()) {
            p.round = null;
            p.newly = false;
        }
        refresh(p);
        return p.round == null;
    }

    void track(Parcel p) {
        startRound(p);
        while (!step(p)) { }
    }

    Instant time(double hoursAgo) {
        return epoch.minus(Duration.ofSeconds(Math.round(hoursAgo * 3600))).truncatedTo(ChronoUnit.SECONDS);
    }

    /** The hoursAgo of an event that comes at the given time (whole seconds, not after it). */
    double hoursAgo(Instant at) {
        return -Duration.between(epoch, at).getSeconds() / 3600.0;
    }

    private Data.Tracking tracking(Parcel p) {
        return data.tracking.get(p.trackNumber);
    }

    /** The known events, newest first, each with its index in the data file. */
    private List<Map.Entry<Integer, Data.Event>> events(Parcel p) {
        Data.Tracking t = tracking(p);
        List<Map.Entry<Integer, Data.Event>> known = new ArrayList<>();
        if (t == null) return known;
        for (int i = 0; i < t.events.size(); i++) {
            Data.Event e = t.events.get(i);
            Instant asked = p.askedAt.get(e.courier);
            if (asked != null && !time(e.hoursAgo).isAfter(asked)) known.add(Map.entry(i, e));
        }
        known.sort(Comparator.comparing((Map.Entry<Integer, Data.Event> e) -> e.getValue().hoursAgo));
        return known;
    }

    private int status(Parcel p, List<Map.Entry<Integer, Data.Event>> events) {
        if (p.deliveredByUser) return STATUS_IDS.get("Delivered");
        return events.isEmpty() ? STATUS_IDS.get("Pending") : STATUS_IDS.get(events.get(0).getValue().status);
    }

    /** Recomputes the hash of what is known; a new hash moves the update time. */
    void refresh(Parcel p) {
        StringBuilder state = new StringBuilder(p.courierId + "|" + p.country + "|" + p.deliveredByUser);
        for (Map.Entry<Integer, Data.Event> e : events(p)) state.append('|').append(e.getKey());
        String hash = md5(state.toString());
        if (!hash.equals(p.hash)) {
            p.hash = hash;
            p.updated = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        }
    }

    static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parcel as the app reads it (the ParcelJson of the contract note). */
    Map<String, Object> json(Parcel p, String shareBase) {
        Data.Tracking t = tracking(p);
        List<Map.Entry<Integer, Data.Event>> events = events(p);
        int status = status(p, events);
        String origin = t != null && t.origin != null ? t.origin : "";
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", p.id);
        j.put("trackNumber", p.trackNumber);
        j.put("courierId", p.courierId);
        j.put("couriersIds", new ArrayList<>(p.couriers));
        j.put("status", status);
        j.put("directionType", origin.isEmpty() ? 0 : origin.equals(p.country) ? 1 : 2);
        j.put("origin", data.countryName(origin));
        j.put("destination", data.countryName(p.country));
        j.put("destinationCountry", p.country);
        Data.Event last = events.isEmpty() ? null : events.get(0).getValue();
        j.put("lastStatus", p.deliveredByUser ? "Marked as delivered"
            : last != null ? last.title : p.newly ? "Tracking has started" : "No tracking information yet");
        j.put("lastStatusDate", last != null ? time(last.hoursAgo).toString() : null);
        j.put("newly", p.newly);
        Map<String, String> info = new LinkedHashMap<>(t != null && !p.askedAt.isEmpty() ? t.info : Map.of());
        info.putAll(p.extra);
        j.put("info", info);
        j.put("barcodeType", "CODE_128");
        j.put("createdAt", p.added.toString());
        j.put("updatedAt", p.updated.toString());
        j.put("startedTrackingAt", p.added.toString());
        boolean eta = t != null && t.etaHours != null && status != 1 && !p.askedAt.isEmpty();
        j.put("estimatedDeliveryFrom", eta ? time(-t.etaHours.get(0)).toString() : null);
        j.put("estimatedDeliveryTo", eta ? time(-t.etaHours.get(1)).toString() : null);
        j.put("estimatedDeliveryIncludesTime", false);
        j.put("hash", p.hash);
        j.put("shareLink", shareBase + p.id);
        j.put("shopOrderNumber", p.shopOrderNumber);
        j.put("note", p.note);
        j.put("archived", p.archived);
        List<Map<String, Object>> checkpoints = new ArrayList<>();
        List<Map<String, Object>> route = new ArrayList<>();
        for (Map.Entry<Integer, Data.Event> entry : events) {
            Data.Event e = entry.getValue();
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", p.id * 1000 + entry.getKey());
            c.put("title", e.title);
            c.put("location", e.location == null ? "" : e.location);
            c.put("latitude", e.lat);
            c.put("longitude", e.lon);
            c.put("date", time(e.hoursAgo).toString());
            c.put("withoutDate", false);
            checkpoints.add(c);
            if (e.lat != null && e.lon != null && route.stream().noneMatch(r -> r.get("title").equals(e.location))) {
                route.add(0, Map.of("title", e.location, "latitude", e.lat, "longitude", e.lon));
            }
        }
        j.put("checkpoints", checkpoints);
        j.put("products", p.products);
        j.put("route", route);
        j.put("extraTrackNumbers", t != null && !p.askedAt.isEmpty() ? t.extraTrackNumbers : List.of());
        boolean consolidated = t != null && t.consolidatedInto != null && !p.askedAt.isEmpty()
            && !time(t.consolidatedHoursAgo).isAfter(Instant.now());
        j.put("consolidation", consolidated
            ? Map.of("trackNumber", t.consolidatedInto, "date", time(t.consolidatedHoursAgo).toString()) : null);
        return j;
    }
}
