/*
 * A shared function object whose invocation does nothing, usable as a no-op callback.
 */
package co.callarel.apolo.core.components.toolbar

internal object AllosToolbarAction3 : () -> Unit {
    override fun invoke() { }
}
