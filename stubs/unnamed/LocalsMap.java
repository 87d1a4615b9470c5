// Stands in for Compose's PersistentCompositionLocalMap under a readable name (p55's maps implement it).
package unnamed;

public interface LocalsMap {
}
