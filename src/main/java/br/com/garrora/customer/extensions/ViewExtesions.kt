package br.com.garrora.customer.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

// Runs func once per single click, ignoring the repeated taps that OnSingleClickListener filters out.
fun View.setOnSingleClickListener(func: () -> Unit) {
    setOnClickListener(`ViewExtesionsKt$setOnSingleClickListener$1`(func))
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
