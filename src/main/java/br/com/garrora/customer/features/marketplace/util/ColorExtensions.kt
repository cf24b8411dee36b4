package br.com.garrora.customer.features.marketplace.util

import android.graphics.Color

/** The colour of a hex code such as "#FF0000" or "FF0000". */
fun transformHexToColor(hex: String): Int =
    Color.parseColor(if (hex.startsWith("#")) hex else "#$hex")
