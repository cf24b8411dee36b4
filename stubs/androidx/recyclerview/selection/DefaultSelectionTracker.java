// Stand-in for androidx recyclerview-selection's DefaultSelectionTracker, the tracker Builder.build makes:
// keeps the selected keys in mSelection, asks the predicate before each change, redraws the changed rows
// and reads taps and long presses on the RecyclerView through the ItemDetailsLookup.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    public final Selection<K> mSelection = new Selection<>();

    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;
    private final StorageStrategy<K> storage;
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    public DefaultSelectionTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                                   SelectionPredicate<K> predicate, StorageStrategy<K> storage) {
        this.selectionId = selectionId;
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        this.storage = storage;
    }

    void attach(ItemDetailsLookup<K> detailsLookup) {
        GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                        if (details == null || !details.hasSelectionKey()) {
                            return false;
                        }
                        if (!details.inSelectionHotspot(e) && !hasSelection()) {
                            return false;
                        }
                        return toggle(details.getSelectionKey(), details.getPosition());
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                        if (details != null && details.hasSelectionKey() && !isSelected(details.getSelectionKey())) {
                            toggle(details.getSelectionKey(), details.getPosition());
                        }
                    }
                });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    private boolean toggle(K key, int position) {
        boolean next = !isSelected(key);
        if (!predicate.canSetStateAtPosition(position)) {
            return false;
        }
        return next ? select(key) : deselect(key);
    }

    @Override
    public boolean hasSelection() {
        return !mSelection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return mSelection;
    }

    @Override
    public boolean isSelected(K key) {
        return mSelection.contains(key);
    }

    @Override
    public boolean select(K key) {
        if (mSelection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            for (K other : mSelection) {
                change(other, false);
            }
        }
        change(key, true);
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean deselect(K key) {
        if (!mSelection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        change(key, false);
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            if (selected != mSelection.contains(key) && predicate.canSetStateForKey(key, selected)) {
                if (selected && !predicate.canSelectMultiple()) {
                    for (K other : mSelection) {
                        change(other, false);
                    }
                }
                change(key, selected);
                changed = true;
            }
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    @Override
    public boolean clearSelection() {
        if (mSelection.isEmpty()) {
            return false;
        }
        for (K key : mSelection) {
            change(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public String getSelectionId() {
        return selectionId;
    }

    /**
     * The strategy is only handed back here. The library's tracker uses it in onSaveInstanceState
     * and onRestoreInstanceState to keep the selection across a configuration change, which this
     * stub does not do.
     */
    public StorageStrategy<K> getStorage() {
        return storage;
    }

    private void change(K key, boolean selected) {
        if (selected) {
            mSelection.keys.add(key);
        } else {
            mSelection.keys.remove(key);
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
        }
        redraw(key);
    }

    private void redraw(K key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        int position;
        try {
            position = keyProvider.getPosition(key);
        } catch (RuntimeException noSuchKey) {
            return;
        }
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(() -> adapter.notifyItemChanged(position));
        } else {
            // The row is redrawn with notifyItemChanged and no payload, so it rebinds in full. The
            // library's tracker passes SelectionTracker.SELECTION_CHANGED_MARKER as the payload
            // instead.
            adapter.notifyItemChanged(position);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }
}
