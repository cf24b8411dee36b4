/*
 * A GridLayoutManager with the given span count whose override always reports that predictive item
 * animations are unsupported.
 */
package br.com.garrora.customer.features.marketplace.util

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class GridLayoutManagerWrapper(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
