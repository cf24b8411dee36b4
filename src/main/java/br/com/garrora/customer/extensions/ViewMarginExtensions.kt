package br.com.garrora.customer.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

// Sets the view's top margin, in pixels.
fun View.setMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin
        layoutParams = it
    }
}

// Sets the given margins, in pixels, bottom second (the search results' snackbar is lifted by it); a margin left
// out keeps its value.
fun View.setMargin(left: Int? = null, bottom: Int? = null, right: Int? = null, top: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left ?: it.leftMargin, top ?: it.topMargin, right ?: it.rightMargin, bottom ?: it.bottomMargin)
        layoutParams = it
    }
}

// Runs block once, after the view's next layout pass.
fun View.waitForLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}
