/*
 * Stand-in for Realm Java's io.realm.RealmQuery: a query over one model class of the in-memory
 * store (see Realm); only findAll is offered.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<RealmObject> rows;

    RealmQuery(Class<E> clazz, List<RealmObject> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    public RealmResults<E> findAll() {
        // A snapshot: rows added later don't appear, unlike Realm's live results.
        List<E> result = new ArrayList<>();
        for (RealmObject row : rows) {
            result.add(clazz.cast(row));
        }
        return new RealmResults<>(result);
    }
}
