package br.com.garrora.store.implementation.ui.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * The link is kept as given. Equality and hash use only this exact string.
 */
public final class AllosStoreEvents$GoToWhatsApp implements AllosStoreEvents {
   public final String whatsAppLink;

   public AllosStoreEvents$GoToWhatsApp(String whatsAppLink) {
      // A null link throws here, before the event exists.
      Intrinsics.checkNotNullParameter(whatsAppLink, "whatsAppLink");
      this.whatsAppLink = whatsAppLink;
   }

   @Override
   public String toString() {
      return "GoToWhatsApp(whatsAppLink=" + this.whatsAppLink + ')';
   }

   @Override
   public int hashCode() {
      return this.whatsAppLink.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllosStoreEvents$GoToWhatsApp)) {
         return false;
      } else {
         AllosStoreEvents$GoToWhatsApp whatsApp = (AllosStoreEvents$GoToWhatsApp)other;
         if (!Intrinsics.areEqual(this.whatsAppLink, whatsApp.whatsAppLink)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
