/*
 * Each call creates a new, independent Boolean state that starts as false.
 */
package br.com.garrora.mapindoor.implementation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal val startWebView: () -> MutableState<Boolean> = { mutableStateOf(value = false) }
