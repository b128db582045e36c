/*
 * Exposes suggestion rows for query, insert, update and delete, and a second data set for reading
 * only, through Android's content provider interface. Each entry point matches the URI against
 * MATCHER and turns the match code into a DAO call on the YXGDataBase singleton. After each write
 * it notifies the content resolver on the same URI, so cursors registered in query can reload.
 * applyBatch wraps the framework's per-operation dispatch in one database transaction, so every
 * operation in a batch passes through these same methods.
 */
package com.cyvoro.worker.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.data.AuxEEDao;
import com.cyvoro.worker.data.SuggestionDao;
import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.realm.HistorySuggestion;

import java.util.ArrayList;

public class YXGContentProvider extends ContentProvider {

    /**
     * Every URI below, the matcher patterns and the MIME types in getType are built from
     * AUTHORITY, so it must equal the authority the provider is registered under.
     */
    public static final String AUTHORITY = "com.cyvoro.worker.sunrain.content.provider";

    /**
     * Match codes returned by MATCHER: DIR codes mean the bare collection path, and ITEM codes
     * mean that path plus one more segment, which is read as a numeric id.
     */
    private static final int CODE_SUGGEST_DIR = 1;
    private static final int CODE_SUGGEST_ITEM = 2;
    private static final int CODE_AUXEE_DIR = 3;
    private static final int CODE_AUXEE_ITEM = 4;

