/*
 * Maps each kind of mall service to the slugs a service record may carry for it, so that
 * differently spelled slugs from the data resolve to one category. Each constant holds its slugs
 * in a fixed list built once when the enum is loaded. The list adapter tests a record's slug
 * against these lists with exact, case-sensitive contains checks and takes its icon from the first
 * category that matches. Adding a spelling to a list is enough for the adapter to recognise it.
 */
package br.com.garrora.customer.features.home.servicesmall;

import kotlin.collections.CollectionsKt;

import java.util.List;

public enum ServicesMall {

    LOST_AND_FOUND(CollectionsKt.listOf("achados-e-perdidos")),
    MOBILE_ASSISTANCE(CollectionsKt.listOf("assistencia-em-telefonia-movel")),
    /**
     * Several spellings share one constant, so a record whose slug is any of these four gets the
     * same category. A variant not listed here, such as a different capitalisation, matches
     * nothing.
     */
    WHATSAPP(CollectionsKt.listOf(new String[]{
        "atendimento-whatsapp",
        "atendimento-pelo-whatsapp",
        "whatsapp",
        "whatsapp-center-shopping"
    })),
    BANK(CollectionsKt.listOf(new String[]{"bancos", "banco"})),
    FAMILY_RESTROOM(CollectionsKt.listOf(new String[]{"banheiro-familia", "sanitario-familia"})),
    BARBERSHOP(CollectionsKt.listOf("barbearia")),
    AESTHETIC_AND_BEAUTY(
        CollectionsKt.listOf(new String[]{
            "beleza-estetica",
            "estetica-e-beleza",
            "salao-de-beleza",
            "espaco-laser",
            "clinica-estetica",
            "estetica"
        })
    ),
    BICYCLE_PARKING(CollectionsKt.listOf("bicicletario")),
    WHEELCHAIR(CollectionsKt.listOf("cadeira-de-rodas")),
    POWER_WHEELCHAIR(
        CollectionsKt.listOf(new String[]{
            "cadeira-motorizada",
            "cadeiras-de-rodas-motorizada",
            "cadeiras-motorizadas",
            "cadeiras-de-rodas-motorizadas"
        })
    ),
    ATM(
        CollectionsKt.listOf(new String[]{
            "caixas-eletronicos",
            "caixa-eletronico",
            "caixa-eletronicos",
            "caixa-eletronico-24h",
            "caixas-eletronicos-24hs"
        })
    ),
    CHARGER(
        CollectionsKt.listOf(new String[]{
            "carregador-de-celular",
            "carregadores-de-celular",
            "carregadores-portateis"
        })
    ),
    BABY_CHAIR(CollectionsKt.listOf(new String[]{"carrinho-de-bebe", "carrinhos-de-bebe"})),
    PET_CHAIR(CollectionsKt.listOf(new String[]{"carrinho-pet", "emprestimo-de-pet-car", "carrinhos-pet"})),
    ELECTRIC_CARS(CollectionsKt.listOf(new String[]{"carros-eletricos", "carros-eletricos-vagas"})),
    EXCHANGE_OFFICE(CollectionsKt.listOf("casa-de-cambio")),
    LOCKSMITH(CollectionsKt.listOf("chaveiro")),
    SEWING_AND_LAUNDRY(CollectionsKt.listOf("costura-lavanderia")),
    DELIVERY_CENTER(CollectionsKt.listOf("delivery-center")),
    DUO(CollectionsKt.listOf("duo")),
    VISA_ISSUANCE(CollectionsKt.listOf("emissao-de-vistos")),
    SPACE_FAMILY(CollectionsKt.listOf("espaco-familia")),
    CHARGER_SPACE(CollectionsKt.listOf("espaco-recarga")),
    /**
     * These plain parking slugs are kept apart from the parking-related slugs listed under VALET.
     * The adapter tests VALET first, so a slug placed in both lists would resolve to VALET.
     */
    PARKING(CollectionsKt.listOf(new String[]{"estacionamento", "estacionamento-g"})),
    EXPRESS(CollectionsKt.listOf("expresso-tambore")),
    BABY_CHANGING_ROOM(
        CollectionsKt.listOf(new String[]{
            "fraldario",
            "fraldario-kids-place",
            "fraldario-villa-baby-dreams"
        })
    ),
    BAGGAGE_ROOM(CollectionsKt.listOf("guarda-volumes")),
    TICKET_WINDOW(CollectionsKt.listOf("guiche-via-facil")),
    BRING_AND_CARRY(CollectionsKt.listOf("leva-e-traz")),
    LIVING(CollectionsKt.listOf("living")),
    PET_FRIENDLY(CollectionsKt.listOf(new String[]{"pet-friendly", "seu-pet-e-bem-vindo-aqui"})),
    PET_PARK(CollectionsKt.listOf("pet-park")),
    FEDERAL_POLICE(CollectionsKt.listOf("policia-federal")),
    SQUARE(CollectionsKt.listOf("praca-de-eventos")),
    RECYCLE(CollectionsKt.listOf("reciclagem")),
    SAC(
        CollectionsKt.listOf(new String[]{
            "sac",
            "sac-servico-de-atendimento-ao-cliente",
            "sac-shopping-atende",
            "servico-de-atendimento-ao-cliente-sac"
        })
    ),
    NONSTOP(CollectionsKt.listOf("sem-parar")),
    TOURISM(CollectionsKt.listOf("turismo")),
    VALET(
        CollectionsKt.listOf(new String[]{
            "vallet",
            "valet",
            "estacionamento-valet",
            "estacionamento-vip",
            "villa-valet"
        })
    ),
    WIFI(CollectionsKt.listOf(new String[]{"wi-fi", "wifi", "wi-fi-gratuito"}));

    /**
     * Raw list of slug strings compared with equals, so a slug must match an entry exactly,
     * hyphens and case included. The same list is shared by every reader of the constant.
     */
    public final List values;

    ServicesMall(List values) {
        this.values = values;
    }
}
