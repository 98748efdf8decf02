package com.taltevo.android.cache.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;

import java.util.ArrayList;

public class CacheProvider extends ContentProvider {

    public static final String FUNCTION_CACHE                   = StringFog.decrypt("");
    public static final UriMatcher uriMatcher                                = new UriMatcher(UriMatcher.NO_MATCH);

    public static final ArrayList<ProviderItem> providerItems                = new ArrayList<>();

    public static class CacheUri {
        public static Uri CONTENT_USER_URI;
        public static Uri CONTENT_NGROUP;
        public static Uri CONTENT_DRAFT;
        public static Uri BASE_MESSAGE;
        public static Uri CONVERSATION_MESSAGE;
        public static Uri SESSION_STORE;
        public static Uri MESSAGE_SNAPSHOT;
        public static Uri ASSIST_INFO;
        public static Uri CONVERSATION_BLACKLIST;
        public static Uri CONTENT_POST;
        public static Uri CONTENT_GROUP_MANAGER_APPLY;
        public static Uri CONTENT_GROUP_MEMBER_APPLY;
        public static Uri CONTENT_LAUNCHPAD_LAYOUT;
        public static Uri CONTENT_STANDARD_LAUNCHPAD_LAYOUT;
        public static Uri CONTENT_STANDARD_BANNER;
        public static Uri PATH_REFERENCE;
        public static Uri QRCODE;
        public static Uri CONTACT;
        public static Uri CONTENT_TOPIC_QUERY_FILTER;
        public static Uri CONTENT_TOPIC_SEND_SCOPE;
        public static Uri CONTENT_BULLETIN_FILTER_CACHE;
        public static Uri ACTIVITY;
        public static Uri CONTENT_WIFI_SETTING_LIST_CACHE;
        public static Uri CONTENT_NEWS_CACHE;
        public static Uri BRIDETIA_LOG_CACHE;
        public static Uri ACTIVITY_CATEGORY_CACHE;
        public static Uri SERVICE_ALLIANCE_CACHE;
        public static Uri APARTMENT_CACHE;
        public static Uri APPROVAL_CACHE;
        public static Uri GROUP_MEMBERS_CACHE;
        public static Uri COMMUNITY_MAP_CACHE;
        public static Uri PUNCH_MONTH_STATUS_CACHE;
        public static Uri PUNCH_DAY_STATUS_CACHE;
        public static Uri WORKFLOW_SEAERCH;
        public static Uri ORGANIZATION_CACHE;
        public static Uri SCENCE_CONTACT_V2_CACHE;
        public static Uri ENTERPRISE_DETAIL_CACHE;
        public static Uri LAUNCHPAD_OPPUSH_CACHE;
        public static Uri LAUNCHPAD_APPS_CACHE;
        public static Uri COMMUNITY;
        public static Uri ADDRESS;
        public static Uri LAUNCHPAD_MORE_ACTION;
        public static Uri COMMUNITY_BIZ;
        public static Uri LAUNCHPAD_APP_CATEGORY_CACHE;
        public static Uri AUTH_COMMUNITY_CACHE;
        public static Uri AUTH_BUILDING_CACHE;
        public static Uri AUTH_CITY_CACHE;
        public static Uri STANDARD_BULLETINS_CACHE;
        public static Uri BULLETIN_CACHE;
        public static Uri ACCOUNT_ORGANIZATION_CACHE;
        public static Uri RESOURCE_RESERVE_CARD_EXT_CACHE;
        public static Uri SERVICE_ALLIANCE_EXT_CACHE;
        public static Uri FLOWCASE_CACHE;
        public static Uri OA_ASSOCIATES_DYNAMIC_CACHE;
        public static Uri CONVERSATION_EDIT_TEXT_CACHE;
        public static Uri OA_PUNCH_DAY_STATUS_CACHE;
        public static Uri OA_ENTERPRISE_NOTICE_CACHE;
        public static Uri OA_CONTACTS_CACHE;
        public static Uri OA_ORGANIZATION_CACHE;
        public static Uri OA_ASSOCIATES_CARD_CACHE;
        public static Uri SESSION_IDENTIFIER_CACHE;
        public static Uri REMIND_CACHE;
        public static Uri REMIND_RED_BADGES;
        public static Uri REMIND_TRUSTEES;
        public static Uri REMIND_TRUSTEES_ME;
        public static Uri REMIND_BROWSING_LOGS;
        public static Uri REMIND_FILTER_SETTINGS;
        public static Uri USER_BADGE_COUNTER;
        public static Uri REMIND_COLLEAGUE_TABLE;
        public static Uri TASK;
        public static Uri TASK_GROUPING;
        public static Uri LAUNCHPAD_SERVICE_CONTENT_CACHE;

