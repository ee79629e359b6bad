/*
 * Stand-in for Realm Java's io.realm.RealmObject: the base class of stored models. In this
 * in-memory stand-in a model is a plain Java object.
 */
package io.realm;

public abstract class RealmObject {
}
