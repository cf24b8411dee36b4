package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules
