package com.garrora.designsystem.components.benefits.core;

/**
 * Variações do card de benefício disponíveis.
 *
 * @property PORTRAIT Variação vertical do card.
 * @property LANDSCAPE Variação horizontal do card.
 */
public enum BenefitCardVariation {
    /**
     * Reordering these constants changes their ordinal() values and values() order.
     */
    PORTRAIT,
    LANDSCAPE
}
