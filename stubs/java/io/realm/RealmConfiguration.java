// Stand-in for Realm Java's RealmConfiguration (io.realm): names the database a Realm opens and the data it starts with.
package io.realm;

public class RealmConfiguration {
    final String name;
    final Realm.Transaction initialData;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        initialData = builder.initialData;
    }

    public static class Builder {
        private String name = "default.realm";
        private Realm.Transaction initialData;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** Runs once, when the database is first created. */
        public Builder initialData(Realm.Transaction transaction) {
            this.initialData = transaction;
            return this;
        }

        /** The stand-in keeps no schema versions, so there is never a migration to skip. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
