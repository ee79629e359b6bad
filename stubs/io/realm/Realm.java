/*
 * Stand-in for Realm Java (io.realm.Realm), whose native store and bytecode plug-in cannot run
 * here. A plain in-memory store: init gives an empty default store, where(Class).findAll() reads
 * it, copyToRealm adds to it (no transaction needed), close has nothing to release.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {
    private static Map<Class<?>, List<RealmObject>> store = new HashMap<>();

    private Realm() {
    }

    /** Starts with an empty default store, as on a fresh install. */
    public static void init(Context context) {
        store = new HashMap<>();
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, rows(clazz));
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        rows(object.getClass()).add(object);
        // The same object is stored and returned, not a managed copy as Realm gives, so its later
        // edits show in queries.
        return object;
    }

    public void close() {
    }

    private static List<RealmObject> rows(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new ArrayList<>());
    }
}
