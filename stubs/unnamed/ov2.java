// Stands in for the value an unused pointer modifier remembers as updated state (only held and passed on).
package unnamed;

public interface ov2 {
}
