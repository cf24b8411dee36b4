package br.com.garrora.contactus.implementation.domain

data class PhoneDomain(
    val ddi: String?,
    val ddd: String?,
    val number: String?,
    val url: String?,
    // 0 means no type; 2 is a phone call, 3 is WhatsApp
    val type: Int
) {
    val description: String? by lazy {
        when (type) {
            2 -> "Ligar"
            3 -> "Abrir no WhatsApp"
            else -> null
        }
    }

    val link: String? by lazy {
        when (type) {
            // The three parts are joined with no separator, and a null part is appended as
            // empty text.
            2 -> ddi.orEmpty() + ddd.orEmpty() + number.orEmpty()
            3 -> url
            else -> null
        }
    }
}
