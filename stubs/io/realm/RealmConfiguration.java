// Stand-in for Realm's RealmConfiguration: where the default realm would live and whether it may be reset on a schema change.
package io.realm;

import java.io.File;

public final class RealmConfiguration {

    private final File realmFile;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(File realmFile, boolean deleteRealmIfMigrationNeeded) {
        this.realmFile = realmFile;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public static final class Builder {
        private final File directory;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            this.directory = Realm.applicationContext().getFilesDir();
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, "default.realm"), deleteRealmIfMigrationNeeded);
        }
    }
}
