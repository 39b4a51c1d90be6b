package com.ralrenor.stubserver;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the points and payout services: the points a user has claimed (the product codes of
 * data/productCodes.json claimed through the claim route, or paid out by a dealer, a point a rupee), listed as
 * transactions and counted by the loyalty card's kinds; the payout account that verify-bank-account kept; partners
 * found by their mobile number among the users the store holds; a dealer's payouts to buyers, whose claims go into
 * the credit note generated on the 5th of the month after theirs and are pending until then, totalled.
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
            code.put("name", name(code));
            res.add(code);
        }
        return res;
    }

    /** A product code's product as the screens name it: name, pack size and unit. */
    private static String name(Map<String, Object> code) {
        return code.get("product_name") + " " + code.get("sku_value") + " " + code.get("sku_unit");
    }

    /** The technical assistant of the pin code; where none serves it, the route's second message says so. */
    @SuppressWarnings("unchecked")
    static Object assistant(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        Map<String, Object> found = (Map<String, Object>) Handlers.get(s, r, req, user);
        return found.isEmpty() ? new LinkedHashMap<>(Map.of("message", r.messages.split("\\|")[1])) : found;
    }

    /** The points summary: the claimed codes' points less those redeemed (transferred to the account), and those redeemed. */
    static Object summary(StubServer s, String user) {
        int points = 0, redeemed = redeemed(s, user);
        for (Map<String, Object> c : claims(s, user)) points += ((Number) c.get("points_redeemed")).intValue();
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("_id", user);
        summary.put("total_claimable_points", points - redeemed);
        summary.put("total_amount", points - redeemed);
        summary.put("total_cash_incentive_redeemed", redeemed);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("summary", summary);
        res.put("bankDetails", account(s, user));
        return res;
    }

    /**
     * The loyalty card's points (CLP_INF_CARD_NO_POINTS) from the claims made in the months FROM_DATE..TO_DATE: the
     * cement (C) and RMC (R) products' points, and the BPD (B) points of every code claimed (as the claim summary that
     * fills the same field counts them). The card number is made from the user's id.
     */
    static Object cardPoints(StubServer s, Map<String, Object> req, String user) {
        int cement = 0, rmc = 0, all = 0;
        for (Map<String, Object> c : cardClaims(s, req, user, "B")) {
            int points = ((Number) c.get("points_redeemed")).intValue();
            all += points;
            if (ofKind(c, "C")) cement += points;
            if (ofKind(c, "R")) rmc += points;
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("CARD_NO", String.format("CLP%08d", Long.parseLong(user)));
        card.put("CEMENT_POINTS", cement);
        card.put("RMC_POINTS", rmc);
        card.put("BPD_POINTS", all);
        return new LinkedHashMap<>(Map.of("selectResponseIn", List.of(card)));
    }

    /** The claims of a card kind made in the months FROM_DATE..TO_DATE (yyyy-MM; the app's Jackson sends from_DATE and to_DATE). */
    private static List<Map<String, Object>> cardClaims(StubServer s, Map<String, Object> req, String user, String kind) {
        String from = String.valueOf(req.get("from_DATE")), to = String.valueOf(req.get("to_DATE"));
        List<Map<String, Object>> res = new ArrayList<>();
        for (Map<String, Object> c : claims(s, user)) {
            String month = String.valueOf(c.get("claimedAt")).substring(0, 7);
            if (month.compareTo(from) >= 0 && month.compareTo(to) <= 0 && ofKind(c, kind)) res.add(c);
        }
        return res;
    }

    /** Whether a claim counts for a card kind: C cement, R ready-mix concrete, B (BPD) every code. */
    private static boolean ofKind(Map<String, Object> c, String kind) {
        return "B".equals(kind) || "C".equals(kind) && "Cement".equals(c.get("category")) || "R".equals(kind) && "RMC".equals(c.get("category"));
    }

    /**
     * The points detail (CLP_INF_PRODUCT_TRANS): the claims of the kind PRODUCT_CODE in the card's months, a row
     * each, numbered; the page of ten that ends at row ROW_NUM.
     */
    static Object cardDetail(StubServer s, Map<String, Object> req, String user) {
        List<Map<String, Object>> claims = cardClaims(s, req, user, String.valueOf(req.get("product_CODE")));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> c : claims) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ROW#", rows.size() + 1);
            row.put("PRODUCT_NAME", c.get("name"));
            row.put("PRODUCT_TYPE", c.get("category"));
            row.put("QUNATITY_PURCHASED", 1);
            row.put("UNITS", c.get("sku_unit"));
            row.put("POINTS_EARNED", c.get("points_redeemed"));
            row.put("PURCHASE_DATE", String.valueOf(c.get("claimedAt")).substring(0, 21).replace('T', ' '));
            row.put("REWARD_DATE", row.get("PURCHASE_DATE"));
            rows.add(row);
        }
        int end = Math.min(rows.size(), (int) Handlers.number(req.get("row_NUM")));
        return new LinkedHashMap<>(Map.of("selectResponseIn", end <= 0 ? List.of() : rows.subList(Math.max(0, end - 10), end)));
    }

    /**
     * The newest payout account that verify-bank-account kept: a bank account where it came with an IFSC (whose
     * first four letters are the bank's code), else a UPI id; financial_type 0 where there is none.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> account(StubServer s, String user) {
        List<Object> accounts = Handlers.userList(s, user, "bankAccounts");
        Map<String, Object> res = new LinkedHashMap<>();
        if (accounts.isEmpty()) {
            res.put("financial_type", 0);
            return res;
        }
        Map<String, Object> a = (Map<String, Object>) accounts.get(accounts.size() - 1);
        String ifsc = a.get("ifsc") == null ? "" : String.valueOf(a.get("ifsc")).trim().toUpperCase();
        res.put("id", String.valueOf(a.get("id")));
        res.put("financial_type", ifsc.isEmpty() ? 2 : 1);
        res.put(ifsc.isEmpty() ? "upiId" : "bankAccountNo", a.get("bankAccount"));
        if (!ifsc.isEmpty()) res.put("bankName", bank(s, ifsc));
        res.put("nameAtBank", a.get("name"));
        return res;
    }

    /** The bank that an IFSC code names by its first four letters, in data/ifsc.json (else those letters). */
    @SuppressWarnings("unchecked")
    private static Object bank(StubServer s, String ifsc) {
        Map<String, Object> banks = (Map<String, Object>) ((Map<String, Object>) Handlers.catalogue(s, "ifsc").get(0)).get("banks");
        String code = ifsc.substring(0, Math.min(4, ifsc.length()));
        return banks.getOrDefault(code, code);
    }

    /** The bank and branch address of an IFSC code of data/ifsc.json; a code of another length, or unknown, is refused (422). */
    @SuppressWarnings("unchecked")
    static Object ifsc(StubServer s, Map<String, Object> req) {
        String code = String.valueOf(req.get("ifsc")).trim().toUpperCase();
        Object address = ((Map<String, Object>) ((Map<String, Object>) Handlers.catalogue(s, "ifsc").get(0)).get("branches")).get(code);
        if (code.length() != 11) return new StubServer.Refusal(422, "An IFSC code has 11 characters");
        if (address == null) return new StubServer.Refusal(422, "No bank branch has the IFSC code " + code);
        return new LinkedHashMap<>(Map.of("bank", bank(s, code), "address", address));
    }

    /** The points redeemed so far: the sum of the user's transfers. */
    private static int redeemed(StubServer s, String user) {
        int sum = 0;
        for (Object t : Handlers.userList(s, user, "redemptions")) sum += (int) Handlers.number(((Map<?, ?>) t).get("amount"));
        return sum;
    }

    /** A transfer of the claimable points (a point a rupee) to the account kept, kept as a redemption. */
    static Object redeem(StubServer s, String user) {
        Map<String, Object> account = account(s, user);
        int points = ((Number) ((Map<?, ?>) ((Map<?, ?>) summary(s, user)).get("summary")).get("total_claimable_points")).intValue();
        if (points <= 0 || !account.containsKey("id")) return new StubServer.Refusal(422, points <= 0 ? "No points to transfer" : "Add a bank account or UPI id first");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("status", "success");
        t.put("transferId", "TR" + s.store.nextId());
        t.put("claimed_points", String.valueOf(points));
        t.put("amount", String.valueOf(points));
        t.put("transaction_created_at", now());
        t.put("bankDetails", account);
        t.put("total_cash_incentive_redeemed", String.valueOf(redeemed(s, user) + points));
        Handlers.userList(s, user, "redemptions").add(t);
        s.store.save();
        return t;
    }

    private static String now() {
        return java.time.OffsetDateTime.now(ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    /** A product code as validateProductCode answers it: claimed when someone's claims hold it. */
    @SuppressWarnings("unchecked")
    static Object productCode(StubServer s, StubServer.Route r, Map<String, Object> req) {
        List<Object> found = Handlers.filter(Handlers.catalogue(s, r.collection), req);
        if (found.isEmpty()) return new LinkedHashMap<>();
        Map<String, Object> code = new LinkedHashMap<>((Map<String, Object>) found.get(0));
        code.put("claimedBy", s.store.map("claims", r.collection).get(String.valueOf(code.get("code"))));
        return Handlers.itemViews(s, r.responseClass, List.of(code)).get(0);
    }

    /** The payout methods: the account kept, as details (none when there is no account). */
    static Object methods(StubServer s, String user) {
        Map<String, Object> account = account(s, user);
        return account.containsKey("id") ? new LinkedHashMap<>(Map.of("details", account)) : new LinkedHashMap<>();
    }

    /**
     * A dealer's cash payout to a buyer (the partner of partner_mobile_number) for the product codes scanned: each
     * code of the catalogue that no one has redeemed is redeemed by the dealer and kept as the dealer's claim, with
     * the buyer's name and the product; the others are unverified. Where generateOtp sent an OTP for the payout it
     * must be given (the buyer search path asks for none).
     */
    @SuppressWarnings("unchecked")
    static Object payout(StubServer s, StubServer.Route r, Map<String, Object> req, String user) {
        if (s.store.map("otp").containsKey(r.collection + ":" + Handlers.mobile(s, req, user))) Handlers.otpVerify(s, r, req, user, new LinkedHashMap<>());
        String buyer = String.valueOf(req.get("partner_mobile_number")), now = now();
        Map<String, Object> by = s.store.map("claims", "productCodes"), at = s.store.map("claims", "productCodesAt");
        List<Object> verified = new ArrayList<>(), unverified = new ArrayList<>();
        int points = 0;
        next:
        for (Object c : req.get("qr_codes") instanceof List ? (List<Object>) req.get("qr_codes") : List.of()) {
            for (Object o : Handlers.catalogue(s, "productCodes")) {
                Map<String, Object> code = (Map<String, Object>) o;
                if (!String.valueOf(code.get("code")).equalsIgnoreCase(String.valueOf(c).trim()) || by.containsKey(String.valueOf(code.get("code")))) continue;
                by.put(String.valueOf(code.get("code")), user);
                at.put(String.valueOf(code.get("code")), now);
                Map<String, Object> claim = new LinkedHashMap<>();
                claim.put("customer_name", buyerName(s, user, buyer));
                claim.put("customer_mobile", buyer);
                claim.put("product_name", name(code));
                claim.put("claimed_date", now);
                claim.put("claimed_amount", code.get("points_redeemed"));
                s.store.list("data", user, "payoutClaims").add(claim);
                points += ((Number) code.get("points_redeemed")).intValue();
                verified.add(code.get("code"));
                continue next;
            }
            unverified.add(c);
        }
        s.store.save();
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("cashback_points", points);
        res.put("cashback_amount", points);
        res.put("verified_qrcodes", verified);
        res.put("unverified_qrcodes", unverified);
        return res;
    }

    /** The buyer's name: a partner's personal details, else the name the dealer gave when adding the buyer. */
    @SuppressWarnings("unchecked")
    private static Object buyerName(StubServer s, String dealer, String mobile) {
        Object u = s.store.map("users").get(mobile);
        if (u instanceof Map) {
            Object details = s.store.map("data", String.valueOf(((Map<String, Object>) u).get("userId"))).get("personalDetails");
            if (details instanceof Map && ((Map<String, Object>) details).get("name") != null) return ((Map<String, Object>) details).get("name");
        }
        for (Object o : Handlers.userList(s, dealer, "customers")) {
            if (mobile.equals(String.valueOf(((Map<String, Object>) o).get("mobile_no")))) return ((Map<String, Object>) o).get("partner_name");
        }
        return null;
    }

    /** The user's claims and transfers as transactions, newest first; a page past the end has no result. */
    @SuppressWarnings("unchecked")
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
            list.add(t);
        }
        for (Object o : Handlers.userList(s, user, "redemptions")) {
            Map<String, Object> r = (Map<String, Object>) o, account = (Map<String, Object>) r.get("bankDetails"), t = new LinkedHashMap<>();
            t.put("name", account.get("nameAtBank"));
            t.put("transaction_id", r.get("transferId"));
            t.put("claimed_points", r.get("claimed_points"));
            t.put("amount", r.get("amount"));
            t.put("financial_type", account.get("financial_type"));
            t.put("bankOrUPI", account.get("upiId") != null ? account.get("upiId") : account.get("bankName") + " " + account.get("bankAccountNo"));
            t.put("transaction_date", r.get("transaction_created_at"));
            list.add(t);
        }
        list.sort((a, b) -> String.valueOf(((Map<String, Object>) b).get("transaction_date")).compareTo(String.valueOf(((Map<String, Object>) a).get("transaction_date"))));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("totalCount", list.size());
        List<Object> page = page(list, req);
        if (!page.isEmpty()) res.put("result", page);
        return res;
    }

    /**
     * The points earned (claimHistoryListMob): the user's claims, newest first, with their products; a claim made
     * before the latest transfer was paid out by it (status 1), the others wait for one. A page past the end has no result.
     */
    @SuppressWarnings("unchecked")
    static Object earned(StubServer s, Map<String, Object> req, String user) {
        String paid = "";
        for (Object t : Handlers.userList(s, user, "redemptions")) {
            String at = String.valueOf(((Map<String, Object>) t).get("transaction_created_at"));
            if (at.compareTo(paid) > 0) paid = at;
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : claims(s, user)) {
            Map<String, Object> e = new LinkedHashMap<>(), product = new LinkedHashMap<>();
            product.put("category", c.get("category"));
            product.put("product_name", c.get("product_name"));
            product.put("sku", c.get("sku_value") + " " + c.get("sku_unit"));
            e.put("_id", c.get("code"));
            e.put("claimed_points", String.valueOf(c.get("points_redeemed")));
            e.put("redeemption_status", String.valueOf(c.get("claimedAt")).compareTo(paid) <= 0 ? 1 : 0);
            e.put("reward_code", c.get("code"));
            e.put("redeemed_date", c.get("claimedAt"));
            e.put("product_details", product);
            list.add(e);
        }
        list.sort((a, b) -> String.valueOf(((Map<String, Object>) b).get("redeemed_date")).compareTo(String.valueOf(((Map<String, Object>) a).get("redeemed_date"))));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("count", list.size());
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

    /** The credit note generated on the 5th of the month and year asked for: the dealer's claims of the month before. */
    static Object creditNotes(StubServer s, Map<String, Object> req, String user) {
        LocalDate date = LocalDate.of((int) Handlers.number(req.get("creditNoteGenerationYear")), (int) Handlers.number(req.get("creditNoteGenerationMonth")), 5);
        List<Object> claims = noted(s, user, date), list = new ArrayList<>();
        if (!claims.isEmpty()) {
            Map<String, Object> note = new LinkedHashMap<>();
            note.put("_id", date.toString());
            note.put("serial_number", serial(user, date));
            note.put("generation_date", date + "T10:00:00.000Z");
            note.put("payout_amount", String.valueOf(total(claims)));
            list.add(note);
        }
        return Map.of("data", page(list, req));
    }

    /** The claims of one credit note (its id is its generation date), with its number, date and totals. */
    static Object creditNote(StubServer s, Map<String, Object> req, String user) {
        LocalDate date;
        try {
            date = LocalDate.parse(String.valueOf(req.get("credit_note_id")));
        } catch (java.time.format.DateTimeParseException e) {
            date = null;
        }
        List<Object> claims = date == null ? List.of() : noted(s, user, date);
        if (claims.isEmpty()) throw new StubServer.Failure(404, "E404", "No such credit note");
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("data", page(claims, req));
        res.put("serial_number", serial(user, date));
        res.put("credit_note_date", date + "T10:00:00.000Z");
        res.put("credit_amount", String.valueOf(total(claims)));
        res.put("credit_points", String.valueOf(total(claims)));
        return res;
    }

    /** The dealer's claims not yet in a credit note, totalled, and the date of the next credit note (the next 5th). */
    static Object pending(StubServer s, Map<String, Object> req, String user, boolean list) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC), next = today.withDayOfMonth(5);
        if (!next.isAfter(today)) next = next.plusMonths(1);
        List<Object> claims = new ArrayList<>();
        for (Object c : Handlers.userList(s, user, "payoutClaims")) if (noteDate(c).isAfter(today)) claims.add(0, c);
        Map<String, Object> res = new LinkedHashMap<>();
        if (list) res.put("data", page(claims, req));
        res.put("credit_note_generation_date", next + "T10:00:00.000Z");
        res.put("pending_payout_amount", total(claims));
        res.put("pending_payout_points", total(claims));
        return res;
    }

    /** The dealer's claims in the credit note generated on that date (none before it comes). */
    private static List<Object> noted(StubServer s, String user, LocalDate date) {
        List<Object> res = new ArrayList<>();
        if (date.isAfter(LocalDate.now(ZoneOffset.UTC))) return res;
        for (Object c : Handlers.userList(s, user, "payoutClaims")) if (noteDate(c).equals(date)) res.add(c);
        return res;
    }

    /** A claim goes into the credit note of the 5th of the month after its own. */
    @SuppressWarnings("unchecked")
    private static LocalDate noteDate(Object claim) {
        return LocalDate.parse(String.valueOf(((Map<String, Object>) claim).get("claimed_date")).substring(0, 10)).withDayOfMonth(5).plusMonths(1);
    }

    private static String serial(String user, LocalDate date) {
        return "CN/" + user + "/" + date.getYear() + String.format("%02d", date.getMonthValue());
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
