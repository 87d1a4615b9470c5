// Stands in for Compose's Composer under a readable name (a sub-interface of hw0, the Composer).
package unnamed;

public interface ComposeContext extends hw0 {
}
