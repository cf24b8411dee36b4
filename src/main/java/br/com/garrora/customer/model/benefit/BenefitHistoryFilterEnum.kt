/*
 * Lists the statuses a benefit history can be filtered by, plus ALL.
 */
package br.com.garrora.customer.model.benefit

enum class BenefitHistoryFilterEnum {
    PROCESSING,
    DENY,
    APPROVED,
    EXPIRED,
    ALL
}
