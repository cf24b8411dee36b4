package br.com.garrora.customer.features.marketplace.checkout

/** The checkout steps, by the label the timeline shows for each. */
enum class TimelineStatus(val value: String) {
    DELIVERY("Entrega"),
    SUMMARY("Resumo"),
    PAYMENT("Pagamento")
}
