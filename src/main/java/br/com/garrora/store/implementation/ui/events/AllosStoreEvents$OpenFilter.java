package br.com.garrora.store.implementation.ui.events;

/**
 * No fields and no equals override; compare by identity with INSTANCE.
 */
public final class AllosStoreEvents$OpenFilter implements AllosStoreEvents {
   public static final AllosStoreEvents$OpenFilter INSTANCE = new AllosStoreEvents$OpenFilter();
}
