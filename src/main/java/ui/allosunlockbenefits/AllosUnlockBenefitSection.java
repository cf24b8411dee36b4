/*
 * Declares an empty interface, defining no methods, fields or default behavior.
 */
package ui.allosunlockbenefits;

public interface AllosUnlockBenefitSection {

}
