/*
 * Each public method turns one user action or screen into an Event with a fixed name, appends
 * key/value Pairs to its parameter list in a set order, and sends it through the
 * TrackingRepository held by BenefitTracking. Most methods reach that repository directly via
 * tracking.tracking; sendClickClearFilter and sendClickFilter go through
 * BenefitTracking.sendEvent, which makes the same call. CTA clicks use the repository's clickCta
 * path instead of an Event, and screen views use setScreenView. No state is kept between calls, so
 * the methods can be called in any order.
 */
package br.com.garrora.customer.features.benefits.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.shared.model.Event;
import br.com.garrora.customer.tracking.shared.model.Parameter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;


/**
 * Builds the analytics events for the benefit screens. Event names and parameter keys are fixed
 * literals.
 */
public final class BenefitTrackingViewModel extends ViewModel {
    public final BenefitTracking tracking;

    public BenefitTrackingViewModel(BenefitTracking benefitTracking) {
        this.tracking = benefitTracking;
    }

    /**
     * Maps an origin to a session label: FROM_HOME, FROM_BENEFIT_HOME and FROM_OTHERS_MENU give
     * "beneficios", and any other string gives "promocao"; for example "FROM_PUSH" yields
     * "promocao". Null is rejected by the parameter check, and the method touches no tracking
     * state.
     */
    public static String getContextSession(String origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        return (Intrinsics.areEqual(origin, "FROM_HOME") || Intrinsics.areEqual(origin, "FROM_BENEFIT_HOME") || Intrinsics.areEqual(origin, "FROM_OTHERS_MENU")) ? "beneficios" : "promocao";
    }

    /**
     * The option string is stored unchecked, so a null option is sent as a null parameter value.
     */
    public final void chosePhotoOrDocument(String option) {
        Event event = new Event("selecionou_foto_ou_documento_nf");
        event.getParameters().add(new Pair("opcao", option));
        this.tracking.tracking.sendEvent(event);
    }

    public final void choseWayToSend(String option) {
        Event event = new Event("selecionou_formas_envio_nf");
        event.getParameters().add(new Pair("opcao", option));
        this.tracking.tracking.sendEvent(event);
    }

    /**
     * Both CTA methods pass fixed element and section names through BenefitTracking.clickCTA,
     * which checks only the section.
     */
    public final void clickCTASharedBenefit() {
        this.tracking.clickCTA("compartilhar", "compartilhar-beneficio");
    }

    public final void clickCTAViewHistory() {
        this.tracking.clickCTA("ver-historico-notas", "manter-categoria");
    }

