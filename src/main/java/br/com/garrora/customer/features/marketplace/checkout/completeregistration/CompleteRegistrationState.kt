package br.com.garrora.customer.features.marketplace.checkout.completeregistration

import br.com.garrora.customer.Resource

/** The state of saving the account's name and cellphone: loading, saved or failed. */
typealias CompleteRegistrationState = Resource<Unit>
