// Stand-in for Realm Java's RealmQuery (io.realm): filters the stored objects of one class by field values.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = new ArrayList<>(rows);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        rows.removeIf(row -> !Objects.equals(Realm.read(row, fieldName), value));
        return this;
    }

    /** The first stored object that matches, or null; changes to it made in a transaction are kept. */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
