// Stand-in for Realm's RealmObjectProxy: the interface generated proxies implement (none are generated here).
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
