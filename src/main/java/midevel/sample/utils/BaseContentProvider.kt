/*
 * Serves the call_record table of the Control.db SQLite database through a content provider with
 * authority midevel.sdk.sample.provider. onCreate registers the single URI pattern and creates the
 * helper, and each CRUD method opens the database through that helper and acts only when the URI
 * matches that pattern. Unmatched URIs yield null from query, insert and getType, and 0 from
 * delete and update.
 */
package midevel.sample.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri

class BaseContentProvider : ContentProvider() {

    companion object {
        private const val MATCH_CODE = 100
        /**
         * The root code is NO_MATCH, so only the URI added in onCreate produces MATCH_CODE.
         */
        private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    }

    private lateinit var dbHelper: BaseDatabaseHelper

    override fun onCreate(): Boolean {
        uriMatcher.addURI("midevel.sdk.sample.provider", "call_record", MATCH_CODE)
        // The helper's onCreate builds the table and index the first time the database is opened,
        // not here.
        dbHelper = BaseDatabaseHelper(context, "Control.db", null, 1)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val db = dbHelper.readableDatabase
        var cursor: Cursor? = null
        when (uriMatcher.match(uri)) {
            MATCH_CODE -> {
                cursor = db.query("call_record",projection,selection,selectionArgs,null,null,sortOrder)
            }
        }
        return cursor
    }

    override fun getType(uri: Uri): String? {
        when (uriMatcher.match(uri)) {
            MATCH_CODE -> {
                return "vnd.android.cursor.dir/midevel.sdk.sample.provider.call_record"
            }
        }
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val db = dbHelper.writableDatabase
        var uriReturn : Uri? = null
        when(uriMatcher.match(uri)){
            MATCH_CODE -> {
                val newId = db.insert("call_record", null, values)
                uriReturn = Uri.parse("content://midevel.sdk.sample.provider/call_record/$newId")
            }
        }
        return uriReturn
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val db = dbHelper.writableDatabase
        var deleteRows = 0
        when (uriMatcher.match(uri)) {
            MATCH_CODE -> {
                deleteRows = db.delete("call_record", selection, selectionArgs)
            }
        }
        return deleteRows
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val db = dbHelper.writableDatabase
        var updateRows = 0
        when (uriMatcher.match(uri)) {
            MATCH_CODE -> {
                updateRows = db.update("call_record", values, selection, selectionArgs)
            }
        }
        return updateRows
    }
}
