package br.com.garrora.customer.model.benefit

/**
 * The statuses a sent receipt goes through; the receipt's status string is the constant's name.
 */
enum class BenefitReceiptStatus {
    PROCESSING,
    RELEASED,
    WAITING,
    REPROVED,
    INACTIVATED,
    PASSED;
}
