// Joins the minified name to kotlin.enums.EnumEntries, the type of every app enum's entries
// list. Of is the list that uv0.f builds: it reads through the stdlib's own entries list.
package unnamed;

import java.util.AbstractList;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface mx1<E extends Enum<E>> extends EnumEntries<E> {
    final class Of<E extends Enum<E>> extends AbstractList<E> implements mx1<E> {
        private final EnumEntries<E> entries;

        public Of(E[] values) {
            this.entries = EnumEntriesKt.enumEntries(values);
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
