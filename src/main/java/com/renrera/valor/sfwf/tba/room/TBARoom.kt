/*
 * Keeps one SQLite table behind a single lazily created helper. insert copies the generated id
 * back into the event, getAll reads rows oldest first, and delete removes rows by those ids, so
 * delete only matches events that came from insert or getAll.
 */
package com.renrera.valor.sfwf.tba.room

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.renrera.valor.sfwf.SWApplication
import room.TBAEvent

/**
 * The local table of events whose post failed; TBAPoster posts them again in batches.
 */
class TBARoom private constructor(context: Context) : SQLiteOpenHelper(context, "tba_events.db", null, 1) {
    private val eventDao = EventDao()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE tba_event (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, json TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun eventDao() = eventDao

    inner class EventDao {
        fun insert(event: TBAEvent) {
            val values = ContentValues()
            values.put("name", event.name)
            values.put("json", event.json)
            // insertOrThrow throws SQLException on failure instead of returning -1, so id is only
            // assigned for a row that was stored.
            event.id = writableDatabase.insertOrThrow("tba_event", null, values)
        }

        fun getAll(): ArrayList<TBAEvent> {
            val events = ArrayList<TBAEvent>()
            // AUTOINCREMENT ids only grow, so sorting by id gives insertion order, and use closes
            // the cursor even if reading throws.
            readableDatabase.query("tba_event", arrayOf("id", "name", "json"), null, null, null, null, "id").use {
                while (it.moveToNext()) {
                    events.add(TBAEvent(it.getString(1), it.getString(2)).apply { id = it.getLong(0) })
                }
            }
            return events
        }

        fun delete(events: List<TBAEvent>) {
            val db = writableDatabase
            db.beginTransaction()
            try {
                // Runs one delete per id inside the transaction, and an id with no row deletes
                // nothing. An exception skips setTransactionSuccessful, so endTransaction rolls
                // every delete back.
                events.forEach { db.delete("tba_event", "id = ?", arrayOf(it.id.toString())) }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    companion object {
        val instance by lazy { TBARoom(SWApplication.instance) }
    }
}
