/*
 * True only when the context itself is an Activity; a wrapper around one gives false.
 */
package br.com.garrora.customer.extensions

import android.app.Activity
import android.content.Context

fun Context.isActivity(): Boolean = this is Activity
