package br.com.garrora.store.implementation.ui.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a store name and its online shopping link. Equality needs both strings to match.
 */
public final class AllosStoreEvents$GoToOnlineShopping implements AllosStoreEvents {
   public final String storeName;
   public final String onlineShoppingLink;

   public AllosStoreEvents$GoToOnlineShopping(String storeName, String onlineShoppingLink) {
      // storeName is checked first, so if both arguments are null the exception names storeName.
      Intrinsics.checkNotNullParameter(storeName, "storeName");
      Intrinsics.checkNotNullParameter(onlineShoppingLink, "onlineShoppingLink");
      this.storeName = storeName;
      this.onlineShoppingLink = onlineShoppingLink;
   }

   @Override
   public String toString() {
      return "GoToOnlineShopping(storeName=" + this.storeName + ", onlineShoppingLink=" + this.onlineShoppingLink + ')';
   }

   @Override
   public int hashCode() {
      // Hash is 31 * storeName hash + link hash, so swapping the two strings usually changes the
      // result.
      int result = this.storeName.hashCode();
      result = result * 31 + this.onlineShoppingLink.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllosStoreEvents$GoToOnlineShopping)) {
         return false;
      } else {
         AllosStoreEvents$GoToOnlineShopping shopping = (AllosStoreEvents$GoToOnlineShopping)other;
         if (!Intrinsics.areEqual(this.storeName, shopping.storeName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onlineShoppingLink, shopping.onlineShoppingLink)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
