// In-memory stand-in for Realm Java's RealmQuery, not the real library: filters the objects the
// in-memory Realm holds by their Java fields, then applies sort and distinct in the order called.
package io.realm;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Class<E> clazz;
    private Predicate<Object> filter = o -> true;
    private final List<Consumer<List<E>>> steps = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        // Only a field declared on the model class matches by exact name. A dotted path through a
        // linked object, which Realm Java accepts, throws this not-found error in the stub.
        Field field = Realm.field(clazz, fieldName);
        if (value != null && !MethodType.methodType(field.getType()).wrap().returnType().isInstance(value)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch with " + value.getClass().getSimpleName());
        }
        filter = filter.and(o -> Objects.equals(Realm.get(field, o), value));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<E> order = Comparator.comparing(o -> (Comparable) Realm.get(field, o),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        steps.add(rows -> rows.sort(sortOrder == Sort.ASCENDING ? order : order.reversed()));
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        steps.add(rows -> {
            Set<Object> seen = new HashSet<>();
            rows.removeIf(o -> !seen.add(Realm.get(field, o)));
        });
        return this;
    }

    public long count() {
        return run().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (Object o : Realm.snapshot(clazz)) {
            if (filter.test(o)) rows.add((E) o);
        }
        steps.forEach(step -> step.accept(rows));
        return rows;
    }
}
