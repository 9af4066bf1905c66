// Stand-in: com.google.firebase.database.FirebaseDatabase (firebase-database): serves the JSON tree of a data file, named by the system property firebase.data.file.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The data file is the only store here, so there is no cache to turn on. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public void setPersistenceCacheSizeBytes(long cacheSizeInBytes) {
    }

    /**
     * Read on every listener added, so a changed file is served to the next one; null when there
     * is no file, which is served like a database out of reach. Each "${shop.api.base}" in it
     * becomes the system property shop.api.base.
     */
    static JsonElement readTree() throws IOException {
        Path file = Paths.get(System.getProperty("firebase.data.file", "stubs/data/festival.json"));
        if (!Files.exists(file)) {
            return null;
        }
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("${shop.api.base}", System.getProperty("shop.api.base", "http://localhost:8765")));
    }
}
