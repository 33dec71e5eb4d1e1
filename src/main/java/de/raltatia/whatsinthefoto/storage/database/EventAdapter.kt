package de.raltatia.whatsinthefoto.storage.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import de.raltatia.whatsinthefoto.entity.Event

/**
 * The events in the app's database, each running from its start to its end (epoch milliseconds).
 */
class EventAdapter(context: Context) : SQLiteOpenHelper(context, "whatsinthefoto.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) =
            db.execSQL("CREATE TABLE event (id INTEGER PRIMARY KEY, start_time INTEGER NOT NULL, end_time INTEGER NOT NULL)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** The event running now, or null. */
    fun loadCurrentEvent(): Event? {
        val now = System.currentTimeMillis().toString()
        readableDatabase.rawQuery("SELECT id FROM event WHERE start_time <= ? AND end_time > ?", arrayOf(now, now)).use {
            return if (it.moveToFirst()) Event(it.getLong(0)) else null
        }
    }
}
