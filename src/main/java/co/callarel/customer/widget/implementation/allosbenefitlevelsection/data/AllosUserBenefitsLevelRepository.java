/*
 * Empty contract for user benefit level data; it declares no methods.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.data;

public interface AllosUserBenefitsLevelRepository {
}
