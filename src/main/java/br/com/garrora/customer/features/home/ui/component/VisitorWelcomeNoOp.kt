package br.com.garrora.customer.features.home.ui.component

/** No-op para o bloco de boas-vindas visitante. */
object VisitorWelcomeNoOp : (() -> Unit) {
    /**
     * Returns Unit without side effects, so repeated invocations are harmless.
     */
    override fun invoke() = Unit
}
