package br.com.garrora.contactus.implementation.model

import androidx.annotation.Keep
import br.com.garrora.contactus.implementation.domain.ContactUsItemDomain

/**
 * Extends ArrayList so Gson can parse a top-level JSON array straight into this type.
 */
@Keep
class ContactUsModel : ArrayList<ContactUsItemModel>() {
    fun toDomain(): List<ContactUsItemDomain> = this.map { it.toDomain() }
}
