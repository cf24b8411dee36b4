/*
 * Links nested scrolling to a floating action button. Before each scroll is dispatched, the
 * vertical delta sets the shared MutableState to Expanded or Collapsed.
 */
package br.com.garrora.promotions.implementation.home.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import br.com.garrora.customer.designsystem.core.buttons.FABEnum;

public final class HomeSectionConfigKt$rememberPromotionNestedScrollConnection$value$1$1 implements NestedScrollConnection {
    /**
     * The state is supplied by the creator and shared with the FAB. Writing it causes Compose to
     * recompose whatever reads it.
     */
    public final MutableState $fabExpanded$delegate;

    public HomeSectionConfigKt$rememberPromotionNestedScrollConnection$value$1$1(MutableState state) {
        this.$fabExpanded$delegate = state;
    }

    // Expands the FAB when scrolling down the content, collapses it otherwise; consumes nothing.
    public final long onPreScroll_OzD1aCk(int source, long available) {
        FABEnum fabState;
        // Only a strictly positive y expands the FAB, so a zero vertical delta collapses it.
        if (Offset.getY_impl(available) > 0.0f) {
            fabState = FABEnum.Expanded;
        } else {
            fabState = FABEnum.Collapsed;
        }
        this.$fabExpanded$delegate.setValue(fabState);
        int offsetInit = Offset.$r8$clinit;
        // Returning Offset.Zero leaves the whole delta available for the scrolling child.
        return Offset.Zero;
    }
}
