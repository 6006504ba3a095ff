// Stand-in for Realm Java's RealmObject (io.realm): the base class of the objects a Realm stores.
package io.realm;

public abstract class RealmObject {
}
