package br.com.garrora.contactus.implementation.domain

/**
 * One section of the contact screen: its e-mails, phones and social links.
 */
data class ContactUsItemDomain(
    val email: List<String>?,
    val icon: String?,
    val phones: List<PhoneDomain>?,
    val section: String,
    val social: List<SocialDomain>?
)
