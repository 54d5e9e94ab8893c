// In-memory stand-in for Realm Java (io.realm.Realm), not the real library, which is served but whose native
// core does not run on the JVM. One store per process, emptied by init(Context). copyToRealm* stores a copy
// (children in RealmObject/RealmList fields are stored in their own classes too) and returns it;
// objects read back are the stored ones, so changing them changes the store. Primary key: a field
// named id case-insensitively. copyToRealm rejects a key already stored; copyToRealmOrUpdate then
// copies the fields into the stored object, and on a class without a key just adds. Writes need an
// open transaction. cancelTransaction restores which objects are stored, not changed field values.
// copyFromRealm gives detached copies; RealmObject.isValid is false once a stored object is removed.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.UnaryOperator;

public class Realm implements Closeable {

    static final Map<Class<?>, List<Object>> store = new LinkedHashMap<>();
    // Bumped by every write, so live RealmResults know to run their query again.
    static int version;
    // Stored objects per class when the open transaction began; null when none is open.
    private static Map<Class<?>, List<Object>> saved;
    private static RealmConfiguration defaultConfiguration;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        store.clear();
        saved = null;
        version++;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        synchronized (Realm.class) {
            if (saved != null) throw new IllegalStateException("The Realm is already in a write transaction");
            saved = new HashMap<>();
            store.forEach((c, rows) -> saved.put(c, new ArrayList<>(rows)));
        }
    }

    public void commitTransaction() {
        synchronized (Realm.class) {
            checkInTransaction();
            saved = null;
        }
    }

    public boolean isInTransaction() {
        synchronized (Realm.class) {
            return saved != null;
        }
    }

    public void cancelTransaction() {
        synchronized (Realm.class) {
            checkInTransaction();
            store.clear();
            store.putAll(saved);
            saved = null;
            version++;
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            synchronized (Realm.class) {
                if (saved != null) cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    // Unmanaged copies, detached from the store, of stored objects and their children.
    public <E extends RealmModel> E copyFromRealm(E object) {
        return detach(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(detach(object));
        return copies;
    }

    private static synchronized <E> E detach(E object) {
        try {
            E copy = newInstance(object);
            for (Field f : fields(object.getClass())) f.set(copy, children(f.get(object), Realm::detach));
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (Realm.class) {
            checkInTransaction();
            rows(clazz).clear();
            version++;
        }
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    static synchronized void remove(RealmModel object) {
        checkInTransaction();
        if (!rows(object.getClass()).removeIf(o -> o == object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        version++;
    }

    private static List<Object> rows(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    // Stored, or never stored: an object that was stored and then removed is no longer valid.
    static synchronized boolean isValid(RealmObject object) {
        return !object.managed || rows(object.getClass()).stream().anyMatch(o -> o == object);
    }

    // A copy of the stored objects of one class, in the order they were added.
    static synchronized List<Object> snapshot(Class<?> clazz) {
        return new ArrayList<>(rows(clazz));
    }

    private static void checkInTransaction() {
        if (saved == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private static synchronized <E> E copy(E object, boolean update) {
        checkInTransaction();
        List<Object> rows = rows(object.getClass());
        try {
            List<Field> fields = fields(object.getClass());
            E target = rows.stream().anyMatch(o -> o == object) ? object : null;
            Field key = fields.stream().filter(f -> f.getName().equalsIgnoreCase("id")).findFirst().orElse(null);
            if (target == null && key != null) {
                Object id = key.get(object);
                for (Object o : rows) {
                    if (Objects.equals(key.get(o), id)) target = (E) o;
                }
                if (target != null && !update) throw new IllegalArgumentException("Primary key value already exists: " + id);
            }
            boolean added = target == null;
            if (added) {
                target = newInstance(object);
            }
            for (Field f : fields) f.set(target, children(f.get(object), o -> copy(o, update)));
            if (added) {
                rows.add(target);
                if (target instanceof RealmObject) ((RealmObject) target).managed = true;
            }
            version++;
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(E like) throws ReflectiveOperationException {
        Constructor<?> constructor = like.getClass().getDeclaredConstructor();
        constructor.setAccessible(true);
        return (E) constructor.newInstance();
    }

    // A field's value with each model object in it, alone or in a RealmList, passed through each.
    private static Object children(Object value, UnaryOperator<Object> each) {
        if (value instanceof RealmModel) return each.apply(value);
        if (!(value instanceof RealmList)) return value;
        RealmList<Object> list = new RealmList<>();
        for (Object o : (RealmList<?>) value) list.add(o instanceof RealmModel ? each.apply(o) : o);
        return list;
    }

    // The stored fields of a model class: every non-static field below RealmObject.
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException(
                "Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
