/*
 * Maps between adapter positions and selection keys for a list of Value items, using each item's
 * getValue string as its key. getKey indexes straight into the list, while getPosition scans all
 * of it. Both read the list reference handed to the constructor, so that list must stay in step
 * with what the adapter shows.
 */
package br.com.garrora.customer.features.marketplace.common;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

import br.com.garrora.customer.model.marketplace.Value;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ValueFilterKeyProvider extends ItemKeyProvider<String> {
    public final List itemList;

    public ValueFilterKeyProvider(List itemList) {
        // SCOPE_MAPPED promises a key for every position, not only for laid-out rows, which the
        // full-list scan in getPosition supports.
        super(ItemKeyProvider.SCOPE_MAPPED);
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.itemList = itemList;
    }

    @Override
    public String getKey(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get, and the cast
        // assumes every element is a Value.
        return ((Value) this.itemList.get(position)).getValue();
    }

    @Override
    public int getPosition(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        List itemList = this.itemList;
        Iterator it = itemList.iterator();
        boolean found = false;
        Object match = null;
        // Keys must be unique: no match returns RecyclerView.NO_POSITION and a second match throws
        // IllegalArgumentException. For values [a, b, a], key "a" throws and key "b" gives 1.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((Value) next).getValue(), key)) {
                    if (found) {
                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                    }
                    match = next;
                    found = true;
                }
            } else if (!found) {
                return RecyclerView.NO_POSITION;
            } else {
                // indexOf makes a second pass to turn the matched element into its position, so
                // each lookup costs time linear in the list size.
                return itemList.indexOf(match);
            }
        }
    }
}
