/*
 * An empty suspend block for a coroutine scope; running it returns at once.
 */
package br.com.garrora.notification.implementation.ui.home

import kotlinx.coroutines.CoroutineScope

internal val notificationSectionBlock: suspend CoroutineScope.() -> Unit =
    {
    }
