/*
 * Pages product search results from the repository API into a Paging list. Each load callback
 * starts a coroutine on the IO dispatcher. That coroutine sends one request with the page number,
 * the page size, the fixed search values and the filter params. The initial load posts a Success
 * resource for observers and sets hasNextPage. Later loadAfter calls read and clear that flag to
 * decide whether a next key is given. Failures are posted as an Error resource rather than passed
 * to the Paging callback.
 */
package br.com.garrora.customer.features.marketplace.productsearch.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import br.com.garrora.customer.GetLiveData
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.model.marketplace.ProductSearchListItem
import br.com.garrora.customer.model.marketplace.ProductSearchListResponse
import br.com.garrora.customer.model.marketplace.productsearch.ProductFilterParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The search values and filters are fixed for the life of the instance, so every page of one list
 * uses the same query.
 */
class ProductSearchDataSource(private val repository: ProductRepository, private val searchKey: String?, private val parentsList: String?,
                              private val sellerId: String?, private val categoryName: String?, private val filterParams: ProductFilterParams, private val collectionId : Int?) :
    PageKeyedDataSource<Int, ProductSearchListItem>() {

    /**
     * Shared by loadInitialPage and loadAfterPage. It starts false, so a first page with no
     * further pages yields no next key.
     */
    var hasNextPage = false
    private val _productSearchLiveResource : MutableLiveData<Resource<ProductSearchListResponse>> = MutableLiveData()
    val productSearchLiveResource by GetLiveData(_productSearchLiveResource)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ProductSearchListItem>
    ) {
        // GlobalScope means the request is not bound to any lifecycle. The first page is always
        // requested as page 1 with the size Paging asks for.
        GlobalScope.launch(Dispatchers.IO) {
            loadInitialPage(1, params.requestedLoadSize, callback)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ProductSearchListItem>) {
        GlobalScope.launch(Dispatchers.IO) {
            loadAfterPage(params.key, params.requestedLoadSize, callback)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ProductSearchListItem>) {
        GlobalScope.launch(Dispatchers.IO) {
            loadBeforePage(params.key, params.requestedLoadSize, callback)
        }
    }

    private suspend fun loadInitialPage(
        nextPage: Int,
        limit: Int,
        callback: LoadInitialCallback<Int, ProductSearchListItem>
    ) {
        try {
            val response = repository.api.getProductSearchDataAsync(nextPage, limit, searchKey, parentsList,
                sellerId, categoryName, filterParams.orderBy, filterParams.priceRange, filterParams.colors, filterParams.stores,
                filterParams.categories, filterParams.sizes, collectionId)
            // A next value above 1 marks a further page. For example, next 2 sets hasNextPage and
            // becomes the loadAfter key, while next 0 or 1 leaves the flag false.
            if (response.next > 1) {
                hasNextPage = true
            }
            _productSearchLiveResource.postValue(Resource.Success(response))
            // Passing null as the previous key tells Paging that page 1 has nothing before it. The
            // server's next value becomes the key for loadAfter while more pages exist.
            callback.onResult(response.products, null, if (hasNextPage) response.next else null)
        } catch (exception: HttpException) {
            // HTTP failures carry their status code, and any other exception is posted with code
            // 0. The callback is not called in either case.
            _productSearchLiveResource.postValue(Resource.Error(exception.code()))
        } catch (exception: Exception) {
            _productSearchLiveResource.postValue(Resource.Error(0))
        }
    }

    private suspend fun loadAfterPage(
        nextPage: Int,
        limit: Int,
        callback: LoadCallback<Int, ProductSearchListItem>
    ) {
        try {
            val response = repository.api.getProductSearchDataAsync(nextPage, limit, searchKey, parentsList,
                sellerId, categoryName, filterParams.orderBy, filterParams.priceRange, filterParams.colors, filterParams.stores,
                filterParams.categories, filterParams.sizes, collectionId)
            // The server marks the last page with next 0. Clearing the flag makes the adjacent key
            // null, so Paging stops asking for more. For example, key 3 returning next 0 ends the
            // list at page 3.
            if (response.next == 0) {
                hasNextPage = false
            }
            callback.onResult(response.products, if (hasNextPage) response.next else null)
        } catch (exception: HttpException) {
            _productSearchLiveResource.postValue(Resource.Error(exception.code()))
        } catch (exception: Exception) {
            _productSearchLiveResource.postValue(Resource.Error(0))
        }
    }

    private suspend fun loadBeforePage(
        nextPage: Int,
        limit: Int,
        callback: LoadCallback<Int, ProductSearchListItem>
    ) {
        try {
            val response = repository.api.getProductSearchDataAsync(nextPage, limit, searchKey, parentsList,
                sellerId, categoryName, filterParams.orderBy, filterParams.priceRange, filterParams.colors, filterParams.stores,
                filterParams.categories, filterParams.sizes, collectionId)
            // The server's next value is handed back as the adjacent key here without consulting
            // hasNextPage.
            callback.onResult(response.products, response.next)
        } catch (exception: HttpException) {
            _productSearchLiveResource.postValue(Resource.Error(exception.code()))
        } catch (exception: Exception) {
            _productSearchLiveResource.postValue(Resource.Error(0))
        }
    }
}
