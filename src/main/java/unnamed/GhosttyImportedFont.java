/*
 * Value type pairing a font name with its path. Two instances are equal when both strings match,
 * and hashCode and toString use the same two fields.
 */
package unnamed;

public final class GhosttyImportedFont {
    public final String name;
    public final String path;

    public GhosttyImportedFont(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public final boolean equals(Object object) {
        boolean same;
        if(this == object) {
            return true;
        }

        if(object instanceof GhosttyImportedFont) {
            GhosttyImportedFont other = (GhosttyImportedFont)object;
            if(this.name.equals(other.name) && this.path.equals(other.path)) {
                same = true;
            }
            else {
                same = false;
            }

            if(same) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Computes name.hashCode() * 31 + path.hashCode(), so equal objects hash alike; a null
        // name or path throws NullPointerException here.
        return this.path.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "GhosttyImportedFont(name=" + this.name + ", path=" + this.path + ")";
    }
}
