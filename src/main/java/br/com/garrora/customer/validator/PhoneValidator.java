/*
 * Final class with no fields and no methods, so it holds no state and performs no checks.
 */
package br.com.garrora.customer.validator;

public final class PhoneValidator {

}
