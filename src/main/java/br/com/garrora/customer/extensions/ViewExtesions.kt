package br.com.garrora.customer.extensions

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

// Runs func once per single click, ignoring the repeated taps that OnSingleClickListener filters out.
fun View.setOnSingleClickListener(func: () -> Unit) {
    setOnClickListener(LambdaSingleClickListener(func))
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

// Dims the screen behind a popup window that is showing.
fun PopupWindow.dimBehind() {
    val container = contentView.rootView
    val windowManager = contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val params = container.layoutParams as WindowManager.LayoutParams
    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    params.dimAmount = 0.5f
    windowManager.updateViewLayout(container, params)
}
