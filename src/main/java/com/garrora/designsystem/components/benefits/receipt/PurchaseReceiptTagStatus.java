package com.garrora.designsystem.components.benefits.receipt;

/**
 * Status que podem ser exibidos na Tag de Status do Recibo de Compra.
 *
 * @property PROCESSING Status "Em Processamento".
 * @property APPROVED Status "Aprovado".
 * @property DENY Status "Negado".
 * @property EXPIRED Status "Vencido".
 */
public enum PurchaseReceiptTagStatus {
    /**
     * Reordering these constants changes their ordinal() values and values() order.
     */
    PROCESSING,
    APPROVED,
    DENY,
    EXPIRED
}
