/*
 * Lists the icons a chip can show. UNKNOWN is the fallback ChipItem uses when no icon is given.
 */
package br.com.garrora.customer.model.benefit

enum class ChipItemIconEnum() {
        STORE,
        PARKING,
        EXPERIENCE,
        RAFFLE,
        FREEBIE,
        DISCOUNT,
        BUY_AND_WIN,
        SERVICES,
        ONLINE_SHOPPING,
        CALENDAR,
        USER_OUTLINE,
        CAMPAIGN,
        UNKNOWN
}
