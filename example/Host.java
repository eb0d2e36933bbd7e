/*
 * Starts cluster setup from the configuration in args[0] on a background thread and waits for a
 * grid in this JVM. It then opens one store for each further argument through the first
 * service-loaded factory.
 */
package example;

import java.util.ServiceLoader;
import java.util.concurrent.Executors;

import nstream.persist.api.PersistenceFactory;
import nstream.persist.store.ignite.init.InitCluster;
import org.apache.ignite.Ignition;

/** Does the persistence host's part. */
public class Host {

  public static void main(String[] args) throws Exception {
    PersistenceFactory factory = ServiceLoader.load(PersistenceFactory.class).findFirst().get();
    Executors.newSingleThreadExecutor().submit(() -> {
      InitCluster.initializeCluster(args[0], 0);
      return null;
    });
    // Polls every 100 ms, so stores are opened only after a grid exists in this JVM.
    while (Ignition.allGrids().isEmpty()) {
      Thread.sleep(100);
    }
    for (int i = 1; i < args.length; i++) {
      factory.openPersistenceStore(args[i], null, null);
    }
    System.out.println(factory.getName() + " stores: " + Ignition.ignite().cacheNames());
  }
}
