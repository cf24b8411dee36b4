package br.com.garrora.customer.ui;

/**
 * Has no members; the Companion field holds one shared instance.
 */
public final class BaseComponentActivity$Companion {
}
