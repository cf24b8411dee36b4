/*
 * Converts an Address into an AddressDomain by copying each of its ten fields into the matching
 * constructor argument, without changing any value.
 */
package br.com.garrora.customer.model.marketplace.checkout.mapper

import br.com.garrora.customer.model.marketplace.checkout.Address
import br.com.garrora.customer.model.marketplace.checkout.domain.AddressDomain

object AddressMapper {
    fun transformEntityToDomain(address: Address): AddressDomain {
        // Named arguments tie each field to its own parameter, so reordering the constructor
        // cannot swap values between fields.
        return AddressDomain(
            receiverName = address.receiverName,
            postalCode = address.postalCode,
            city = address.city,
            state = address.state,
            country = address.country,
            street = address.street,
            number = address.number,
            neighborhood = address.neighborhood,
            complement = address.complement,
            reference = address.reference,
        )
    }
}
