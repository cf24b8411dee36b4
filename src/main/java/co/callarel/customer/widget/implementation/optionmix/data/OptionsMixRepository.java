/*
 * An empty repository contract with no methods, held by GetOptionsMixUseCaseImpl.
 */
package co.callarel.customer.widget.implementation.optionmix.data;

public interface OptionsMixRepository {
}
