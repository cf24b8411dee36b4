package br.com.garrora.customer.extensions

import android.view.View
import android.view.ViewGroup

// Sets the view's top margin, in pixels.
fun View.setMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin
        layoutParams = it
    }
}
