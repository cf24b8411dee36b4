package br.com.garrora.promotions.shared.navigation;

/**
 * @suppress
 */
public interface PromotionNavigation {
}
