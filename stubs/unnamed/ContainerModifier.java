// Stands in for Compose's Modifier under a readable name (a sub-interface of tf4; every Modifier is one).
package unnamed;

public interface ContainerModifier extends tf4 {
}
