package br.com.garrora.costumer.features.benefits.shared.navigation;

/**
 * Declares no methods, so holding this type exposes no operations.
 */
public interface NewBenefitNavigation {
}
