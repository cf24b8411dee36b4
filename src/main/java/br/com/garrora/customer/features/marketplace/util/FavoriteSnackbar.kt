package br.com.garrora.customer.features.marketplace.util

import android.app.Activity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import br.com.garrora.customer.moocaplaza.R
import com.google.android.material.snackbar.Snackbar

/**
 * Shows [message] in a snackbar over [view], drawn with [background]; with [action], the snackbar
 * offers to open the favourites list.
 */
fun Activity.makeFavoriteSnackbar(view: CoordinatorLayout, message: Int, background: Int, action: (() -> Unit)?) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
        this.view.background = ContextCompat.getDrawable(this@makeFavoriteSnackbar, background)
        if (action != null) {
            setAction(R.string.favorite_snackbar_action) { action() }
        }
    }.show()
}
