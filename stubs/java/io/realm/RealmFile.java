// Stand-in: the store behind the io.realm stand-ins: one table of rows per model class, kept in memory and written to the Realm's file as JSON.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * File layout: {"schemaVersion": n, "tables": {"model.Class": [row, ...]}}. A row holds each stored
 * field by name; a link to another row is {"table": "model.Class", "row": index}.
 */
final class RealmFile {
    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final File path;
    final RealmConfiguration configuration;
    final ReentrantLock writeLock = new ReentrantLock();
    int openCount;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<RealmResults<?>> observed = new CopyOnWriteArrayList<>();
    private JsonObject committed;

    RealmFile(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.path = new File(configuration.getPath());
        JsonObject content = new JsonObject();
        if (path.exists()) {
            try {
                // The bundled first-launch file holds the shops' order URLs under "${shop.api.base}",
                // which becomes the setting shop.api.base, as in the Firebase stand-in's data file.
                String text = new String(Files.readAllBytes(path.toPath()), StandardCharsets.UTF_8);
                content = JsonParser.parseString(text.replace("${shop.api.base}", System.getProperty("shop.api.base", "http://localhost:8765"))).getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("Not a readable Realm file: " + path, e);
            }
            // Only the version number is compared here. Realm also notices a changed schema and
            // throws RealmMigrationNeededException, and with deleteRealmIfMigrationNeeded it
            // deletes the file. Here the old file stays on disk until the next commit overwrites
            // it.
            if (content.get("schemaVersion").getAsLong() != configuration.getSchemaVersion()) {
                if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    throw new IllegalStateException("Migration is required: " + path);
                }
                content = new JsonObject();
            }
        }
        load(content);
    }

    // Stored fields: not static, transient or @Ignore, and of a type Realm stores.
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, type -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    Class<?> t = field.getType();
                    // Date and byte[] fields, which Realm stores, fail this test, so in this stub
                    // they are neither copied nor saved.
                    boolean storable = t.isPrimitive() || t == String.class || t == Boolean.class
                            || Number.class.isAssignableFrom(t) || RealmModel.class.isAssignableFrom(t) || t == RealmList.class;
                    if (storable && !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object row, Object value) {
        try {
            if (value != null || !field.getType().isPrimitive()) {
                field.set(row, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A stored class needs a no-argument constructor: " + clazz, e);
        }
    }

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> rows = tables.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    // Copies an unmanaged object and what it links to into the tables; with update, a row of the
    // same primary key is overwritten instead of added.
    @SuppressWarnings("unchecked")
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> copies) {
        if (object == null || managed.contains(object)) {
            return object;
        }
        if (copies.containsKey(object)) {
            return (E) copies.get(object);
        }
        Class<?> clazz = object.getClass();
        List<Object> rows = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        Field key = primaryKey(clazz);
        Object target = null;
        if (key != null) {
            Object id = get(key, object);
            for (Object row : rows) {
                // A null id matches no row, so in this stub each copy with a null key adds another
                // row. Realm treats null as one key value, so a second null key throws, and an
                // update overwrites the row that has the null key.
                if (id != null && id.equals(get(key, row))) {
                    target = row;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + id);
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            rows.add(target);
            managed.add(target);
        }
        copies.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = copyIn(value, update, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? copyIn(item, update, copies) : item);
                }
                value = list;
            }
            set(field, target, value);
        }
        return (E) target;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> E copyOut(E object, Map<Object, Object> copies) {
        if (object == null) {
            return null;
        }
        if (copies.containsKey(object)) {
            return (E) copies.get(object);
        }
        Object copy = newInstance(object.getClass());
        copies.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = copyOut(value, copies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? copyOut(item, copies) : item);
                }
                value = list;
            }
            set(field, copy, value);
        }
        return (E) copy;
    }

    synchronized void delete(Object object) {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        // The removed object keeps its values and stays readable in this stub, while Realm
        // invalidates a deleted object so that reading it throws.
        managed.remove(object);
        List<Object> rows = tables.get(object.getClass());
        for (int i = 0; rows != null && i < rows.size(); i++) {
            if (rows.get(i) == object) {
                rows.remove(i);
            }
        }
    }

    void observe(RealmResults<?> results) {
        // Results are lists, so equal ones are still told apart by identity.
        if (observed.stream().noneMatch(watched -> watched == results)) {
            observed.add(results);
        }
    }

    void notifyChanges() {
        for (RealmResults<?> results : observed) {
            if (results.query.realm.isClosed()) {
                observed.removeIf(watched -> watched == results);
            } else {
                results.refresh();
            }
        }
    }

    /** The given rows as the file would hold them, to tell whether a commit changed them. */
    synchronized String state(List<?> rows) {
        JsonArray array = new JsonArray();
        for (Object row : rows) {
            array.add(toJson(row));
        }
        return array.toString();
    }

    synchronized void save() {
        JsonObject tablesJson = new JsonObject();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (Object row : table.getValue()) {
                rows.add(toJson(row));
            }
            tablesJson.add(table.getKey().getName(), rows);
        }
        JsonObject content = new JsonObject();
        content.addProperty("schemaVersion", configuration.getSchemaVersion());
        content.add("tables", tablesJson);
        try {
            path.getParentFile().mkdirs();
            // Written beside the file and moved over it, so a reader never sees half a file.
            java.nio.file.Path written = Files.createTempFile(path.getParentFile().toPath(), path.getName(), ".tmp");
            Files.write(written, content.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(written, path.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                    java.nio.file.StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + path, e);
        }
        committed = content;
    }

    synchronized void rollBack() {
        load(committed);
    }

    private JsonObject toJson(Object row) {
        JsonObject json = new JsonObject();
        for (Field field : fields(row.getClass())) {
            Object value = get(field, row);
            if (value instanceof RealmList) {
                JsonArray items = new JsonArray();
                for (Object item : (RealmList<?>) value) {
                    items.add(item instanceof RealmModel ? link(item) : GSON.toJsonTree(item));
                }
                json.add(field.getName(), items);
            } else {
                json.add(field.getName(), value instanceof RealmModel ? link(value) : GSON.toJsonTree(value));
            }
        }
        return json;
    }

    private JsonObject link(Object target) {
        List<Object> rows = tables.get(target.getClass());
        // A link to an object that is no longer in its table is written as row -1 in this stub,
        // whereas Realm clears links to a deleted object and removes it from lists.
        int index = -1;
        for (int i = 0; rows != null && i < rows.size(); i++) {
            if (rows.get(i) == target) {
                index = i;
            }
        }
        JsonObject link = new JsonObject();
        link.addProperty("table", target.getClass().getName());
        link.addProperty("row", index);
        return link;
    }

    // Two passes: every row is made first, so links can point at rows of any table.
    private void load(JsonObject content) {
        tables.clear();
        managed.clear();
        JsonObject tablesJson = content.has("tables") ? content.getAsJsonObject("tables") : new JsonObject();
        try {
            for (Map.Entry<String, JsonElement> table : tablesJson.entrySet()) {
                Class<?> clazz = Class.forName(table.getKey(), true, RealmFile.class.getClassLoader());
                List<Object> rows = new ArrayList<>();
                for (int i = 0; i < table.getValue().getAsJsonArray().size(); i++) {
                    Object row = newInstance(clazz);
                    rows.add(row);
                    managed.add(row);
                }
                tables.put(clazz, rows);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unknown model class in " + path, e);
        }
        for (Map.Entry<String, JsonElement> table : tablesJson.entrySet()) {
            JsonArray rowsJson = table.getValue().getAsJsonArray();
            List<Object> rows = tables.get(tableClass(table.getKey()));
            for (int i = 0; i < rowsJson.size(); i++) {
                JsonObject rowJson = rowsJson.get(i).getAsJsonObject();
                Object row = rows.get(i);
                for (Field field : fields(row.getClass())) {
                    JsonElement value = rowJson.get(field.getName());
                    if (value == null || value.isJsonNull()) {
                        set(field, row, null);
                    } else if (field.getType() == RealmList.class) {
                        Type itemType = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                        RealmList<Object> list = new RealmList<>();
                        for (JsonElement item : value.getAsJsonArray()) {
                            list.add(item.isJsonObject() ? resolve(item.getAsJsonObject()) : GSON.fromJson(item, itemType));
                        }
                        set(field, row, list);
                    } else {
                        set(field, row, value.isJsonObject() ? resolve(value.getAsJsonObject()) : GSON.fromJson(value, field.getGenericType()));
                    }
                }
            }
        }
        committed = content;
    }

    private Class<?> tableClass(String className) {
        for (Class<?> clazz : tables.keySet()) {
            if (clazz.getName().equals(className)) {
                return clazz;
            }
        }
        throw new IllegalStateException(className);
    }

    private Object resolve(JsonObject link) {
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            if (table.getKey().getName().equals(link.get("table").getAsString())) {
                return table.getValue().get(link.get("row").getAsInt());
            }
        }
        throw new IllegalStateException("Broken link in " + path + ": " + link);
    }
}
