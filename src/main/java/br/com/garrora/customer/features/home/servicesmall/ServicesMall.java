package br.com.garrora.customer.features.home.servicesmall;

import io.grpc.Deadline$1;

import java.util.List;

/**
 * Maps each mall service to the slugs that identify it. Matching in the adapter uses
 * List.contains, which is exact string equality. Every spelling, plural or mall-specific variant
 * must be listed, as VALET does with both "vallet" and "valet". A slug not listed anywhere gets
 * the generic services icon. The order of the constants has no effect on which icon wins. The
 * adapter's if/else chain decides that, so a slug placed in two constants takes the icon of
 * whichever branch the adapter checks first.
 */
public enum ServicesMall {

    LOST_AND_FOUND(Deadline$1.listOf("achados-e-perdidos")),
    MOBILE_ASSISTANCE(Deadline$1.listOf("assistencia-em-telefonia-movel")),
    WHATSAPP(Deadline$1.listOf(new String[]{
        "atendimento-whatsapp",
        "atendimento-pelo-whatsapp",
        "whatsapp",
        "whatsapp-center-shopping"
    })),
    BANK(Deadline$1.listOf(new String[]{"bancos", "banco"})),
    FAMILY_RESTROOM(Deadline$1.listOf(new String[]{"banheiro-familia", "sanitario-familia"})),
    BARBERSHOP(Deadline$1.listOf("barbearia")),
    AESTHETIC_AND_BEAUTY(
        Deadline$1.listOf(new String[]{
            "beleza-estetica",
            "estetica-e-beleza",
            "salao-de-beleza",
            "espaco-laser",
            "clinica-estetica",
            "estetica"
        })
    ),
    BICYCLE_PARKING(Deadline$1.listOf("bicicletario")),
    WHEELCHAIR(Deadline$1.listOf("cadeira-de-rodas")),
    POWER_WHEELCHAIR(
        Deadline$1.listOf(new String[]{
            "cadeira-motorizada",
            "cadeiras-de-rodas-motorizada",
            "cadeiras-motorizadas",
            "cadeiras-de-rodas-motorizadas"
        })
    ),
    ATM(
        Deadline$1.listOf(new String[]{
            "caixas-eletronicos",
            "caixa-eletronico",
            "caixa-eletronicos",
            "caixa-eletronico-24h",
            "caixas-eletronicos-24hs"
        })
    ),
    CHARGER(
        Deadline$1.listOf(new String[]{
            "carregador-de-celular",
            "carregadores-de-celular",
            "carregadores-portateis"
        })
    ),
    BABY_CHAIR(Deadline$1.listOf(new String[]{"carrinho-de-bebe", "carrinhos-de-bebe"})),
    PET_CHAIR(Deadline$1.listOf(new String[]{"carrinho-pet", "emprestimo-de-pet-car", "carrinhos-pet"})),
    ELECTRIC_CARS(Deadline$1.listOf(new String[]{"carros-eletricos", "carros-eletricos-vagas"})),
    EXCHANGE_OFFICE(Deadline$1.listOf("casa-de-cambio")),
    LOCKSMITH(Deadline$1.listOf("chaveiro")),
    SEWING_AND_LAUNDRY(Deadline$1.listOf("costura-lavanderia")),
    DELIVERY_CENTER(Deadline$1.listOf("delivery-center")),
    DUO(Deadline$1.listOf("duo")),
    VISA_ISSUANCE(Deadline$1.listOf("emissao-de-vistos")),
    SPACE_FAMILY(Deadline$1.listOf("espaco-familia")),
    CHARGER_SPACE(Deadline$1.listOf("espaco-recarga")),
    PARKING(Deadline$1.listOf(new String[]{"estacionamento", "estacionamento-g"})),
    EXPRESS(Deadline$1.listOf("expresso-tambore")),
    BABY_CHANGING_ROOM(
        Deadline$1.listOf(new String[]{
            "fraldario",
            "fraldario-kids-place",
            "fraldario-villa-baby-dreams"
        })
    ),
    BAGGAGE_ROOM(Deadline$1.listOf("guarda-volumes")),
    TICKET_WINDOW(Deadline$1.listOf("guiche-via-facil")),
    BRING_AND_CARRY(Deadline$1.listOf("leva-e-traz")),
    LIVING(Deadline$1.listOf("living")),
    PET_FRIENDLY(Deadline$1.listOf(new String[]{"pet-friendly", "seu-pet-e-bem-vindo-aqui"})),
    PET_PARK(Deadline$1.listOf("pet-park")),
    FEDERAL_POLICE(Deadline$1.listOf("policia-federal")),
    SQUARE(Deadline$1.listOf("praca-de-eventos")),
    RECYCLE(Deadline$1.listOf("reciclagem")),
    SAC(
        Deadline$1.listOf(new String[]{
            "sac",
            "sac-servico-de-atendimento-ao-cliente",
            "sac-shopping-atende",
            "servico-de-atendimento-ao-cliente-sac"
        })
    ),
    NONSTOP(Deadline$1.listOf("sem-parar")),
    TOURISM(Deadline$1.listOf("turismo")),
    VALET(
        Deadline$1.listOf(new String[]{
            "vallet",
            "valet",
            "estacionamento-valet",
            "estacionamento-vip",
            "villa-valet"
        })
    ),
    WIFI(Deadline$1.listOf(new String[]{"wi-fi", "wifi", "wi-fi-gratuito"}));

    /**
     * Read directly by ServicesMallListAdapter for the slug lookup.
     */
    public final List values;

    ServicesMall(List values) {
        this.values = values;
    }
}
