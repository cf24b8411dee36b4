/*
 * Builds the ViewStates of a request at each step. Success carries only data and error carries
 * only the error message, while initial and loading carry neither, so readers check status first.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.customer.designsystem.viewstate.ErrorMessage
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates

// The states of the payment flow's requests.

internal fun initialState() = ViewStates(Status.INITIAL, null, null)

internal fun loadingState() = ViewStates(Status.LOADING, null, null)

internal fun successState(data: Any?) = ViewStates(Status.SUCCESS, data, null)

internal fun errorState(error: ErrorMessage?) = ViewStates(Status.ERROR, null, error)
