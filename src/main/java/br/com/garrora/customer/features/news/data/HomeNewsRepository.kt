/*
 * Calls NewsApi.getNews, waits for its response, and wraps the whole Retrofit response in
 * Result.Success or Result.Error.
 */
package br.com.garrora.customer.features.news.data

import br.com.garrora.customer.api.NewsApi
import br.com.garrora.customer.model.home.HomeSectionNewsCarousel
import br.com.garrora.customer.utils.Result
import retrofit2.Response

class HomeNewsRepository(val api: NewsApi) {

    suspend fun getNews(): Result {
        val response = api.getNews().await()

        // Success means an HTTP status in the 2xx range.
        return if (response.isSuccessful)
            Result.Success(response)
        else Result.Error(response)
    }
}
