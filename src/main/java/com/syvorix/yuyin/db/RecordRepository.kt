/*
 * Wraps RecordDao with page-number paging, a total count and inserts, shared through one lazily
 * created instance.
 */
package com.syvorix.yuyin.db

import com.syvorix.yuyin.App
import dao.RecordDao
import entity.RecordEntity

class RecordRepository {

    /**
     * Resolved at construction, so App.context must already be set by App.onCreate.
     */
    private val dao: RecordDao = AppDatabase.getDatabase(App.context).recordDao()

    /**
     * 分页查询记录
     * @param page 当前页码
     * @param pageSize 每页记录数
     */
    suspend fun getPage(page: Int, pageSize: Int): List<RecordEntity> {
        // Pages start at 1: page 3 with pageSize 20 gives offset 40, and page 1 gives 0.
        val offset = (page - 1) * pageSize
        return dao.queryPage(offset, pageSize)
    }

    /**
     * 总数
     */
    suspend fun getCount(): Int {
        return dao.getCount()
    }

    /**
     * 插入记录
     */
    suspend fun insert(record: RecordEntity) {
        dao.insert(record)
    }

    companion object {

        @Volatile
        private var INSTANCE: RecordRepository? = null

        /**
         * 获取单例实例
         */
        fun getInstance(): RecordRepository {
            // Same double-checked locking as AppDatabase.getDatabase.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: RecordRepository().also { INSTANCE = it }
            }
        }

        // 调用处使用的其他名称
        val instance: RecordRepository @JvmName("instance") get() = getInstance()
    }
}
