// Stand-in, not published.
package nstream.persist.api;

import nstream.persist.api.cache.PersistenceApi;
import swim.concurrent.Stage;
import swim.structure.Value;

public interface PersistenceFactory {

  String getName();

  PersistenceApi openPersistenceStore(String storeName, Value def, Stage stage) throws PersistenceException;
}
