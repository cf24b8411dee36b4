// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a path when a listener is called.
// Values are kept as plain JSON-like objects; getValue(Class) maps them onto a class with Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final DatabaseReference reference;
    private final Object value;

    DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return reference.getKey();
    }

    public DatabaseReference getRef() {
        return reference;
    }

    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        if (valueType.isInstance(value)) {
            return (T) value;
        }
        // Any non-null value comes back as its text in this stub, while Firebase throws a
        // DatabaseException when a non-string value is read as String.
        if (valueType == String.class) {
            return (T) String.valueOf(value);
        }
        // Gson maps fields here, while Firebase's own mapper goes by public getters, setters and
        // fields.
        return GSON.fromJson(GSON.toJsonTree(value), valueType);
    }

    public DataSnapshot child(String path) {
        DatabaseReference childReference = reference.child(path);
        Object node = value;
        for (int i = reference.path.length; i < childReference.path.length; i++) {
            // A list value yields no child here, unlike Firebase, where a list's items are
            // children keyed by index.
            node = node instanceof Map ? ((Map<?, ?>) node).get(childReference.path[i]) : null;
        }
        return new DataSnapshot(childReference, node);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object key : ((Map<?, ?>) value).keySet()) {
                children.add(child(String.valueOf(key)));
            }
        }
        return children;
    }

    /** A written value as the database keeps it: maps, lists, strings, longs, doubles and booleans. */
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        return plain(GSON.toJsonTree(value));
    }

    private static Object plain(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(plain(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) && Math.abs(number) < 9.0E15 ? (Object) (long) number : (Object) number;
        }
        return primitive.getAsString();
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
