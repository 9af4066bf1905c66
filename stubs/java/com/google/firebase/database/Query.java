// Stand-in: com.google.firebase.database.Query (firebase-database): a path of the stand-in's JSON tree, optionally ordered by a child and cut at a start value.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Query {
    final String path;
    private final String orderByChild;
    private final Double startAt;
    private final Set<ValueEventListener> listeners = new CopyOnWriteArraySet<>();

    Query(String path, String orderByChild, Double startAt) {
        this.path = path;
        this.orderByChild = orderByChild;
        this.startAt = startAt;
    }

    public Query orderByChild(String child) {
        return new Query(path, child, startAt);
    }

    /** Keeps the children whose ordering child is a number not below value. */
    public Query startAt(double value) {
        return new Query(path, orderByChild, value);
    }

    /** The listener hears the path's value now (nothing without a data file); the file is not watched for later changes. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        // The listener is called at once on the calling thread, not later on the main thread as
        // Firebase does.
        deliver(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private void deliver(ValueEventListener listener) {
        JsonElement node;
        try {
            node = FirebaseDatabase.readTree();
            if (node == null) {
                return;
            }
            for (String segment : path.split("/")) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(segment) : null;
            }
        } catch (Exception e) {
            listener.onCancelled(DatabaseError.fromException(e));
            return;
        }
        String[] segments = path.split("/");
        listener.onDataChange(new DataSnapshot(segments[segments.length - 1], select(node)));
    }

    // Children sorted by key (integer keys first), then, with orderByChild, by that child.
    private JsonElement select(JsonElement node) {
        if (node == null || !node.isJsonObject() || (orderByChild == null && startAt == null)) {
            return node;
        }
        List<Map.Entry<String, JsonElement>> children = new ArrayList<>(node.getAsJsonObject().entrySet());
        children.sort(Comparator.comparing((Map.Entry<String, JsonElement> child) -> !child.getKey().matches("-?\\d{1,18}"))
                .thenComparing(child -> child.getKey().matches("-?\\d{1,18}") ? Long.parseLong(child.getKey()) : 0L)
                .thenComparing(Map.Entry::getKey));
        if (orderByChild != null) {
            children.sort(Comparator.comparing(child -> orderValue(child.getValue()), Comparator.nullsFirst(Double::compare)));
        }
        JsonObject selected = new JsonObject();
        for (Map.Entry<String, JsonElement> child : children) {
            Double value = orderValue(child.getValue());
            // A child whose ordering value is missing or not a number is dropped here, whereas
            // Firebase keeps children with string or object values, which sort after every number.
            if (startAt == null || (value != null && value >= startAt)) {
                selected.add(child.getKey(), child.getValue());
            }
        }
        return selected;
    }

    private Double orderValue(JsonElement child) {
        JsonElement value = child.isJsonObject() && orderByChild != null ? child.getAsJsonObject().get(orderByChild) : null;
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? value.getAsDouble() : null;
    }
}
