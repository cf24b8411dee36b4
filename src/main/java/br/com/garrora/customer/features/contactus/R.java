package br.com.garrora.customer.features.contactus;

public final class R {

    private R() {}
}
