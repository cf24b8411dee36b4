/*
 * Turns promotion screen interactions into analytics calls on PromotionTracking. Five of the
 * methods build an ordered list of Parameter name/value pairs, turn it into an array and send it
 * under a fixed event name; three of these add the raffle period, prize and date only when they
 * are non-null. clickCTA and setScreenView bypass sendEvent and call the underlying
 * TrackingRepository directly. setFunnelStep maps a promotion type string to a funnel-name suffix
 * and a default step.
 */
package br.com.garrora.promotions.implementation.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.shared.model.Parameter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PromotionTrackingViewModel extends ViewModel {
   /**
    * Besides sendEvent and setFunnelStep, its inner tracking field is used directly by clickCTA
    * and setScreenView.
    */
   public final PromotionTracking tracking;

   public PromotionTrackingViewModel(PromotionTracking tracking) {
      this.tracking = tracking;
   }

   public final void clickCTA(String elementName, String param) {
      Intrinsics.checkNotNullParameter(elementName, "elementName");
      // Goes through TrackingRepository.clickCta rather than through a sendEvent parameter list;
      // param is passed on as given, including null.
      this.tracking.tracking.clickCta(elementName, param);
   }

   /**
    * Records a raffle interaction; the first three parameters are always present and in this
    * order, then period, prize and date follow only when non-null, so an event carries three to
    * six parameters.
    */
   public final void clickInteractionRaffle(String eventName, String raffleName, boolean isRaffleActive, String period, String prize, String raffleDate) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      Intrinsics.checkNotNullParameter(raffleName, "raffleName");
      List<Parameter> parameters = new ArrayList<>();
      parameters.add(new Parameter("nome_elemento", eventName));
      parameters.add(new Parameter("nome_do_sorteio", raffleName));
      // true sends ativo and false sends encerrado; a null case cannot occur because the flag is a
      // primitive.
      parameters.add(new Parameter("status_do_sorteio", isRaffleActive ? "ativo" : "encerrado"));
      if (period != null) {
         parameters.add(new Parameter("periodo_do_sorteio", period));
      }

      if (prize != null) {
         parameters.add(new Parameter("premio_do_sorteio", prize));
      }

      if (raffleDate != null) {
         parameters.add(new Parameter("data_do_sorteio", raffleDate));
      }

      // toArray with an empty array returns a new array sized to the list; copyOf then makes one
      // more copy of the same length for the varargs call, and PromotionTracking copies it again.
      Parameter[] array = parameters.toArray(new Parameter[0]);
      this.tracking.sendEvent("clique_interacao_sorteio", Arrays.copyOf(array, array.length));
   }

   public final void clickModal(String elementName) {
      // Always sends exactly two parameters: the fixed section numero-da-sorte, then the element
      // name as given.
      List<Parameter> parameters = new ArrayList<>();
      parameters.add(new Parameter("secao", "numero-da-sorte"));
      parameters.add(new Parameter("nome_elemento", elementName));
      Parameter[] array = parameters.toArray(new Parameter[0]);
      this.tracking.sendEvent("clique_botao_modal", Arrays.copyOf(array, array.length));
   }

   /**
    * The element name is fixed to quero-participar, so callers pass only the raffle details;
    * period, prize and date are skipped when null, as in clickInteractionRaffle.
    */
   public final void clickParticipateRaffle(String raffleName, String period, String prize, String raffleDate) {
      Intrinsics.checkNotNullParameter(raffleName, "raffleName");
      List<Parameter> parameters = new ArrayList<>();
      parameters.add(new Parameter("nome_elemento", "quero-participar"));
      parameters.add(new Parameter("nome_do_sorteio", raffleName));
      if (period != null) {
         parameters.add(new Parameter("periodo_do_sorteio", period));
      }

      if (prize != null) {
         parameters.add(new Parameter("premio_do_sorteio", prize));
      }

      if (raffleDate != null) {
         parameters.add(new Parameter("data_do_sorteio", raffleDate));
      }

      Parameter[] array = parameters.toArray(new Parameter[0]);
      this.tracking.sendEvent("clique_participar_sorteio", Arrays.copyOf(array, array.length));
   }

   public final void eventOptinInteraction(String elementName, String raffleName, String period, String prize, String raffleDate) {
      // Only raffleName is checked for null; elementName goes into the second parameter after the
      // fixed section value.
      Intrinsics.checkNotNullParameter(raffleName, "raffleName");
      List<Parameter> parameters = new ArrayList<>();
      parameters.add(new Parameter("secao", "numero-da-sorte"));
      parameters.add(new Parameter("nome_elemento", elementName));
      parameters.add(new Parameter("nome_do_sorteio", raffleName));
      if (period != null) {
         parameters.add(new Parameter("periodo_do_sorteio", period));
      }

      if (prize != null) {
         parameters.add(new Parameter("premio_do_sorteio", prize));
      }

      if (raffleDate != null) {
         parameters.add(new Parameter("data_do_sorteio", raffleDate));
      }

      // Example: with a null prize only, the event carries section, element, raffle name, period
      // and date, five parameters in that order.
      Parameter[] array = parameters.toArray(new Parameter[0]);
      this.tracking.sendEvent("interacao_optin", Arrays.copyOf(array, array.length));
   }

   // A step of -1 selects the default step for the promotion type
   public final void setFunnelStep(int step, String funnelName, String extraParams, String promotionType) {
      // Example: step -1, funnelName home and type RAFFLE call setFunnelStep(3, "home-sorteio",
      // extraParams); step 1 with BUYANDWIN gives (1, "home-compre-e-ganhe", extraParams).
      Intrinsics.checkNotNullParameter(funnelName, "funnelName");
      Intrinsics.checkNotNullParameter(promotionType, "promotionType");
      // The types are matched by exact string equality, so any other string, including one that
      // differs only in case, sends no funnel step at all.
      if (Intrinsics.areEqual(promotionType, "RAFFLE")) {
         this.tracking.setFunnelStep(step == -1 ? 3 : step, funnelName + "-sorteio", extraParams);
      } else if (Intrinsics.areEqual(promotionType, "BUYANDWIN")) {
         this.tracking.setFunnelStep(step == -1 ? 2 : step, funnelName + "-compre-e-ganhe", extraParams);
      } else if (Intrinsics.areEqual(promotionType, "RAFFLE_AND_BUYANDWIN")) {
         // The combined type uses RAFFLE's default step of 3 but has its own conjunta suffix.
         this.tracking.setFunnelStep(step == -1 ? 3 : step, funnelName + "-conjunta", extraParams);
      }

   }

   public final void setScreenView(String screenName) {
      // screenName is passed straight to the repository without a null check.
      this.tracking.tracking.setScreenView(screenName);
   }

   public final void showModal(String title, String message) {
      // title and message must be non-null, or checkNotNullParameter throws before anything is
      // sent.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(message, "message");
      List<Parameter> parameters = new ArrayList<>();
      parameters.add(new Parameter("secao", "numero-da-sorte"));
      parameters.add(new Parameter("titulo_modal", title));
      parameters.add(new Parameter("mensagem_modal", message));
      // The category is always erro, so every modal reported through this method is tagged as an
      // error.
      parameters.add(new Parameter("categoria_modal", "erro"));
      Parameter[] array = parameters.toArray(new Parameter[0]);
      this.tracking.sendEvent("visualizou_modal", Arrays.copyOf(array, array.length));
   }
}
