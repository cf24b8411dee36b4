// Stand-in for Firebase Realtime Database's DatabaseReference: a path in FirebaseDatabase's tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Forbidden characters such as . # $ [ ] pass unchecked, which the real child rejects with an
     * exception.
     */
    public DatabaseReference child(String pathString) {
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DatabaseReference(database, segments.toArray(new String[0]));
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.add(new Registration(this, listener));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.remove(listener);
    }

    /**
     * Returns nothing, where the real setValue returns a Task.
     */
    public void setValue(Object value) {
        database.write(path, DataSnapshot.toPlain(value));
    }

    public void removeValue() {
        database.write(path, null);
    }

    /** True when a write at the other path changes what this path holds. */
    boolean overlaps(String[] other) {
        int shared = Math.min(path.length, other.length);
        for (int i = 0; i < shared; i++) {
            if (!path[i].equals(other[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Gives only the path; the real reference gives the database URL with it.
        return "/" + String.join("/", path);
    }

    static final class Registration {
        final DatabaseReference reference;
        final ValueEventListener listener;

        Registration(DatabaseReference reference, ValueEventListener listener) {
            this.reference = reference;
            this.listener = listener;
        }
    }
}
