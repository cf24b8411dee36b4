package br.com.garrora.customer.di

/**
 * Names of the Rx schedulers registered in defaultExecutionTypeModule.
 */
enum class RxDispatchers {
    DEFAULT,
    IO,
    MAIN
}
