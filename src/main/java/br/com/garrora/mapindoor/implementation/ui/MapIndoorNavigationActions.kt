/*
 * Lambdas that run a navigation callback; the second does nothing on null.
 */
package br.com.garrora.mapindoor.implementation.ui

internal val invokeNavBack: (() -> Unit) -> Unit =
    { it() }

internal val invokeNavBackIfPresent: ((() -> Unit)?) -> Unit =
    { it?.invoke() }
