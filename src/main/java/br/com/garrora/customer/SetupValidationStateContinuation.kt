package br.com.garrora.customer
