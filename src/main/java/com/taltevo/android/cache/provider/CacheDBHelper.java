package com.taltevo.android.cache.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.CommunityBizCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.cache.ConversationBlackListCache;
import com.taltevo.android.cache.LaunchPadAppCategoryCache;
import com.taltevo.android.cache.LaunchPadMoreActionCache;
import com.taltevo.android.cache.LaunchPadOPPushCache;
import com.taltevo.android.cache.TaskCache;
import com.taltevo.android.cache.TaskGroupingCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;

import java.util.ArrayList;

public class CacheDBHelper extends SQLiteOpenHelper {
    
    public static CacheDBHelper instance;
    public static final int DATABASE_VERSION = 156;
    public static final String KEY_LOGIN_ACCOUNT = StringFog.decrypt("");
    public static final String KEY_TABLE_VERSION = StringFog.decrypt("");


    public static final String TAG = CacheDBHelper.class.getSimpleName();

    /**
     * ！！！
     * 维护需要改变schema的表名
     * 在升级会尝试重建改变
     */
    public static String[] tableNames = new String[]{
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt(""),
            StringFog.decrypt("")
    };


    public CacheDBHelper(Context context) {
        super(context, StringFog.decrypt(""), null, DATABASE_VERSION);
    }

    public synchronized static CacheDBHelper getInstance(Context context) {
        if(instance == null) {
            instance = new CacheDBHelper(context);
        }

        return instance;
    }

    public synchronized static void destroyInstance(){
        if(instance != null){
            instance.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        ELog.d(TAG, StringFog.decrypt(""));

        createTables(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        clearAllTableInfo(db);
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion < 149) {
            try {
                db.execSQL(StringFog.decrypt(""));
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < newVersion) {
            /*
             * 备份表
             */
            for (String tableName : tableNames) {
                Cursor cursor = db.rawQuery(StringFog.decrypt(""), new String[]{tableName});

                if (cursor != null && cursor.getCount() != 0) {
                    db.execSQL(StringFog.decrypt("") + tableName + StringFog.decrypt("") + tableName);
                }

                Utils.close(cursor);
            }

            /*
             * 删除旧表
             */
            String dropSQL = StringFog.decrypt("");
            Cursor cursor = db.rawQuery(dropSQL, null);

            String[] oldTableNames = null;
            if (cursor != null) {
                int count = cursor.getCount();
                oldTableNames = new String[count];

                int i = 0;
                while (cursor.moveToNext()) {
                    String type = cursor.getString(0);
                    String name = cursor.getString(1);

                    if (name != null && name.startsWith(StringFog.decrypt("")) ||
                            StringFog.decrypt("").equals(name) ||
                            StringFog.decrypt("").equals(name))
                        continue;

                    dropSQL = String.format(StringFog.decrypt(""), type, name);
                    oldTableNames[i++] = dropSQL;
                }
            }

            Utils.close(cursor);

            if (oldTableNames != null) {
                for (String drop : oldTableNames) {
                    if(drop != null)
                        db.execSQL(drop);
                }
            }
			
			/*
             * 创建新表
			 */
            createTables(db);

            /*
             * 恢复备份数据
             */
            for (String tableName : tableNames) {

                String sel = "" + tableName;

                ArrayList<String> oldDate = queryColumnValues(db, sel);
                ArrayList<String> newDate = queryColumnValues(db, tableName);

                if (oldDate != null) {
                    oldDate.retainAll(newDate);//获取交集

                    StringBuilder cols = new StringBuilder();

                    for (String colName : oldDate) {
                        cols.append(colName).append("");
                    }


                    if (cols.lastIndexOf(StringFog.decrypt("")) >= 0
                            && cols.lastIndexOf(StringFog.decrypt("")) == (cols.length() - 1)) {
                        cols.deleteCharAt(cols.lastIndexOf(StringFog.decrypt("")));

                    }

                    String reserve = cols.toString();
                    String insert = StringFog.decrypt("") + tableName
                            + StringFog.decrypt("")
                            + reserve + StringFog.decrypt("") + reserve + StringFog.decrypt("") + sel;

                    db.execSQL(insert);
                }
            }

            for (String tableName : tableNames) {
                String drop = StringFog.decrypt("")
                        + tableName;
                db.execSQL(drop);
            }

        } else {
            createTables(db);
        }

    }



    /**
     * Returns the values of one column of the query result for the given table,
     * or null if that column is missing.
     */
    public ArrayList<String> queryColumnValues(SQLiteDatabase db, String tableName) {
        ArrayList<String> result = new ArrayList<String>();
        Cursor cursor = null;
        String column = StringFog.decrypt("");
        try {
            cursor = db.rawQuery(String.format(StringFog.decrypt(""), tableName), null);

            if (cursor == null)
                return result;

            int index = cursor.getColumnIndex(column);

            if (-1 == index)
                return null;

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                String colName = cursor.getString(index);
                result.add(colName);
                cursor.moveToNext();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Utils.close(cursor);
        }

        return result;
    }



    /**
     * clean up all tables
     */
    public void clearAllTableInfo(SQLiteDatabase db) {
        String sql = StringFog.decrypt("");

        String[] dropSQLs = null;

        Cursor cursor = db.rawQuery(sql, null);

        if (cursor != null) {
            dropSQLs = new String[cursor.getCount()];
            int i = 0;

            while (cursor.moveToNext()) {
                String type = cursor.getString(0);
                String name = cursor.getString(1);

                if (StringFog.decrypt("").equals(name) || StringFog.decrypt("").equals(name))
                    continue;

                sql = String.format(StringFog.decrypt(""), type, name);
                dropSQLs[i++] = sql;
            }
        }

        Utils.close(cursor);

        if (dropSQLs != null) {
            for (String dropSQL : dropSQLs) {
                if (dropSQL != null)
                    db.execSQL(dropSQL);
            }
        }


    }


    public void createTables(SQLiteDatabase db) {
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));

        db.execSQL(ConversationBlackListCache.SQL_CREATE_TABLE);

        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(LaunchPadOPPushCache.SQL_CREATE_TABLE);

        db.execSQL(CommunityCache.SQL_CREATE_TABLE);
        db.execSQL(AddressCache.SQL_CREATE_TABLE);

        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(LaunchPadMoreActionCache.SQL_CREATE_TABLE);
        db.execSQL(CommunityBizCache.SQL_CREATE_TABLE);
        db.execSQL(LaunchPadAppCategoryCache.SQL_CREATE_TABLE);

        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(TaskCache.SQL_CREATE_TABLE);
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(TaskGroupingCache.SQL_CREATE_TABLE);
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
    }
}
