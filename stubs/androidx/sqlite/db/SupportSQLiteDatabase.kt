// Stand-in for androidx.sqlite (SupportSQLiteDatabase): the platform's SQLiteDatabase behind the name Room's callbacks take.
package androidx.sqlite.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SupportSQLiteDatabase(private val db: SQLiteDatabase) {
    fun execSQL(sql: String, bindArgs: Array<out Any?> = emptyArray()) = db.execSQL(sql, bindArgs)
    /**
     * Binds every argument as text (null stays null), unlike androidx, which binds numbers and
     * blobs by their type.
     */
    fun query(sql: String, bindArgs: Array<out Any?> = emptyArray()): Cursor =
        db.rawQuery(sql, Array(bindArgs.size) { bindArgs[it]?.toString() })
}
