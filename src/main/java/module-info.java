/**
 * Packages the Ignite persistence store, exporting only the cluster-init package and registering
 * the factory below for service-loader discovery.
 */
module nstream.persist.store.ignite {
    requires transitive java.logging;
    requires transitive java.sql;
    requires transitive jdk.unsupported;
    requires transitive nstream.persist.api;
    requires nstream.persist.store.ignite.inner;

    exports nstream.persist.store.ignite.init;

    provides nstream.persist.api.PersistenceFactory
            with nstream.persist.store.ignite.IgnitePersistenceFactory;
}
