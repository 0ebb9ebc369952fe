/*
 * Reads a UTF-8 JSON data file with Gson into nested classes whose fields mirror its keys, then
 * answers lookups over that data: couriers and shops by id, country names by code, couriers whose
 * patterns match a track number, and track numbers found in free text. Only load fills each
 * courier's compiled patterns, so detect works only on an instance that load returned.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own server (see {@link ApiServer}): the data file it works on
 * (stubs/server/data.json), read with Gson into these classes. Field names are the file's keys.
 */
final class Data {

    static final class Country { String code; String name; }

    static final class Language { String code; String name; }

    /** Served as it is: the keys are the wire names of an extra field. */
    static final class ExtraField {
        String name; String placeholder; String title; String mask;
        Map<String, String> values; String field_regexp; String delete_regexp;
    }

    static final class Courier {
        long id; String name; String keywords; String website; long sort;
        /** Destination countries it delivers to; empty means any. */
        List<String> countries = List.of();
        /** Track-number patterns, matched against the whole number. */
        List<String> patterns = List.of();
        String extraFieldsTip; List<ExtraField> extraFields;
        transient List<Pattern> compiled;
    }

    static final class Order { String orderNumber; String trackNumber; String title; String image; String price; String url; String status; }

    static final class Shop {
        long id; String title; String domain; long sort; Long groupId; boolean primary; boolean autoImport;
        /** Script file (next to the data file) and the markup of the shop's orders page: "table" or "list". */
        String script; String page; String userAgent; String trackNumbersRegex; Integer pingHours;
        List<Order> orders = List.of();
    }

    static final class Gmail { long id; String title; long sort; String searchString; }

    static final class Subject { int pos; Map<String, String> title; Map<String, String> answer; }

    /** One tracking event; its time is the server's start time less hoursAgo (negative: still to come). */
    static final class Event { long courier; double hoursAgo; String status; String title; String location; Double lat; Double lon; }

    /** What the couriers know of one track number. */
    static final class Tracking {
        String origin; List<Long> couriers = List.of(); Map<String, String> info = Map.of();
        /** Extra-field values the couriers need to show this parcel. */
        Map<String, String> extra = Map.of();
        List<Double> etaHours; List<String> extraTrackNumbers = List.of();
        String consolidatedInto; Double consolidatedHoursAgo;
        List<Event> events = List.of();
    }

    String defaultCountry;
    Map<String, String> countryByLanguage = Map.of();
    List<Country> countries = List.of();
    List<Language> languages = List.of();
    JsonObject settings;
    List<Subject> feedbackSubjects = List.of();
    List<Courier> couriers = List.of();
    List<Shop> shops = List.of();
    Gmail gmail;
    Map<String, Tracking> tracking = Map.of();

    static Data load(Path file) throws IOException {
        Data data = new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), Data.class);
        for (Courier courier : data.couriers) {
            courier.compiled = courier.patterns.stream().map(Pattern::compile).toList();
        }
        return data;
    }

    Courier courier(long id) {
        return couriers.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    Shop shop(long id) {
        return shops.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    String countryName(String code) {
        return countries.stream().filter(c -> c.code.equals(code)).map(c -> c.name).findFirst().orElse("");
    }

    /**
     * Couriers with a pattern that matches the whole track number: those naming the destination
     * country first, then those delivering anywhere, then the rest, each by their sort value.
     */
    List<Courier> detect(String trackNumber, String destinationCountry) {
        return couriers.stream()
            .filter(c -> c.compiled.stream().anyMatch(p -> p.matcher(trackNumber).matches()))
            .sorted(Comparator.comparingInt((Courier c) -> c.countries.contains(destinationCountry) ? 0 : c.countries.isEmpty() ? 1 : 2)
                .thenComparingLong(c -> c.sort))
            .toList();
    }

    /** Every distinct track number in a text, found by the couriers' patterns as whole words. */
    Set<String> findTrackNumbers(String text) {
        Set<String> found = new LinkedHashSet<>();
        for (Courier courier : couriers) {
            for (String pattern : courier.patterns) {
                Matcher m = Pattern.compile("(?<![A-Za-z0-9])(?:" + pattern + ")(?![A-Za-z0-9])").matcher(text);
                while (m.find()) found.add(m.group());
            }
        }
        return found;
    }
}
