/*
 * Declares only a public constant set to zero and has no other members.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.model;

public final class BenefitsLevelMapper {
    public static final int $stable = 0;
}
