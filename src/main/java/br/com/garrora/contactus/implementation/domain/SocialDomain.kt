/*
 * A social link's label and address; either may be null.
 */
package br.com.garrora.contactus.implementation.domain

data class SocialDomain(
    val name: String?,
    val url: String?
)
