/*
 * Tracks how far a collapsible top area is pushed up, as a snapshot float offset kept between
 * -collapsingTopHeight and 0. It exposes a NestedScrollConnection that moves this offset.
 * onPreScroll takes upward drags before the nested child scrolls, so the top collapses first.
 * onPostScroll gets only the downward drag the child left unused, so the top expands only once the
 * child cannot scroll further. Both values are Compose snapshot states, so composables that read
 * them recompose when they change.
 */
package br.com.garrora.store.implementation.ui.states;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.geometry.OffsetKt;


import kotlin.ranges.RangesKt;

public final class CollapsingScrollState {
    public final MutableFloatState collapsingTopHeight$delegate;
    public final NestedScrollConnection nestedScrollConnection;
    public final MutableFloatState offset$delegate;

    public CollapsingScrollState(float collapsingTopHeight, float offset) {
        this.collapsingTopHeight$delegate = PrimitiveSnapshotStateKt.mutableFloatStateOf(collapsingTopHeight);
        this.offset$delegate = PrimitiveSnapshotStateKt.mutableFloatStateOf(offset);
        // Shifts the offset within [-collapsingTopHeight, 0] and consumes the vertical delta it absorbed
        this.nestedScrollConnection = new NestedScrollConnection() {
            @Override
            public final long onPostScroll_DzOQY0M(int source, long consumed, long available) {
                // Only downward drag left over after the child scrolled can expand the top. When
                // the offset is already 0, there is nothing to absorb.
                if (Offset.getY_impl(available) <= 0.0f) {
                    return Offset.Zero;
                }
                CollapsingScrollState collapsingScrollState = CollapsingScrollState.this;
                if (collapsingScrollState.offset$delegate.getFloatValue() == 0.0f) {
                    return Offset.Zero;
                }
                float y_impl = Offset.getY_impl(available);
                MutableFloatState parcelableSnapshotMutableFloatState = collapsingScrollState.offset$delegate;
                float floatValue = parcelableSnapshotMutableFloatState.getFloatValue();
                // Example with a height of 200: an offset of -50 with 80 available gives 30, which
                // clamps to 0, so 50 is consumed and 30 passes on.
                float coerceIn = RangesKt.coerceIn(y_impl + floatValue, -collapsingScrollState.collapsingTopHeight$delegate.getFloatValue(), 0.0f);
                parcelableSnapshotMutableFloatState.setFloatValue(coerceIn);
                return OffsetKt.Offset(0.0f, coerceIn - floatValue);
            }

            @Override
            public final long onPreScroll_OzD1aCk(int source, long available) {
                // Negative y is an upward drag. The fully collapsed check is an exact float
                // comparison against the current height.
                if (Offset.getY_impl(available) >= 0.0f) {
                    return Offset.Zero;
                }
                CollapsingScrollState collapsingScrollState = CollapsingScrollState.this;
                if (collapsingScrollState.offset$delegate.getFloatValue() == (-collapsingScrollState.collapsingTopHeight$delegate.getFloatValue())) {
                    return Offset.Zero;
                }
                float y_impl = Offset.getY_impl(available);
                MutableFloatState parcelableSnapshotMutableFloatState = collapsingScrollState.offset$delegate;
                float floatValue = parcelableSnapshotMutableFloatState.getFloatValue();
                // The height is read on every event, so a change to collapsingTopHeight$delegate
                // applies from the next scroll. With a height of 200, an offset of -150 and -80
                // available gives -230, which clamps to -200, so -50 is consumed.
                float coerceIn = RangesKt.coerceIn(y_impl + floatValue, -collapsingScrollState.collapsingTopHeight$delegate.getFloatValue(), 0.0f);
                parcelableSnapshotMutableFloatState.setFloatValue(coerceIn);
                return OffsetKt.Offset(0.0f, coerceIn - floatValue);
            }
        };
    }
}
