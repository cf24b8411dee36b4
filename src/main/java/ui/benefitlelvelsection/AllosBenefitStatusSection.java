/*
 * Declares an interface with no members, so implementing it costs nothing.
 */
package ui.benefitlelvelsection;

public interface AllosBenefitStatusSection {

}
