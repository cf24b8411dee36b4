/*
 * Declares no methods; its implementation defines invoke() on the class itself.
 */
package br.com.garrora.remoteconfig.shared.domain;

public interface IsNewBenefitCardVariationEnabledUseCase {}
