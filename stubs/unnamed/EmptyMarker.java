// Stands in for the class of Compose's Composer.Empty (fw0 implements it).
package unnamed;

public interface EmptyMarker {
}
