// Stand-in, not published.
package nstream.persist.api;

public class PersistenceException extends Exception {

  public PersistenceException(String message) {
    super(message);
  }
}
