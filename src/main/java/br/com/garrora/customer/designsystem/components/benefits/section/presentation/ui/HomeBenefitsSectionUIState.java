/*
 * Abstract base for the home benefits section states, with no members.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui;

public abstract class HomeBenefitsSectionUIState {
}