        public static void init(String authority) {
            CONTENT_USER_URI = Uri.parse(authority + "");
            CONTENT_NGROUP = Uri.parse(authority + "");
            CONTENT_DRAFT = Uri.parse(authority + "");
            BASE_MESSAGE = Uri.parse(authority + "");
            CONVERSATION_MESSAGE = Uri.parse(authority + "");
            SESSION_STORE = Uri.parse(authority + "");
            MESSAGE_SNAPSHOT = Uri.parse(authority + "");
            ASSIST_INFO = Uri.parse(authority + "");
            CONVERSATION_BLACKLIST = Uri.parse(authority + "");
            CONTENT_POST = Uri.parse(authority + "");
            CONTENT_GROUP_MANAGER_APPLY = Uri.parse(authority + "");
            CONTENT_GROUP_MEMBER_APPLY = Uri.parse(authority + "");
            CONTENT_LAUNCHPAD_LAYOUT = Uri.parse(authority + "");
            CONTENT_STANDARD_LAUNCHPAD_LAYOUT = Uri.parse(authority + "");
            CONTENT_STANDARD_BANNER = Uri.parse(authority + "");
            PATH_REFERENCE = Uri.parse(authority + "");
            QRCODE = Uri.parse(authority + "");
            CONTACT = Uri.parse(authority + "");
            CONTENT_TOPIC_QUERY_FILTER = Uri.parse(authority + "");
            CONTENT_TOPIC_SEND_SCOPE = Uri.parse(authority + "");
            CONTENT_BULLETIN_FILTER_CACHE = Uri.parse(authority + "");
            ACTIVITY = Uri.parse(authority + "");
            CONTENT_WIFI_SETTING_LIST_CACHE = Uri.parse(authority + "");
            CONTENT_NEWS_CACHE = Uri.parse(authority + "");
            BRIDETIA_LOG_CACHE = Uri.parse(authority + "");
            ACTIVITY_CATEGORY_CACHE = Uri.parse(authority + "");
            SERVICE_ALLIANCE_CACHE = Uri.parse(authority + "");
            APARTMENT_CACHE = Uri.parse(authority + "");
            APPROVAL_CACHE = Uri.parse(authority + "");
            GROUP_MEMBERS_CACHE = Uri.parse(authority + "");
            COMMUNITY_MAP_CACHE = Uri.parse(authority + "");
            PUNCH_MONTH_STATUS_CACHE = Uri.parse(authority + "");
            PUNCH_DAY_STATUS_CACHE = Uri.parse(authority + "");
            WORKFLOW_SEAERCH = Uri.parse(authority + "");
            ORGANIZATION_CACHE = Uri.parse(authority + "");
            SCENCE_CONTACT_V2_CACHE = Uri.parse(authority + "");
            ENTERPRISE_DETAIL_CACHE = Uri.parse(authority + "");
            LAUNCHPAD_OPPUSH_CACHE = Uri.parse(authority + "");
            LAUNCHPAD_APPS_CACHE = Uri.parse(authority + "");
            LAUNCHPAD_APP_CATEGORY_CACHE = Uri.parse(authority + "");
            COMMUNITY = Uri.parse(authority + "");
            ADDRESS = Uri.parse(authority + "");
            LAUNCHPAD_MORE_ACTION = Uri.parse(authority + "");
            COMMUNITY_BIZ = Uri.parse(authority + "");
            AUTH_COMMUNITY_CACHE = Uri.parse(authority + "");
            AUTH_BUILDING_CACHE = Uri.parse(authority + "");
            AUTH_CITY_CACHE = Uri.parse(authority + "");
            STANDARD_BULLETINS_CACHE = Uri.parse(authority + "");
            BULLETIN_CACHE = Uri.parse(authority + "");
            ACCOUNT_ORGANIZATION_CACHE = Uri.parse(authority + "");
            RESOURCE_RESERVE_CARD_EXT_CACHE = Uri.parse(authority + "");
            SERVICE_ALLIANCE_EXT_CACHE = Uri.parse(authority + "");
            FLOWCASE_CACHE = Uri.parse(authority + "");
            OA_ASSOCIATES_DYNAMIC_CACHE = Uri.parse(authority + "");
            CONVERSATION_EDIT_TEXT_CACHE = Uri.parse(authority + "");
            OA_PUNCH_DAY_STATUS_CACHE = Uri.parse(authority + "");
            OA_ENTERPRISE_NOTICE_CACHE = Uri.parse(authority + "");
            OA_CONTACTS_CACHE = Uri.parse(authority + "");
            OA_ORGANIZATION_CACHE = Uri.parse(authority + "");
            OA_ASSOCIATES_CARD_CACHE = Uri.parse(authority + "");
            SESSION_IDENTIFIER_CACHE = Uri.parse(authority + "");
            REMIND_CACHE = Uri.parse(authority + "");
            REMIND_RED_BADGES = Uri.parse(authority + "");
            REMIND_TRUSTEES = Uri.parse(authority + "");
            REMIND_TRUSTEES_ME = Uri.parse(authority + "");
            REMIND_BROWSING_LOGS = Uri.parse(authority + "");
            REMIND_FILTER_SETTINGS = Uri.parse(authority + "");
            USER_BADGE_COUNTER = Uri.parse(authority + "");
            REMIND_COLLEAGUE_TABLE = Uri.parse(authority + "");
            TASK = Uri.parse(authority + "");
            TASK_GROUPING = Uri.parse(authority + "");
            LAUNCHPAD_SERVICE_CONTENT_CACHE = Uri.parse(authority + "");
        }
    }

