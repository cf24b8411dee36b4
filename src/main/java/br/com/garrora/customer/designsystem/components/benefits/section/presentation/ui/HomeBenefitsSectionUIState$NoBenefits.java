/*
 * The state without benefits, kept as one shared instance; with no equals override, comparisons
 * use identity.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui;

public final class HomeBenefitsSectionUIState$NoBenefits extends HomeBenefitsSectionUIState {
    public static final HomeBenefitsSectionUIState$NoBenefits INSTANCE = new HomeBenefitsSectionUIState$NoBenefits();
}
