/*
 * Adapts the internal Ignite store factory to the public persistence service interface, forwarding
 * each call unchanged to one private instance created with this factory.
 */
package nstream.persist.store.ignite;

import nstream.persist.api.PersistenceException;
import nstream.persist.api.PersistenceFactory;
import nstream.persist.api.cache.PersistenceApi;
import nstream.persist.store.ignite.inner.IgniteStoreFactory;

import swim.concurrent.Stage;
import swim.structure.Value;

public class IgnitePersistenceFactory implements PersistenceFactory {

  private final IgniteStoreFactory inner = new IgniteStoreFactory();

  @Override
  public String getName() {
    return inner.getName();
  }

  @Override
  public PersistenceApi openPersistenceStore(String storeName, Value def,
                                             Stage stage) throws PersistenceException {
    // Exceptions from the inner factory propagate to callers unwrapped.
    return inner.openPersistenceStore(storeName, def, stage);
  }
}
