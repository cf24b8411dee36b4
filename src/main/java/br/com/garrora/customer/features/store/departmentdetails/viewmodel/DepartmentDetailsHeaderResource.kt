/*
 * Makes the header response nullable, so a success resource can carry no header.
 */
package br.com.garrora.customer.features.store.departmentdetails.viewmodel

import br.com.garrora.customer.model.store.DepartmentDetailsHeaderResponse

typealias DepartmentDetailsHeaderResource = DepartmentDetailsHeaderResponse?