    public final void clickLocation(String benefitName, String storeName) {
        Intrinsics.checkNotNullParameter(benefitName, "benefitName");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Event event = new Event("clique_localizacao");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("nome_beneficio", benefitName));
        arrayList.add(new Pair("nome_loja", storeName));
        this.tracking.tracking.sendEvent(event);
    }

    /**
     * Parameter order is secao then nome_elemento; metodo_compra is appended only when
     * purchaseMethod is non-null, so the event carries two or three parameters.
     */
    public final void clickModalButton(String nameElement, String section, String purchaseMethod) {
        Event event = new Event("clique_botao_modal");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("secao", section));
        arrayList.add(new Pair("nome_elemento", nameElement));
        if (purchaseMethod != null) {
            arrayList.add(new Pair("metodo_compra", purchaseMethod));
        }
        this.tracking.tracking.sendEvent(event);
    }

    public final void clickRules(String benefitName, String storeName) {
        Intrinsics.checkNotNullParameter(benefitName, "benefitName");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Event event = new Event("clique_regras");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("nome_beneficio", benefitName));
        arrayList.add(new Pair("nome_loja", storeName));
        this.tracking.tracking.sendEvent(event);
    }

    public final void clickSendInvoice(String category) {
        Event event = new Event("clique_enviar_nota");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("categoria", category));
        arrayList.add(new Pair("nome_funil", "nota-fiscal-loyalty"));
        this.tracking.tracking.sendEvent(event);
    }

    public final void clickUseBenefit(String benefitName, String storeName) {
        Intrinsics.checkNotNullParameter(benefitName, "benefitName");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Event event = new Event("clique_utilizar_beneficio_agora");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("nome_beneficio", benefitName));
        arrayList.add(new Pair("nome_loja", storeName));
        this.tracking.tracking.sendEvent(event);
    }

    /**
     * The flag picks one of two event names instead of adding a parameter, so valid and invalid
     * codes arrive as separate events with the same nome_beneficio and nome_loja pair.
     */
    public final void eventBenefitCodeValidation(String benefitName, String storeName, boolean valid) {
        Event event = new Event(valid ? "beneficio_utilizar_codigo_valido" : "beneficio_utilizar_codigo_invalido");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("nome_beneficio", benefitName));
        arrayList.add(new Pair("nome_loja", storeName));
        this.tracking.tracking.sendEvent(event);
    }

    public final void eventSendDuplicatedInvoice(String purchaseMethod) {
        Event event = new Event("envio_nota_fiscal_duplicada");
        event.getParameters().add(new Pair("metodo_compra", purchaseMethod));
        this.tracking.tracking.sendEvent(event);
    }

    /**
     * The promotion flag drives both the funnel name and an extra categoria_beneficio parameter.
     * Example: promotion true gives three parameters ending with nome_funil=nota-fiscal-promocao
     * and categoria_beneficio=numero-da-sorte; false gives two, with
     * nome_funil=nota-fiscal-loyalty, the same funnel value clickSendInvoice always sends.
     */
    public final void eventSendInvoice(String category, boolean promotion) {
        Event event = new Event("envio_nota_fiscal");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("categoria", category));
        arrayList.add(new Pair("nome_funil", promotion ? "nota-fiscal-promocao" : "nota-fiscal-loyalty"));
        if (promotion) {
            arrayList.add(new Pair("categoria_beneficio", "numero-da-sorte"));
        }
        this.tracking.tracking.sendEvent(event);
    }

    /**
     * Here nome_elemento is always "ativar", unlike the other click events where the caller
     * supplies it.
     */
    public final void sendClickActivateBenefitEvent(String category, String benefitName) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(benefitName, "benefitName");
        Event event = new Event("ativar_beneficio");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("categoria", category));
        arrayList.add(new Pair("nome_beneficio", benefitName));
        arrayList.add(new Pair("nome_elemento", "ativar"));
        this.tracking.tracking.sendEvent(event);
    }

    /**
     * The benefit id is boxed to an Integer, making it the only non-string parameter value this
     * class sends; the section is fixed to beneficios-membro.
     */
    public final void sendClickBenefitCardEvent(int benefitId, String nameElement, String type) {
        Event event = new Event("clique_card");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("secao", "beneficios-membro"));
        arrayList.add(new Pair("nome_elemento", nameElement));
        arrayList.add(new Pair("id_beneficio", Integer.valueOf(benefitId)));
        arrayList.add(new Pair("tipo", type));
        this.tracking.tracking.sendEvent(event);
    }

    public final void sendClickClearFilter() {
        Event event = new Event("clique_limpar_filtros");
        // Sent with no parameters through BenefitTracking.sendEvent.
        this.tracking.sendEvent(event);
    }

    public final void sendClickExpand(String nameFilter) {
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        Event event = new Event("clique_expandir_filtro");
        event.getParameters().add(new Pair("nome_filtro", nameFilter));
        this.tracking.tracking.sendEvent(event);
    }

    /**
     * Like sendClickClearFilter, this event carries no parameters.
     */
    public final void sendClickFilter() {
        Event event = new Event("clique_filtrar");
        this.tracking.sendEvent(event);
    }

    /**
     * Only nameElement is null-checked; nameFilter may be null and is added as given.
     */
    public final void sendClickFilterOption(String nameFilter, String nameElement) {
        Intrinsics.checkNotNullParameter(nameElement, "nameElement");
        Event event = new Event("clique_filtro");
        ArrayList arrayList = event.getParameters();
        arrayList.add(new Pair("nome_filtro", nameFilter));
        arrayList.add(new Pair("nome_elemento", nameElement));
        this.tracking.tracking.sendEvent(event);
    }

    /**
     * getClass() serves only as a null check on the held BenefitTracking before the screen name is
     * forwarded unchanged.
     */
    public final void setScreenView(String screenName) {
        BenefitTracking benefitTracking = this.tracking;
        benefitTracking.getClass();
        benefitTracking.tracking.setScreenView(screenName);
    }

    /**
     * Attaches the benefit and store as Parameter objects rather than Pairs; Arrays.copyOf with
     * length 2 passes both entries, in that order, as the repository's extra arguments.
     */
    public final void setScreenView(String screenName, String benefitName, String storeName) {
        Intrinsics.checkNotNullParameter(benefitName, "benefitName");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Parameter[] parameterArr = {new Parameter("nome_beneficio", benefitName), new Parameter("nome_loja", storeName)};
        BenefitTracking benefitTracking = this.tracking;
        benefitTracking.getClass();
        benefitTracking.tracking.setScreenView(screenName, Arrays.copyOf(parameterArr, 2));
    }
}
