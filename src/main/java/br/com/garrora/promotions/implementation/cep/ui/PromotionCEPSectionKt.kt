package br.com.garrora.promotions.implementation.cep.ui
