package co.callarel.apolo.core.components.toolbar

// Forwards an icon click to the given callback.
internal class MallToolbarIconClick(
    private val onClick: () -> Unit
) : () -> Unit {
    /**
     * Calls the wrapped callback on every invocation, with no guard or debounce.
     */
    override fun invoke() = onClick()
}
