/*
 * Checks that the service-loaded factory is named ignite and refuses to open a store before any
 * grid runs. After Host.main with two store names, exactly those caches exist.
 */
package example;

import static org.junit.Assert.*;

import java.util.ServiceLoader;
import java.util.Set;

import nstream.persist.api.PersistenceException;
import nstream.persist.api.PersistenceFactory;
import org.apache.ignite.Ignition;
import org.junit.Test;

public class HostTest {

  @Test(timeout = 60000)
  public void opensStoresOnlyOnARunningGrid() throws Exception {
    PersistenceFactory factory = ServiceLoader.load(PersistenceFactory.class).findFirst().get();
    assertEquals("ignite", factory.getName());
    assertThrows(PersistenceException.class, () -> factory.openPersistenceStore("a", null, null));
    Host.main(new String[] {"ignite.xml", "lanes", "meta"});
    // Set.copyOf makes the check ignore the order of cacheNames().
    assertEquals(Set.of("lanes", "meta"), Set.copyOf(Ignition.ignite().cacheNames()));
  }
}
