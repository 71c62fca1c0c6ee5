// Stand-in for androidx.room (runtime): the database is a file in the platform's SQLite; with no annotation
// processor, build() instantiates the hand-written "<Database>_Impl" class (Room's generated-code name), which
// creates the tables and returns its DAO implementations.
package androidx.room

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Always opens at schema version 1, unlike Room, which uses the declared version.
 */
abstract class RoomDatabase {
    private lateinit var helper: SQLiteOpenHelper
    private val db get() = SupportSQLiteDatabase(helper.writableDatabase)

    /** The generated code's schema. */
    protected abstract fun createAllTables(db: SupportSQLiteDatabase)

    fun query(sql: String, vararg args: Any?): Cursor = db.query(sql, args)
    fun execSQL(sql: String, vararg args: Any?) = db.execSQL(sql, args)

    open class Callback {
        open fun onCreate(db: SupportSQLiteDatabase) {}
        open fun onOpen(db: SupportSQLiteDatabase) {}
    }

    class Builder<T : RoomDatabase>(private val context: Context, private val klass: Class<T>, private val name: String?) {
        private val callbacks = ArrayList<Callback>()
        /**
         * No-op; this stub never checks the calling thread, whereas Room throws on main-thread
         * queries unless this is set.
         */
        fun allowMainThreadQueries() = this
        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }

        @Suppress("UNCHECKED_CAST")
        fun build(): T = (Class.forName(klass.name + "_Impl").getDeclaredConstructor().newInstance() as T).apply {
            helper = object : SQLiteOpenHelper(context.applicationContext, name, null, 1) {
                override fun onCreate(d: SQLiteDatabase) = SupportSQLiteDatabase(d).let { s -> createAllTables(s); callbacks.forEach { it.onCreate(s) } }
                override fun onOpen(d: SQLiteDatabase) = callbacks.forEach { it.onOpen(SupportSQLiteDatabase(d)) }
                override fun onUpgrade(d: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }
        }
    }
}

object Room {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String?) = RoomDatabase.Builder(context, klass, name)
}
