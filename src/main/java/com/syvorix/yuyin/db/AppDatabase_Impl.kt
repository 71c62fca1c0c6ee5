/*
 * Supplies the database's single record table and a DAO that pages, counts and upserts its rows.
 * Queries go through RoomDatabase.query with positional arguments and read cursor columns by
 * index, so the reads must follow the CREATE TABLE column order.
 */
package com.syvorix.yuyin.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.RecordDao
import entity.RecordEntity

/**
 * Room 生成代码的手写版本（没有注解处理器）：建表，以及 RecordDao 的实现
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Lazy, so every caller of recordDao shares one DAO bound to this database.
     */
    private val recordDao by lazy { RecordDao_Impl(this) }

    override fun recordDao(): RecordDao = recordDao

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `record` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

class RecordDao_Impl(private val db: RoomDatabase) : RecordDao {
    override suspend fun queryPage(offset: Int, limit: Int): List<RecordEntity> =
        db.query("SELECT * FROM record ORDER BY time DESC LIMIT ? OFFSET ?", limit, offset).use { c ->
            List(c.count) {
                c.moveToPosition(it)
                // Columns 0 to 3 are id, name, cover and time, which is the order SELECT * returns
                // from the table created above.
                RecordEntity(c.getLong(0), c.getString(1), c.getString(2), c.getLong(3))
            }
        }

    override suspend fun getCount(): Int = db.query("SELECT COUNT(*) FROM record").use { if (it.moveToFirst()) it.getInt(0) else 0 }

    override suspend fun insert(record: RecordEntity) =
        db.execSQL("INSERT OR REPLACE INTO `record` (`id`,`name`,`cover`,`time`) VALUES (?,?,?,?)", record.id, record.name, record.cover, record.time)
}
