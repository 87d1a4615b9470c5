// Stands in for the value a dead upstream pointer modifier remembers as updated state (identity unknown;
// only held and passed on).
package unnamed;

public interface ov2 {
}
