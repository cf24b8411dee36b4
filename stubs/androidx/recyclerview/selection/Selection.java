// Stand-in for androidx recyclerview-selection's Selection: the keys selected, in selection order.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    public boolean contains(K key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        // A copy, so a caller may change the selection while it walks this one.
        return new ArrayList<>(keys).iterator();
    }

    @Override
    public String toString() {
        return "Selection{" + keys + "}";
    }
}
