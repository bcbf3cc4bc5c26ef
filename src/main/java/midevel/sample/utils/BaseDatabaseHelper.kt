package midevel.sample.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.util.Log
import com.blankj.utilcode.util.SPStaticUtils

class BaseDatabaseHelper(context: Context?, name: String?,
                            factory: SQLiteDatabase.CursorFactory?, version: Int) : SQLiteOpenHelper(context, name, factory, version) {

    companion object{
        private const val TAG = "BaseDatabaseHelper"

        private const val CREATE_CALL_RECORD = "create table if not exists call_record(" +
                "id integer primary key autoincrement," +
                "account varchar(50)," +
                "name varchar(50)," +
                "number varchar(50)," +
                "type varchar(50)," +
                "time varchar(50)," +
                "callId varchar(100)," +
                "duration varchar(100))"
    }

    /**
     * Left uninitialised when the constructor gets a null Context; any resolver helper then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    init {
        if (context != null) {
            mContext = context
        }
    }

    override fun onCreate(db: SQLiteDatabase?) {
        if (db != null) {
            db.execSQL(CREATE_CALL_RECORD)
            // Covers lookups on id and number together, and runs once, with the table, when the
            // database file is first created.
            db.execSQL("CREATE INDEX call_idx ON call_record (id,number);")
            Log.i(TAG, "create succeed!!")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    fun insert(values: ContentValues, table: String) {
        val uri = Uri.parse("content://midevel.sdk.sample.provider/${table}")
        mContext.contentResolver.insert(uri, values)
    }

    fun query(table: String):List<ContentValues> {
        return query(table, null)
    }

    fun query(table: String, selection : String?): List<ContentValues> {
        val uri = Uri.parse("content://midevel.sdk.sample.provider/${table}")
        val account = SPStaticUtils.getString("reg_username")

        var cursor: Cursor? = null
        // 只查询当前登录账号的记录
        val selectionParamer : String?
        if (selection != null){
            // For example, selection "type = 'out'" becomes "type = 'out' and account = ?"; a null
            // or empty selection leaves only the account filter, and the account is the single
            // bound argument.
            selectionParamer = if (selection.isNotEmpty()){
                "$selection and account = ?"
            }else{
                " account = ?"
            }
        }else{
            selectionParamer = " account = ?"
        }

        // Sorting by id desc puts the most recently inserted records first.
        cursor = mContext.contentResolver.query(uri, null, selectionParamer, arrayOf(account), "id desc")

        val list = ArrayList<ContentValues>()
        // A null cursor or one with no rows gives an empty list; each row is copied column by
        // column as strings, so the cursor can be closed before returning.
        cursor?.apply {
            while (moveToNext()) {
                val values = ContentValues()
                values.put("id",getString(getColumnIndex("id")))
                values.put("name",getString(getColumnIndex("name")))
                values.put("account",getString(getColumnIndex("account")))
                values.put("number",getString(getColumnIndex("number")))
                values.put("type",getString(getColumnIndex("type")))
                values.put("time",getString(getColumnIndex("time")))
                values.put("duration",getString(getColumnIndex("duration")))
                values.put("callId",getString(getColumnIndex("callId")))
                list.add(values)
            }
        }
        cursor?.close()
        return list
    }

    /**
     * 更新指定callId数据
     * @param values 更新内容
     * @param table 表名字
     * @param callId callid值
     */
    fun update(values: ContentValues, table: String, callId : String) {
        val uri = Uri.parse("content://midevel.sdk.sample.provider/${table}")
        // Matches every row with this callId, not just one.
        mContext.contentResolver.update(uri, values, "callId = ?", arrayOf(callId))
    }

    /**
     * 删除指定id数据
     * @param table 表名字
     * @param deleteId 指定id
     */
    fun delete(table: String, deleteId : String) {
        val uri = Uri.parse("content://midevel.sdk.sample.provider/${table}")
        mContext.contentResolver.delete(uri, "id = ?", arrayOf(deleteId))
    }
}