    private static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);
    /**
     * Only URI_SUGGESTION and URI_AUXEE have paths registered in MATCHER. Any of the other URIs
     * passed to this provider gets NO_MATCH and ends in IllegalArgumentException.
     */
    public static final Uri URI_LOCATION = BASE_URI.buildUpon().appendPath("location").build();
    public static final Uri URI_VIEWED = BASE_URI.buildUpon().appendPath("uploaded").build();
    public static final Uri URI_ORDER = BASE_URI.buildUpon().appendPath("orderlist").build();
    public static final Uri URI_URL = BASE_URI.buildUpon().appendPath("url_file").build();
    public static final Uri URI_ORDER_PIC = BASE_URI.buildUpon().appendPath("order_pic_list").build();
    public static final Uri URI_ORDER_SALE = BASE_URI.buildUpon().appendPath("order_sale").build();
    public static final Uri URI_FINISH_ORDER = BASE_URI.buildUpon().appendPath("finish_order").build();
    public static final Uri URI_MACHINE = BASE_URI.buildUpon().appendPath("order_machine").build();
    public static final Uri URI_SUGGESTION = BASE_URI.buildUpon().appendPath("suggestions").build();
    public static final Uri URI_AUXEE = BASE_URI.buildUpon().appendPath("auxeedata").build();

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "suggestions", CODE_SUGGEST_DIR);
        // "*" matches any single segment, not only digits. So suggestions/abc is matched here and
        // then fails in ContentUris.parseId with NumberFormatException, not with the unknown-URI
        // error.
        MATCHER.addURI(AUTHORITY, "suggestions/*", CODE_SUGGEST_ITEM);
        MATCHER.addURI(AUTHORITY, "auxeedata", CODE_AUXEE_DIR);
        MATCHER.addURI(AUTHORITY, "auxeedata/*", CODE_AUXEE_ITEM);
    }

    @Override
    public boolean onCreate() {
        // No setup happens here, because each call fetches the database through
        // YXGDataBase.getInstance(); creation therefore always reports success.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        int code = MATCHER.match(uri);

        Context context = getContext();
        // getContext() is null before the provider is attached. In that state null is returned
        // before the match code is checked, so an unknown URI is not reported.
        if (context == null) {
            return null;
        }

        if (code == CODE_SUGGEST_DIR || code == CODE_SUGGEST_ITEM) {
            SuggestionDao dao = YXGDataBase.getInstance().suggestion();
            final Cursor cursor;
            if (code == CODE_SUGGEST_DIR) {
                // 返回一个Cursor
                cursor = dao.selectAllCursor();
            } else {
                // parseId reads the last path segment as a long, so suggestions/42 selects id 42.
                // Neither branch applies projection, selection, selectionArgs or sortOrder.
                cursor = dao.selectById(ContentUris.parseId(uri));
            }
            // Registering the URI lets the notifyChange calls in insert, update, delete and
            // bulkInsert reach observers of this cursor.
            cursor.setNotificationUri(context.getContentResolver(), uri);
            return cursor;
        } else if (code == CODE_AUXEE_DIR || code == CODE_AUXEE_ITEM) {
            AuxEEDao dao = YXGDataBase.getInstance().auxEE();
            final Cursor cursor;
            if (code == CODE_AUXEE_DIR) {
                // No method in this provider writes to or calls notifyChange for the auxiliary
                // paths.
                cursor = dao.selectAll();
            } else {
                cursor = dao.selectById(ContentUris.parseId(uri));
            }
            cursor.setNotificationUri(context.getContentResolver(), uri);
            return cursor;
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /**
     * 获取uri的类型定义
     *
     * @param uri uri
     * @return mime type
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Types follow the Android convention: vnd.android.cursor.dir for a collection and
        // vnd.android.cursor.item for one row, with the authority and table name as the subtype.
        switch (MATCHER.match(uri)) {
            case CODE_SUGGEST_DIR:
                return "vnd.android.cursor.dir/" + AUTHORITY + ".suggestions";
            case CODE_SUGGEST_ITEM:
                return "vnd.android.cursor.item/" + AUTHORITY + ".suggestions";
            case CODE_AUXEE_DIR:
                return "vnd.android.cursor.dir/" + AUTHORITY + ".auxeedata";
            case CODE_AUXEE_ITEM:
                return "vnd.android.cursor.item/" + AUTHORITY + ".auxeedata";
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        int code = MATCHER.match(uri);
        // Only the suggestions collection accepts inserts. HistorySuggestion.fromContentValues
        // decides which keys in values are read.
        if (code == CODE_SUGGEST_DIR) {
            Context context = getContext();
            if (context == null) {
                return null;
            }
            HistorySuggestion suggestion = HistorySuggestion.fromContentValues(values);
            long id = YXGDataBase.getInstance().suggestion().insert(suggestion);

            context.getContentResolver().notifyChange(uri, null);

            // The DAO's new id is appended, so id 7 gives suggestions/7, which query, update and
            // delete accept.
            return ContentUris.withAppendedId(uri, id);
        } else {
            // aux目前只有从数据库向外的查询
            if (code == CODE_SUGGEST_ITEM || code == CODE_AUXEE_ITEM || code == CODE_AUXEE_DIR) {
                throw new IllegalArgumentException("Invalid URI, cannot insert with ID: " + uri);
            }
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] args) {
        int code = MATCHER.match(uri);
        // Deletion needs an id: the collection URI is refused, and selection and args are never
        // consulted.
        if (code == CODE_SUGGEST_DIR) {
            throw new IllegalArgumentException("Invalid URI, cannot update without ID" + uri);
        } else if (code == CODE_SUGGEST_ITEM) {
            Context context = getContext();
            if (context == null) {
                return 0;
            }
            SuggestionDao dao = YXGDataBase.getInstance().suggestion();
            // count is the number of rows removed, 0 when no row has that id; the notification
            // fires either way.
            int count = dao.deleteById(ContentUris.parseId(uri));
            context.getContentResolver().notifyChange(uri, null);
            return count;
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] args) {
        int code = MATCHER.match(uri);
        // Updates work on one row at a time, and selection and args are ignored.
        if (code == CODE_SUGGEST_DIR) {
            throw new IllegalArgumentException("Invalid URI, cannot update without ID" + uri);
        } else if (code == CODE_SUGGEST_ITEM) {
            Context context = getContext();
            if (context == null) {
                return 0;
            }
            HistorySuggestion suggestion = HistorySuggestion.fromContentValues(values);
            // The id from the URI replaces any id carried in values, so the row written is always
            // the one the URI names.
            suggestion.id = ContentUris.parseId(uri);
            int count = YXGDataBase.getInstance().suggestion().update(suggestion);

            context.getContentResolver().notifyChange(uri, null);
            return count;
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @NonNull
    @Override
    public ContentProviderResult[] applyBatch(@NonNull ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        Context context = getContext();
        if (context == null) {
            // With no context nothing is applied, and an empty result array is returned whatever
            // the operations.
            return new ContentProviderResult[0];
        }
        YXGDataBase db = YXGDataBase.getInstance();

        // super.applyBatch calls this provider's insert, update and delete for each operation, so
        // their DAO writes all run inside this transaction. If any operation throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] valuesArray) {
        int code = MATCHER.match(uri);
        if (code == CODE_SUGGEST_DIR) {
            Context context = getContext();
            if (context == null) {
                return 0;
            }
            YXGDataBase db = YXGDataBase.getInstance();

            // Each ContentValues becomes the HistorySuggestion at the same index. The whole array
            // goes to insertAll in one DAO call, followed by a single notification instead of one
            // per row.
            HistorySuggestion[] suggestions = new HistorySuggestion[valuesArray.length];
            for (int i = 0; i < valuesArray.length; ++i) {
                suggestions[i] = HistorySuggestion.fromContentValues(valuesArray[i]);
            }
            long[] ids = db.suggestion().insertAll(suggestions);
            context.getContentResolver().notifyChange(uri, null);
            // The count returned is the length of the id array from insertAll; it is 0 for an
            // empty values array.
            return ids.length;
        } else if (code == CODE_SUGGEST_ITEM) {
            throw new IllegalArgumentException("Invalid URI, cannot insert with ID: " + uri);
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }
}
