// Stand-in, not published.
package swim.structure;

public interface Value {
}
