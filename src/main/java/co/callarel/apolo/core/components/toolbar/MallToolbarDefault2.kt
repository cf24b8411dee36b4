package co.callarel.apolo.core.components.toolbar

// No-op default click callback for the toolbar icons.
internal data object MallToolbarDefault2 : () -> Unit {
    /**
     * Does nothing and returns Unit, so an unset icon click is harmless.
     */
    override fun invoke() = Unit
}
