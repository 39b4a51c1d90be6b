package com.ralrenor.utecPartner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend's stand-in for the job tests: starts stubs/server/run.sh once per test JVM on ports 443 and 80
 * (the app's URLs name no port; the surefire settings point the app's hosts at this machine and trust its
 * certificate) and stops it when the JVM ends, or at the next start when a crashed JVM could not. Its log holds
 * the requests and the OTPs that it sends.
 */
public final class StubBackend {
    private static Process server;
    private static File log;

    private StubBackend() {
    }

    public static synchronized void start() throws Exception {
        if (server != null && server.isAlive()) {
            return;
        }
        File root = new File(System.getProperty("stub.root", ".."));
        log = new File(root, "stubs/server/target/test-server.log");
        log.getParentFile().mkdirs();
        ProcessBuilder builder = new ProcessBuilder("/bin/sh", "stubs/server/run.sh", "443", "-").directory(root)
                .redirectErrorStream(true).redirectOutput(log);
        if (System.getenv("HOST_PATH") != null) {
            builder.environment().put("PATH", System.getenv("HOST_PATH"));
        }
        File pid = new File(log.getParentFile(), "test-server.pid");
        if (pid.exists()) { // a test JVM that crashed left its server on the ports
            ProcessHandle.of(Long.parseLong(new String(Files.readAllBytes(pid.toPath())).trim()))
                    .filter(p -> p.info().commandLine().orElse("").contains("StubServer"))
                    .ifPresent(p -> {
                        p.destroy();
                        p.onExit().join();
                    });
        }
        server = builder.start();
        Files.write(pid.toPath(), String.valueOf(server.pid()).getBytes());
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long end = System.currentTimeMillis() + 90_000;
        while (!log().contains("listening on https")) {
            if (!server.isAlive() || System.currentTimeMillis() > end) {
                throw new IllegalStateException("the stub server did not start:\n" + log());
            }
            Thread.sleep(200);
        }
    }

    /** What the server has logged so far. */
    public static String log() throws IOException {
        return log.exists() ? new String(Files.readAllBytes(log.toPath())) : "";
    }

    /** What the server has logged after the mark (a length of its log). */
    public static String logSince(int mark) {
        try {
            return log().substring(mark);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits (30 s at most) until the server has logged, after the mark, a request whose line ("METHOD host/path ->
     * status") holds this text; returns that line.
     */
    public static String requestSince(int mark, String text) {
        String[] seen = new String[1];
        try {
            Jobs.until(() -> {
                for (String line : logSince(mark).split("\n")) {
                    if (line.contains(text)) {
                        seen[0] = line;
                        return true;
                    }
                }
                return false;
            }, 30);
        } catch (AssertionError e) {
            throw new AssertionError("no request to " + text + "; the server saw:\n" + logSince(mark));
        }
        return seen[0];
    }

    /** The last OTP that the server sent to this mobile number, or null. */
    public static String lastOtp(String mobile) throws IOException {
        Matcher m = Pattern.compile("OTP for " + Pattern.quote(mobile) + " \\([^)]*\\): (\\d+)").matcher(log());
        String otp = null;
        while (m.find()) {
            otp = m.group(1);
        }
        return otp;
    }
}
