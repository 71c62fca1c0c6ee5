// Stand-in for drake StateLayout's global defaults: the loading, error and empty layouts and the retry view ids.
package com.drake.statelayout

object StateConfig {
    var loadingLayout = 0
        private set
    var errorLayout = 0
        private set
    var emptyLayout = 0
        private set
    var retryIds = intArrayOf()
        private set

    @JvmName("loading") fun setLoadingLayout(id: Int) { loadingLayout = id }
    @JvmName("error") fun setErrorLayout(id: Int) { errorLayout = id }
    @JvmName("empty") fun setEmptyLayout(id: Int) { emptyLayout = id }
    @JvmName("retry") fun setRetryIds(vararg ids: Int) { retryIds = ids }
}
