/*
 * An interface with no methods, giving the shopping-info use case a type.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.usecases;

public interface GetShoppingInfoUseCase {
}
