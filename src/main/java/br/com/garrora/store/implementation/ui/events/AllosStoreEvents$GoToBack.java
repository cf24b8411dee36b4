package br.com.garrora.store.implementation.ui.events;

/**
 * Three distinct instances with no equals override, so comparing against INSTANCE matches only
 * that one object.
 */
public final class AllosStoreEvents$GoToBack implements AllosStoreEvents {
   public static final AllosStoreEvents$GoToBack ALTERNATE_INSTANCE = new AllosStoreEvents$GoToBack();
   public static final AllosStoreEvents$GoToBack INSTANCE = new AllosStoreEvents$GoToBack();
   public static final AllosStoreEvents$GoToBack SECOND_ALTERNATE_INSTANCE = new AllosStoreEvents$GoToBack();
}
