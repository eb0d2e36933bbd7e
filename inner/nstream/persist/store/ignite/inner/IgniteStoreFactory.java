/*
 * Opens named stores as caches of this JVM's default Ignite instance, and starts and activates a
 * node from a configuration. Failures reach callers as PersistenceException carrying only the
 * message.
 */
package nstream.persist.store.ignite.inner;

import nstream.persist.api.PersistenceException;
import nstream.persist.api.cache.PersistenceApi;
import org.apache.ignite.Ignite;
import org.apache.ignite.Ignition;
import org.apache.ignite.cluster.ClusterState;

import swim.concurrent.Stage;
import swim.structure.Value;

/** Opens stores as caches of this JVM's Ignite grid, and starts the grid. */
public class IgniteStoreFactory {

  public String getName() {
    return "ignite";
  }

  public PersistenceApi openPersistenceStore(String storeName, Value def, Stage stage) throws PersistenceException {
    try {
      // Ignition.ignite() throws unchecked when no default grid is started, and a cache that
      // already has this name is reused.
      Ignition.ignite().getOrCreateCache(storeName);
      return new PersistenceApi() { };
    } catch (RuntimeException e) {
      throw new PersistenceException(e.getMessage());
    }
  }

  public static AutoCloseable initOnly(String configuration, long waitTime) throws PersistenceException {
    try {
      Ignite ignite = Ignition.start(configuration);
      // The cluster is activated only after waiting waitTime ms from node start, and an interrupt
      // during the wait is wrapped too.
      Thread.sleep(waitTime);
      ignite.cluster().state(ClusterState.ACTIVE);
      return ignite;
    } catch (Exception e) {
      throw new PersistenceException(e.getMessage());
    }
  }
}
