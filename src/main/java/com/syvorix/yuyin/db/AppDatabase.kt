/*
 * Room database holding RecordEntity rows, reached through a lazily built process-wide instance
 * from getDatabase. Queries may run on the main thread, and the lifecycle callback only defers to
 * Room's defaults.
 */
package com.syvorix.yuyin.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.RecordDao
import entity.RecordEntity

/**
 * Version 1 with no migrations added in buildDatabase; exportSchema = false keeps Room from
 * writing a schema file.
 */
@Database(entities = [RecordEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    /**
     * RecordDao 实例
     */
    abstract fun recordDao(): RecordDao

    companion object {

        val DATABASE_NAME = "qb-data.db"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * 获取数据库单例实例
         *
         * @param context 应用上下文，通常传入 Application
         * @return AppDatabase 的单例实例
         */
        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the unlocked read is fast once the instance is built, and
            // the second check inside synchronized stops two racing threads from each building a
            // database. @Volatile makes the stored instance visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * 构建 Room 数据库实例
         *
         * @param context 应用上下文
         * @return 构建好的 AppDatabase 实例
         */
        fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                DATABASE_NAME
            )
                // 允许在主线程执行查询
                .allowMainThreadQueries()
                // 添加数据库生命周期回调
                .addCallback(DatabaseCallback())
                .build()
        }

        /**
         * 数据库回调
         * 当数据库被创建或打开时调用
         */
        private class DatabaseCallback : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
            }

        }
    }
}
