package br.com.garrora.customer.features.benefits.receipt.history.ui.list

// Default empty-state click handler for EmptyListScreen.
object EmptyListScreenNoOp : () -> Unit {
    /**
     * Ignores the click, so the empty state does nothing unless a handler is passed.
     */
    override fun invoke() = Unit
}
