package com.ralrenor.stubserver;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the points and payout services: the points a user has claimed (the product codes of
 * data/productCodes.json claimed through the claim route, a point a rupee), listed as transactions; partners found
 * by their mobile number among the users the store holds; a dealer's credit notes and pending payouts from
 * data/creditNotes.json and data/pendingPayouts.json (their dates given in months or days before today), totalled.
 * Lists are paged by the request's pagination {page (from 0), limit}.
 */
final class Rewards {
    private Rewards() {
    }

    /** The product codes this user has claimed, with their points and when they were claimed. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> claims(StubServer s, String user) {
        Map<String, Object> by = s.store.map("claims", "productCodes"), at = s.store.map("claims", "productCodesAt");
        List<Map<String, Object>> res = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "productCodes")) {
            Map<String, Object> code = new LinkedHashMap<>((Map<String, Object>) o);
            if (!user.equals(by.get(String.valueOf(code.get("code"))))) continue;
            code.put("claimedAt", at.get(String.valueOf(code.get("code"))));
            res.add(code);
        }
        return res;
    }

    /** The technical assistant of the pin code; where none serves it, the route's second message says so. */
    @SuppressWarnings("unchecked")
    static Object assistant(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Map<String, Object> found = (Map<String, Object>) Handlers.get(s, r, req, user);
        return found.isEmpty() ? new LinkedHashMap<>(Map.of("message", r.messages.split("\\|")[1])) : found;
    }

    /** The points summary: the sum of the claimed codes' points; nothing is redeemed here. */
    static Object summary(StubServer s, String user) {
        int points = 0;
        for (Map<String, Object> c : claims(s, user)) points += ((Number) c.get("points_redeemed")).intValue();
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("_id", user);
        summary.put("total_claimable_points", points);
        summary.put("total_amount", points);
        summary.put("total_cash_incentive_redeemed", 0);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("summary", summary);
        res.put("bankDetails", Map.of("financial_type", 0)); // no account to transfer to is kept here
        return res;
    }

    /** The user's claims as transactions, newest first; a page past the end has no result. */
    static Object transactions(StubServer s, Map<String, Object> req, String user) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : claims(s, user)) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("name", c.get("name"));
            t.put("transaction_id", c.get("code"));
            t.put("claimed_points", String.valueOf(c.get("points_redeemed")));
            t.put("amount", String.valueOf(c.get("points_redeemed")));
            t.put("financial_type", 0);
            t.put("transaction_date", c.get("claimedAt"));
            list.add(0, t);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("totalCount", list.size());
        List<Object> page = page(list, req);
        if (!page.isEmpty()) res.put("result", page);
        return res;
    }

    /** The partners whose mobile number holds the value searched for. */
    @SuppressWarnings("unchecked")
    static Object partners(StubServer s, Map<String, Object> req) {
        String value = String.valueOf(req.get("search_value")).trim();
        List<Object> res = new ArrayList<>();
        for (Object o : s.store.map("users").values()) {
            Map<String, Object> u = (Map<String, Object>) o;
            if (value.isEmpty() || !String.valueOf(u.get("mobileNumber")).contains(value)) continue;
            Map<String, Object> data = s.store.map("data", String.valueOf(u.get("userId")));
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("user_id", u.get("userId"));
            p.put("name", data.get("personalDetails") instanceof Map ? ((Map<String, Object>) data.get("personalDetails")).get("name") : null);
            p.put("profession", data.get("profession") instanceof Map ? ((Map<String, Object>) data.get("profession")).get("primaryProfession") : u.get("role"));
            p.put("mobile", u.get("mobileNumber"));
            res.add(p);
        }
        return res;
    }

    /** The credit notes generated in the month and year asked for, each with its payout (the sum of its claims). */
    @SuppressWarnings("unchecked")
    static Object creditNotes(StubServer s, Map<String, Object> req) {
        List<Object> list = new ArrayList<>();
        for (Object o : Handlers.catalogue(s, "creditNotes")) {
            Map<String, Object> n = (Map<String, Object>) o;
            LocalDate date = LocalDate.now(ZoneOffset.UTC).minusMonths(((Number) n.get("monthsAgo")).intValue()).withDayOfMonth(5);
            if (date.getMonthValue() != (int) Handlers.number(req.get("creditNoteGenerationMonth")) || date.getYear() != (int) Handlers.number(req.get("creditNoteGenerationYear"))) continue;
            Map<String, Object> note = new LinkedHashMap<>();
            note.put("_id", n.get("_id"));
            note.put("serial_number", n.get("serial_number"));
            note.put("generation_date", date + "T10:00:00.000Z");
            note.put("payout_amount", String.valueOf(total(claims((List<Object>) n.get("claims")))));
            list.add(note);
        }
        return Map.of("data", page(list, req));
    }

    /** The claims of one credit note, with its number, date and totals. */
    @SuppressWarnings("unchecked")
    static Object creditNote(StubServer s, Map<String, Object> req) {
        for (Object o : Handlers.catalogue(s, "creditNotes")) {
            Map<String, Object> n = (Map<String, Object>) o;
            if (!String.valueOf(n.get("_id")).equals(String.valueOf(req.get("credit_note_id")))) continue;
            List<Object> claims = claims((List<Object>) n.get("claims"));
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("data", page(claims, req));
            res.put("serial_number", n.get("serial_number"));
            res.put("credit_note_date", LocalDate.now(ZoneOffset.UTC).minusMonths(((Number) n.get("monthsAgo")).intValue()).withDayOfMonth(5) + "T10:00:00.000Z");
            res.put("credit_amount", String.valueOf(total(claims)));
            res.put("credit_points", String.valueOf(total(claims)));
            return res;
        }
        throw new StubServer.Failure(404, "E404", "No such credit note");
    }

    /** The claims not yet in a credit note, totalled, and the date of the next credit note (the 5th of next month). */
    static Object pending(StubServer s, Map<String, Object> req, boolean list) {
        List<Object> claims = claims(Handlers.catalogue(s, "pendingPayouts"));
        Map<String, Object> res = new LinkedHashMap<>();
        if (list) res.put("data", page(claims, req));
        res.put("credit_note_generation_date", LocalDate.now(ZoneOffset.UTC).plusMonths(1).withDayOfMonth(5) + "T10:00:00.000Z");
        res.put("pending_payout_amount", total(claims));
        res.put("pending_payout_points", total(claims));
        return res;
    }

    /** Catalogue claims with their dates (daysAgo before today). */
    @SuppressWarnings("unchecked")
    private static List<Object> claims(List<Object> items) {
        List<Object> res = new ArrayList<>();
        for (Object o : items) {
            Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) o);
            c.put("claimed_date", LocalDate.now(ZoneOffset.UTC).minusDays(((Number) c.remove("daysAgo")).intValue()) + "T10:00:00.000Z");
            res.add(c);
        }
        return res;
    }

    @SuppressWarnings("unchecked")
    private static int total(List<Object> claims) {
        int sum = 0;
        for (Object c : claims) sum += ((Number) ((Map<String, Object>) c).get("claimed_amount")).intValue();
        return sum;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> page(List<Object> items, Map<String, Object> req) {
        Map<String, Object> p = req.get("pagination") instanceof Map ? (Map<String, Object>) req.get("pagination") : Map.of();
        int limit = (int) Handlers.number(p.get("limit")), from = (int) Handlers.number(p.get("page")) * limit;
        if (limit <= 0) return items;
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + limit)));
    }
}
