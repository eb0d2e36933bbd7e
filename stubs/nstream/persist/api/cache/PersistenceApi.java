// Stand-in, not published.
package nstream.persist.api.cache;

public interface PersistenceApi {
}
