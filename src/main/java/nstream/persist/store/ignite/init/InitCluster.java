package nstream.persist.store.ignite.init;

import java.util.concurrent.CountDownLatch;

import nstream.persist.api.PersistenceException;
import nstream.persist.store.ignite.inner.IgniteStoreFactory;

public final class InitCluster {

  private InitCluster() {
  }

  /**
   * Initialize the Ignite grid per the provided configuration, then block until JVM shutdown.
   *
   * @param configuration Ignite configuration passed to the store factory.
   * @param waitTime      Wait time passed to the store factory.
   */
  public static void initializeCluster(String configuration, long waitTime) throws PersistenceException {

    AutoCloseable ignite = IgniteStoreFactory.initOnly(configuration, waitTime);

    CountDownLatch latch = new CountDownLatch(1);

    // The shutdown hook closes the grid, and the latch below keeps this thread blocked until that
    // hook runs.
    Runtime.getRuntime().addShutdownHook(new Thread(makeHook(ignite, latch)));

    try {
      latch.await();
    } catch (InterruptedException e) {
      throw new PersistenceException("Interrupted waiting for shutdown.");
    }
  }

  private static Runnable makeHook(AutoCloseable ignite, CountDownLatch latch) {
    return () -> {
      try {
        ignite.close();
      } catch (Exception e) {
        throw new RuntimeException(e);
      } finally {
        // Runs even if close throws, so the waiting thread is always released.
        latch.countDown();
      }
    };
  }
}
