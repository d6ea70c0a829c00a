/*
 * Realm record that holds only a string id, which is its primary key, so Realm keeps at most one
 * record per id.
 */
package com.prilator.bgw.delivery.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PreparedPack extends RealmObject {
    @PrimaryKey
    private String id;

    public PreparedPack() {
    }

    public PreparedPack(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
