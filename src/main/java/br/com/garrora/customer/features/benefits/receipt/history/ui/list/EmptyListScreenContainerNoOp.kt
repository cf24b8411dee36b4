package br.com.garrora.customer.features.benefits.receipt.history.ui.list

// Default empty-state click handler for EmptyListScreenContainer.
object EmptyListScreenContainerNoOp : () -> Unit {
    /**
     * Ignores the click; one shared instance serves every caller lacking a handler.
     */
    override fun invoke() = Unit
}
