package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.RecordEntity

@Dao
interface RecordDao {

    /** 按浏览时间倒序分页 */
    @Query("SELECT * FROM record ORDER BY time DESC LIMIT :limit OFFSET :offset")
    suspend fun queryPage(offset: Int, limit: Int): List<RecordEntity>

    @Query("SELECT COUNT(*) FROM record")
    suspend fun getCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: RecordEntity)
}
