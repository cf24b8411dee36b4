package br.com.garrora.signup.implementation.signup.ui.allos.screens

/**
 * The pager has four pages, indexed 0 to 3, so the last page is 3.
 */
val allosSignupPageCount: () -> Int = { 4 }
