package com.zenvara.testing;

import apiserver.ApiServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/** The back-end replacement (stubs/server), started once and pointed at by parachute.api.url. */
public final class Api {
    private static final Path LOG = Paths.get("target/test-apiserver.log");
    private static ApiServer server;

    private Api() {
    }

    public static synchronized String start() {
        if (server == null) {
            try {
                server = ApiServer.start(0, LOG);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("parachute.api.url", "http://127.0.0.1:" + server.port() + "/");
        }
        return System.getProperty("parachute.api.url");
    }

    /** The newest SMS code the server logged for this phone. */
    public static String codeFor(String phone) {
        try {
            List<String> lines = Files.readAllLines(LOG);
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (lines.get(i).startsWith(phone + " ")) return lines.get(i).substring(phone.length() + 1);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new AssertionError("no code logged for " + phone);
    }
}
