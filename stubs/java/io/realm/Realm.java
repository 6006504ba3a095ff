// Stand-in for Realm Java's Realm (io.realm), whose native database does not load on a desktop JVM:
// an object store kept in memory for the life of the process, one per configuration name, with
// objects keyed by their @PrimaryKey field.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each configuration's tables in one static map, so they last until the process ends and
 * every instance opened under a name shares them. Unlike Realm, a write lands in that map at once
 * and commitTransaction only clears a flag, so there is no rollback, other instances see the write
 * before the commit, and their transactions never wait on each other.
 */
public class Realm {
    private static final Map<String, Map<Class<?>, Map<Object, RealmObject>>> FILES = new HashMap<>();
    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, Map<Object, RealmObject>> tables;
    private boolean inTransaction;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Map<Class<?>, Map<Object, RealmObject>> tables) {
        this.tables = tables;
    }

    public static synchronized void init(Context context) {
        Realm.context = context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        if (defaultConfiguration == null) throw new IllegalStateException("Set a default configuration first.");
        Map<Class<?>, Map<Object, RealmObject>> tables = FILES.get(defaultConfiguration.name);
        boolean created = tables == null;
        if (created) FILES.put(defaultConfiguration.name, tables = new HashMap<>());
        Realm realm = new Realm(tables);
        if (created && defaultConfiguration.initialData != null) {
            realm.beginTransaction();
            defaultConfiguration.initialData.execute(realm);
            realm.commitTransaction();
        }
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (Realm.class) {
            List<E> rows = new ArrayList<>();
            Map<Object, RealmObject> table = tables.get(clazz);
            if (table != null) for (RealmObject row : table.values()) rows.add(clazz.cast(row));
            return new RealmQuery<>(rows);
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction");
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        inTransaction = false;
    }

    /** Stores a copy of the object under its primary key, replacing the one stored there, and returns the stored copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            Object key = null;
            for (Field field : object.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(copy, field.get(object));
                if (field.isAnnotationPresent(PrimaryKey.class)) key = field.get(object);
            }
            if (key == null) throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key value");
            synchronized (Realm.class) {
                Map<Object, RealmObject> table = tables.get(object.getClass());
                if (table == null) tables.put(object.getClass(), table = new LinkedHashMap<>());
                table.put(key, copy);
            }
            // The returned copy is a plain object held in the table, so its later field changes
            // are stored with no transaction check, where a managed Realm object throws outside a
            // transaction.
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
    }

    static Object read(RealmObject row, String fieldName) {
        try {
            Field field = row.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(row);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
