package br.com.garrora.customer.designsystem.viewstate

/**
 * Which request an [Error] came from, so a screen can tell its failures apart.
 */
abstract class ErrorClass
