package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 浏览记录：同一语音包只留一条（按 id 替换），time 为最近一次浏览的时间
 */
@Entity(tableName = "record")
data class RecordEntity(
    @PrimaryKey var id: Long = 0,
    var name: String = "",
    var cover: String = "",
    var time: Long = System.currentTimeMillis(),
) {
    /** 封面路径（浏览页以此名读取） */
    val path: String get() = cover
}

typealias RecordBean = RecordEntity
