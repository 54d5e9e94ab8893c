// In-memory stand-in for Realm Java's RealmList, not the real library: a plain list; copyToRealm
// stores the objects it holds in their own classes as well.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
