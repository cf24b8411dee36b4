/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package br.com.garrora.customer.custombottomnavigation;

public abstract class CookieBannerHelper {
}
