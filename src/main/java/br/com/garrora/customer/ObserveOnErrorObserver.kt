/*
 * Bridges LiveData Resource updates to a plain callback, with classId choosing the branch. Other
 * resource states and null payloads are dropped.
 */
package br.com.garrora.customer

import androidx.lifecycle.Observer

// Id 0 forwards error status codes, any other id forwards success data
internal class ObserveOnErrorObserver(private val classId: Int, private val observer: (Any) -> Unit) : Observer<Resource<Any?>> {
    public override fun onChanged(`data`: Resource<Any?>) {
        when(classId) {
          0 -> {
            if (data is Resource.Error) {
              // A null statusCode is skipped, so the callback never receives null.
              data.statusCode?.let {
                  observer(it)
              }
            }
          }
          else -> {
            if (data is Resource.Success) {
              data.data?.let {
                  observer(it)
              }
            }
          }
        }
    }
}
