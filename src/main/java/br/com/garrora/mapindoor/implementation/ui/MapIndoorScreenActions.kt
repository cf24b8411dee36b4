/*
 * Shared lambdas that flip or read Compose state for the map screen's buttons, web view and
 * expandable section. Each one mutates or reads only the state passed in.
 */
package br.com.garrora.mapindoor.implementation.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.promotions.implementation.invoicedetails.presentation.ui.ExpandableState

internal val showWebViewAction: (MutableState<Boolean>) -> Unit =
    { (it as MutableState<Boolean>).value = true }

internal val hideWebViewAction: (MutableState<Boolean>) -> Unit =
    { (it as MutableState<Boolean>).value = false }

internal val toggleBooleanAction: (MutableState<Boolean>) -> Unit =
    { it.value = !it.value }

/**
 * Throws NullPointerException if the state holds no web view. The factory sets it only in a posted
 * callback.
 */
internal val reloadWebViewAction: (MutableState<WebView?>) -> Unit =
    { it.value!!.reload() }

/**
 * Any value other than VISIBLE becomes VISIBLE.
 */
internal val toggleExpandableAction: (MutableState<ExpandableState>) -> Unit =
    { it.value = if (it.value == ExpandableState.VISIBLE) ExpandableState.HIDDEN else ExpandableState.VISIBLE }

/**
 * The button is made clickable before its loading indicator is hidden.
 */
internal val hideLoadingAction: (MutableState<ButtonLoading>) -> Unit =
    { it.value.isClickable = true; it.value.hideLoading() }

internal val hasValueAction: (MutableState<String?>) -> Boolean =
    { (it as MutableState<String?>).value != null }
