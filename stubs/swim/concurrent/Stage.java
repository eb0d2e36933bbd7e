// Stand-in, not published.
package swim.concurrent;

public interface Stage {
}
