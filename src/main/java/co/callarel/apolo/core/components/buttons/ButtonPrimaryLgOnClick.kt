package co.callarel.apolo.core.components.buttons

/**
 * Wrapper for onClick that only executes the callback
 * if the button is enabled and not loading.
 *
 * @param isLoading Whether the button is in a loading state
 * @param enabled Whether the button is enabled
 * @param onClick Original callback to execute
 */
class ButtonPrimaryLgOnClick(
    private val isLoading: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * The flags are fixed at construction, so build a new instance when enabled or isLoading
     * changes.
     */
    override fun invoke() {
        // Both conditions must hold. With enabled=true and isLoading=true the click is dropped.
        if (!isLoading && enabled) {
            onClick()
        }
    }
}