    // Restricts every selection to the current user's rows.
    public final String buildSelection(String selection) {
        long uid = UserInfoCache.getUid();
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt(""));
        sb.append('=');
        sb.append(uid);
        if (selection != null && selection.length() > 0) {
            sb.append(StringFog.decrypt(""));
            sb.append('(');
            sb.append(selection);
            sb.append(')');
        }
        return sb.toString();
    }

    public CacheDBHelper dbHelper;

    @Override
    public boolean onCreate() {

        Context context = getContext();
        String authority = "";
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            authority = info.metaData.getString(StringFog.decrypt(""));
            CacheUri.init(StringFog.decrypt("") + authority + StringFog.decrypt(""));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        ArrayList<ProviderItem> collection = providerItems;
        collection.add(new ProviderItem(CacheUri.CONTENT_NGROUP, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_GROUP_MANAGER_APPLY, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_GROUP_MEMBER_APPLY, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.BASE_MESSAGE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONVERSATION_MESSAGE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.SESSION_STORE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.MESSAGE_SNAPSHOT, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.ASSIST_INFO, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONVERSATION_BLACKLIST, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_POST, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_STANDARD_BANNER, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.PATH_REFERENCE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.QRCODE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTACT, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_TOPIC_QUERY_FILTER, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_TOPIC_SEND_SCOPE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_BULLETIN_FILTER_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.ACTIVITY, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_WIFI_SETTING_LIST_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONTENT_NEWS_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.BRIDETIA_LOG_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.ACTIVITY_CATEGORY_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.SERVICE_ALLIANCE_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.APARTMENT_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.APPROVAL_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.GROUP_MEMBERS_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.COMMUNITY_MAP_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.ORGANIZATION_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.SCENCE_CONTACT_V2_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.WORKFLOW_SEAERCH, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.ENTERPRISE_DETAIL_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.LAUNCHPAD_OPPUSH_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.LAUNCHPAD_APPS_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.COMMUNITY, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.ADDRESS, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.LAUNCHPAD_MORE_ACTION, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.COMMUNITY_BIZ, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.LAUNCHPAD_APP_CATEGORY_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.AUTH_COMMUNITY_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.AUTH_BUILDING_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.AUTH_CITY_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.STANDARD_BULLETINS_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.BULLETIN_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.ACCOUNT_ORGANIZATION_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.RESOURCE_RESERVE_CARD_EXT_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.SERVICE_ALLIANCE_EXT_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.FLOWCASE_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.OA_ASSOCIATES_DYNAMIC_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.CONVERSATION_EDIT_TEXT_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.OA_ENTERPRISE_NOTICE_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.OA_CONTACTS_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.OA_ORGANIZATION_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.OA_ASSOCIATES_CARD_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.SESSION_IDENTIFIER_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.REMIND_CACHE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.REMIND_RED_BADGES, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.REMIND_TRUSTEES, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.REMIND_TRUSTEES_ME, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.REMIND_BROWSING_LOGS, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.REMIND_FILTER_SETTINGS, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.USER_BADGE_COUNTER, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.REMIND_COLLEAGUE_TABLE, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.TASK, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.TASK_GROUPING, StringFog.decrypt("")));
        collection.add(new ProviderItem(CacheUri.LAUNCHPAD_SERVICE_CONTENT_CACHE, StringFog.decrypt("")));

        // Register the URIs that this ContentProvider will accept
        int size = collection.size();
        ProviderItem item;
        for (int i = 0; i < size; i++) {
            item = providerItems.get(i);
            uriMatcher.addURI(item.uri.getAuthority(), item.uri.getLastPathSegment(), i * 2);
            uriMatcher.addURI(item.uri.getAuthority(), item.uri.getLastPathSegment() + StringFog.decrypt(""), i * 2 + 1);
        }

        dbHelper = CacheDBHelper.getInstance(getContext());

        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (FUNCTION_CACHE.equals(method)) {
            final Uri uri = (Uri) extras.getParcelable(StringFog.decrypt(""));
            final String selection = extras.getString(StringFog.decrypt(""));
            String[] strArrWhere = extras.getStringArray(StringFog.decrypt(""));
            final ContentValues[] insertFiles = (ContentValues[]) extras.getParcelableArray(StringFog.decrypt(""));

            deleteTHENbulkInsert(uri, selection, strArrWhere, insertFiles);

            return null;
        }

        return super.call(method, arg, extras);
    }

    @Override
    public int bulkInsert(Uri dbTaskUri, ContentValues[] values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            throw new IllegalStateException("" + dbTaskUri);
        }

        String tableName = getTableName(dbTaskUri);
        db.beginTransaction();
        long uid = UserInfoCache.getUid();
        int length;
        try {
            length = values.length;
            for (int i = 0; i < length; i++) {
                if (values[i] != null) {
                    values[i].put(StringFog.decrypt(""), uid);
                    values[i].put(StringFog.decrypt(""), 0x9c);
                    db.insert(tableName, null, values[i]);
                }
            }

            db.setTransactionSuccessful();
            if (length > 0) {
                notifyChange(dbTaskUri);
            }
        } finally {
            db.endTransaction();
        }

        return length;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // If this is a row query, limit the result set to the passed in row.
        if (uriMatcher.match(uri) % 2 != 0) {
            String rowID = uri.getPathSegments().get(1);
            queryBuilder.appendWhere(StringFog.decrypt("") + rowID);
        }

        String tableName = getTableName(uri);
        queryBuilder.setTables(tableName);

        selection = buildSelection(selection);

        Cursor cursor = queryBuilder.query(db, projection, selection,
                selectionArgs, null, null, sortOrder, uri.getQueryParameter(StringFog.decrypt("")));

        return cursor;
    }

    @Override
    public synchronized int delete(Uri dbTaskUri, String arg1, String[] args) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count = 0;
        try {
            db.beginTransaction();

            String tableName = getTableName(dbTaskUri);

            String selection = arg1;
            switch (uriMatcher.match(dbTaskUri) % 2) {
                case 1:
                    String rowID = dbTaskUri.getPathSegments().get(1);
                    selection = StringFog.decrypt("") + rowID
                            + (!TextUtils.isEmpty(arg1) ? StringFog.decrypt("") + arg1 + ")" : "");
                    break;
                default:
                    break;
            }

            if (selection == null) {
                selection = StringFog.decrypt("");
            }

            selection = buildSelection(selection);

            count = db.delete(tableName, selection, args);

            db.setTransactionSuccessful();

            if (count > 0) {
                notifyChange(dbTaskUri);
            }
        } finally {
            db.endTransaction();
        }

        return count;
    }

    public synchronized void deleteTHENbulkInsert(Uri dbTaskUri, String selection, String[] args,
                                                  ContentValues[] values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            throw new IllegalStateException(StringFog.decrypt("") + dbTaskUri);
        }

        String tableName = getTableName(dbTaskUri);
        long uid = UserInfoCache.getUid();
        try {
            db.beginTransaction();
            String selectionDelete = selection;
            switch (uriMatcher.match(dbTaskUri) % 2) {
                case 1:
                    String rowID = dbTaskUri.getPathSegments().get(1);
                    selectionDelete = StringFog.decrypt("") + rowID
                            + (!TextUtils.isEmpty(selection) ? StringFog.decrypt("") + selection + ")" : "");
                    break;
                default:
                    break;
            }

            if (selectionDelete == null) {
                selectionDelete = StringFog.decrypt("");
            }

            selection = buildSelection(selectionDelete);
            int delete = db.delete(tableName, selection, args);
            int length = values.length;
            for (int i = 0; i < length; i++) {
                if (values[i] != null) {
                    values[i].put(StringFog.decrypt(""), uid);
                    values[i].put(StringFog.decrypt(""), 0x9c);
                    db.insert(tableName, null, values[i]);
                }
            }

            db.setTransactionSuccessful();
            if (delete + length > 0) {
                notifyChange(dbTaskUri);
            }
        } finally {
            db.endTransaction();
        }
    }

    public final String getTableName(Uri dbTaskUri) {
        int matchID = uriMatcher.match(dbTaskUri);
        if (matchID < 0) {
            throw new IllegalArgumentException("" + dbTaskUri);
        }
        ProviderItem item = providerItems.get(matchID / 2);
        return item.name;
    }

    public final Uri getContentUri(Uri dbTaskUri) {
        int matchID = uriMatcher.match(dbTaskUri);
        if (matchID < 0) {
            throw new IllegalArgumentException("" + dbTaskUri);
        }
        ProviderItem item = providerItems.get(matchID / 2);
        return item.uri;
    }

    @Override
    public String getType(Uri dbTaskUri) {

        int matchID = uriMatcher.match(dbTaskUri);
        if (matchID < 0) {
            throw new IllegalArgumentException("" + dbTaskUri);
        }
        ProviderItem item = providerItems.get(matchID / 2);
        return item.getMimeType();
    }

    @Override
    public synchronized Uri insert(Uri dbTaskUri, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Uri newTaskUri;

        try {
            db.beginTransaction();

            String tableName = getTableName(dbTaskUri);

            values.put(StringFog.decrypt(""), UserInfoCache.getUid());
            values.put(StringFog.decrypt(""), 0x9c);

            long rowID = db.insert(tableName, null, values);

            db.setTransactionSuccessful();

            if (rowID <= -1) {
                return null;
            }
            newTaskUri = ContentUris.withAppendedId(getContentUri(dbTaskUri), rowID);

            notifyChange(newTaskUri);
        } finally {
            db.endTransaction();
        }


        return newTaskUri;
    }

    @Override
    public synchronized int update(Uri dbTaskUri, ContentValues values,
                                   String selection,
                                   String[] args) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count;
        try {
            db.beginTransaction();

            String tableName = getTableName(dbTaskUri);
            switch (uriMatcher.match(dbTaskUri) % 2) {
                case 1:
                    String rowID = dbTaskUri.getPathSegments().get(1);
                    selection = StringFog.decrypt("") + rowID
                            + (!TextUtils.isEmpty(selection) ? StringFog.decrypt("") + selection + ")" : "");
                    break;
                default:
                    break;
            }

            selection = buildSelection(selection);
            values.put(StringFog.decrypt(""), UserInfoCache.getUid());
            values.put(StringFog.decrypt(""), 0x9C);
            count = db.update(tableName, values, selection, args);

            if (count > 0) {
                notifyChange(dbTaskUri);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }


        return count;
    }

    public final void notifyChange(Uri dbTaskUri) {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(dbTaskUri, null);
        }
    }

    public static class ProviderItem {

        public Uri uri;
        public String name;

        public ProviderItem(Uri uri, String name) {
            this.name = name;
            this.uri = uri;
        }

        public String getMimeType() {
            return StringFog.decrypt("") + uri.getLastPathSegment();
        }

    }

}
