package com.ralrenor.stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server for the app's backend: its store. One JSON tree in memory (users by mobile
 * number, pending OTPs, revoked refresh tokens, and per user the records and lists the app
 * posted); written to db.json in the save folder after each change when a folder is given, and
 * read back from there at start. Uploaded files are kept under uploads/ in that folder, else in
 * memory.
 */
final class Store {
    private final Path dir;
    private Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    Store(Path dir) throws IOException {
        this.dir = dir;
        if (dir != null) {
            Files.createDirectories(dir.resolve("uploads"));
            Path db = dir.resolve("db.json");
            if (Files.exists(db)) root = (Map<String, Object>) Json.parse(Files.readString(db, StandardCharsets.UTF_8));
        }
    }

    /** The object under the given keys, created on the way when missing. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> map(String... keys) {
        Map<String, Object> m = root;
        for (String k : keys) {
            Object v = m.get(k);
            if (!(v instanceof Map)) {
                v = new LinkedHashMap<String, Object>();
                m.put(k, v);
            }
            m = (Map<String, Object>) v;
        }
        return m;
    }

    /** The list under the given keys (the last one names the list), created when missing. */
    @SuppressWarnings("unchecked")
    synchronized List<Object> list(String... keys) {
        Map<String, Object> parent = map(java.util.Arrays.copyOf(keys, keys.length - 1));
        Object v = parent.get(keys[keys.length - 1]);
        if (!(v instanceof List)) {
            v = new ArrayList<Object>();
            parent.put(keys[keys.length - 1], v);
        }
        return (List<Object>) v;
    }

    synchronized long nextId() {
        Object n = root.get("sequence");
        long next = (n instanceof Number ? ((Number) n).longValue() : 1000) + 1;
        root.put("sequence", next);
        return next;
    }

    synchronized void save() {
        if (dir == null) return;
        try {
            Path tmp = dir.resolve("db.json.tmp");
            Files.writeString(tmp, Json.write(root), StandardCharsets.UTF_8);
            Files.move(tmp, dir.resolve("db.json"), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            System.err.println("store: cannot save: " + e);
        }
    }

    synchronized void putUpload(String key, byte[] data) throws IOException {
        if (dir == null) {
            uploads.put(key, data);
            return;
        }
        Path p = dir.resolve("uploads").resolve(key.replaceAll("[^A-Za-z0-9._-]", "_"));
        Files.write(p, data);
    }

    synchronized byte[] getUpload(String key) throws IOException {
        if (dir == null) return uploads.get(key);
        Path p = dir.resolve("uploads").resolve(key.replaceAll("[^A-Za-z0-9._-]", "_"));
        return Files.exists(p) ? Files.readAllBytes(p) : null;
    }
}
