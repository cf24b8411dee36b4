// Stand-in for Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase), which no
// registry here serves: only the members the app calls. One in-memory tree of plain values (maps, lists,
// strings, numbers, booleans); a test writes it through DatabaseReference.setValue, and every listener
// added with addValueEventListener gets the current value, then each change, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private Object root;
    final List<DatabaseReference.Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Drops the whole tree and every listener (a fresh database). */
    public static synchronized void reset() {
        instance = null;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized Object read(String[] path) {
        Object node = root;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String[] path, Object value) {
        if (path.length == 0) {
            root = value;
        } else {
            if (!(root instanceof Map)) {
                root = new LinkedHashMap<String, Object>();
            }
            Map<String, Object> node = (Map<String, Object>) root;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = node.get(path[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(path[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) {
                // Parent maps left empty are kept, so a parent then reads as an empty map; in
                // Firebase a node with no children is gone and reads as null.
                node.remove(path[path.length - 1]);
            } else {
                node.put(path[path.length - 1], value);
            }
        }
        for (DatabaseReference.Registration registration : new ArrayList<>(registrations)) {
            // Every listener above, at or below the path gets a snapshot even when the value did
            // not change; Firebase raises no event for an unchanged value.
            if (registration.reference.overlaps(path)) {
                deliver(registration);
            }
        }
    }

    synchronized void add(DatabaseReference.Registration registration) {
        registrations.add(registration);
        deliver(registration);
    }

    synchronized void remove(ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).listener == listener) {
                registrations.remove(i);
            }
        }
    }

    private void deliver(DatabaseReference.Registration registration) {
        DataSnapshot snapshot = new DataSnapshot(registration.reference, read(registration.reference.path));
        mainHandler.post(() -> {
            boolean live;
            synchronized (this) {
                live = registrations.contains(registration);
            }
            if (live) {
                registration.listener.onDataChange(snapshot);
            }
        });
    }
}
