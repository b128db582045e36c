/*
 * Serves a SQLite database to other components as an Android content provider. Eight fixed content
 * URIs each route query, insert, update and delete to one table. The nested helper creates and
 * migrates the schema, and the nested interfaces hold the table and column names that callers put
 * in projections, selections and ContentValues. Most insert paths are upserts: they first call
 * this provider's own update with a selection on the table's key columns, and insert a new row
 * only when that returns 0. Update and delete notify observers of the URI they were given, and
 * some insert paths also notify with the new row's URI.
 */
package com.cyvoro.worker.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.cyvoro.worker.utils.LogUtils;

/**
 * Every method matches its URI with equals() against the constants below, so the match is exact. A
 * URI with an appended row id, such as one returned by insert, matches no branch and gets the null
 * or 0 result.
 */
public class LocationProvider extends ContentProvider {
    private static final String TAG = LogUtils.makeLogTag(LocationProvider.class);

    private static final String PROVIDER_AUTHORITY = "com.cyvoro.worker.sunrain.location.provider";
    private static final Uri BASE_URI = Uri.parse("content://" + PROVIDER_AUTHORITY);

    public static final Uri URI_LOCATION = BASE_URI.buildUpon().appendPath("location").build();
    public static final Uri URI_VIEWED= BASE_URI.buildUpon().appendPath("uploaded").build();
    public static final Uri URI_ORDER= BASE_URI.buildUpon().appendPath("orderlist").build();
    public static final Uri URI_URL= BASE_URI.buildUpon().appendPath("url_file").build();
    public static final Uri URI_ORDER_PIC= BASE_URI.buildUpon().appendPath("order_pic_list").build();
    public static final Uri URI_ORDER_SALE= BASE_URI.buildUpon().appendPath("order_sale").build();
    public static final Uri URI_FINISH_ORDER= BASE_URI.buildUpon().appendPath("finish_order").build();
    public static final Uri URI_MACHINE= BASE_URI.buildUpon().appendPath("order_machine").build();

    /**
     * Assigned once in onCreate; every data method asks it for a readable or writable database per
     * call rather than caching one.
     */
    private DbHelper mDbHelper;

    @Override
    public boolean onCreate() {
        // The helper only records the database name and version here. The file is opened, and
        // created or upgraded, lazily on the first getReadableDatabase or getWritableDatabase
        // call.
        mDbHelper = new DbHelper(getContext());
        return true;
    }

    /**
     * Passes the caller's projection, selection and args straight to the table picked by the URI.
     * The sortOrder argument is not used, because each branch fixes its own descending order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor;
        if (URI_LOCATION.equals(uri)) {
            // itemid is a TEXT column, so this order compares text. For example, "9" sorts before
            // "10" in descending order.
            cursor = db.query(LocationEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, LocationEntry.COLUMN_NAME_ITEM_ID + " DESC");
            return cursor;
        }else if (URI_VIEWED.equals(uri)){
            cursor = db.query(ViewedEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, ViewedEntry.COLUMN_NAME_ITEM_ID + " DESC");
            return cursor;
        }else if (URI_ORDER.equals(uri)){
            // The remaining tables sort by _id descending, so the row with the highest row id
            // (normally the newest) comes first.
            cursor = db.query(OrderEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, OrderEntry._ID + " DESC");
            return cursor;
        }else if (URI_URL.equals(uri)){
            cursor = db.query(URLEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, URLEntry._ID + " DESC");
            return cursor;
        }else if (URI_ORDER_PIC.equals(uri)){
            cursor = db.query(OrderPicEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, OrderPicEntry._ID + " DESC");
            // SQLite cursors register for descendant URIs as well, so the row-id URI notified
            // after a new picture row also makes this cursor see a change, as does update's notify
            // on the bare URI.
            cursor.setNotificationUri(getContext().getContentResolver(),URI_ORDER_PIC);
            return cursor;
        }else if (URI_MACHINE.equals(uri)){
            cursor = db.query(MachineEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, MachineEntry._ID + " DESC");
            cursor.setNotificationUri(getContext().getContentResolver(),URI_MACHINE);
            return cursor;
        }else if (URI_ORDER_SALE.equals(uri)){
            cursor = db.query(OrderSaleEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, OrderSaleEntry._ID + " DESC");
            return cursor;
        }else if (URI_FINISH_ORDER.equals(uri)){
            cursor = db.query(FinishOrderEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, FinishOrderEntry._ID + " DESC");
            return cursor;
        }
        // An unrecognised URI yields a null cursor rather than an exception.
        return null;
    }

    /**
     * Each table reports a vnd.android.cursor.dir type, meaning a set of rows; there is no
     * single-item type because row-id URIs are not matched.
     */
    @Override
    public String getType(Uri uri) {
        if (URI_LOCATION.equals(uri)){
            return LocationEntry.MIME_TYPE;
        }else if (URI_VIEWED.equals(uri)){
            return ViewedEntry.MIME_TYPE;
        }else if (URI_ORDER.equals(uri)){
            return OrderEntry.MIME_TYPE;
        }else if (URI_URL.equals(uri)){
            return URLEntry.MIME_TYPE;
        }else if (URI_ORDER_PIC.equals(uri)){
            return OrderPicEntry.MIME_TYPE;
        }else if (URI_MACHINE.equals(uri)){
            return MachineEntry.MIME_TYPE;
        }else if (URI_ORDER_SALE.equals(uri)){
            return OrderSaleEntry.MIME_TYPE;
        }else if (URI_FINISH_ORDER.equals(uri)){
            return FinishOrderEntry.MIME_TYPE;
        }
        return null;
    }

    /**
     * Returns the new row's URI when a row was inserted. For most tables, null means either that
     * an existing row was updated in place or that the insert failed. The URL table instead
     * returns its bare URI in both of those cases.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        long rowId;
        if (URI_LOCATION.equals(uri)) {
            // Location rows are always appended, with no key match. db.insert returns -1 on
            // failure, which is turned into null, and no change is notified here.
            rowId = db.insert(LocationEntry.TABLE_NAME, null, values);
            return rowId != -1 ? ContentUris.withAppendedId(URI_LOCATION, rowId) : null;
        }else if (URI_VIEWED.equals(uri)){
            // Upsert keyed on itemid. For example, if a row with itemid "A" exists, update returns
            // 1, rowId becomes -1 and null is returned. A values set with no itemid matches no row
            // and is inserted as a new one.
            int updated = update(uri,values,ViewedEntry.COLUMN_NAME_ITEM_ID + " = ?",new String[]{values.getAsString(ViewedEntry.COLUMN_NAME_ITEM_ID)});
            rowId = updated == 0 ? db.insert(ViewedEntry.TABLE_NAME, null, values) : -1;
            return rowId != -1 ? ContentUris.withAppendedId(URI_VIEWED, rowId) : null;
        }else if (URI_ORDER.equals(uri)){
            // Same upsert pattern keyed on orderno. The update call has already notified
            // URI_ORDER, whether or not a row matched.
            int updated = update(uri,values,OrderEntry.COLUMN_NAME_ORDERNO + " = ?",new String[]{values.getAsString(OrderEntry.COLUMN_NAME_ORDERNO)});
            rowId = updated == 0 ? db.insert(OrderEntry.TABLE_NAME, null, values) : -1;
            return rowId != -1 ? ContentUris.withAppendedId(URI_ORDER, rowId) : null;
        }else if (URI_URL.equals(uri)){
            // A row matches if either its _id or its itemid equals the incoming value. So values
            // with _id 3 and itemid "x" update row 3 and also any other row whose itemid is "x".
            int updated = update(uri,values,
                    URLEntry._ID + " = ? or " + URLEntry.COLUMN_NAME_ITEM_ID + " = ? ",
                    new String[]{values.getAsString(URLEntry._ID),values.getAsString(URLEntry.COLUMN_NAME_ITEM_ID)});
            rowId = updated == 0 ? db.insert(URLEntry.TABLE_NAME, null, values) : -1;
            // Observers are notified for updates as well as inserts. When an update matched, the
            // bare table URI is returned.
            if (rowId > 0 || updated != 0) {
                Uri resultUri = rowId > 0 ? ContentUris.withAppendedId(URI_URL, rowId) : URI_URL;
                getContext().getContentResolver().notifyChange(resultUri, null);
                return resultUri;
            }
            // Reached only when nothing matched and the insert gave no positive row id. The bare
            // table URI is returned here too, so this branch never returns null.
            return rowId == -1 ? URI_URL : ContentUris.withAppendedId(URI_URL, rowId);
        }else if (URI_ORDER_PIC.equals(uri)){
            // A picture is identified by the pair of order number and picture name. The same
            // picture name under another order counts as a different row and is inserted.
            int updated = update(uri,values,
                    "( "
                            +OrderPicEntry.COLUMN_NAME_ORDERNO + " = ? and "
                            +OrderPicEntry.COLUMN_PIC_NAME + " = ? )",
                    new String[]{values.getAsString(OrderPicEntry.COLUMN_NAME_ORDERNO),values.getAsString(OrderPicEntry.COLUMN_PIC_NAME)});
            rowId = updated == 0 ? db.insert(OrderPicEntry.TABLE_NAME, null, values) : -1;
            // Only a newly inserted row is notified here with its row URI. An update was already
            // notified on URI_ORDER_PIC by update(), and that case returns null.
            if (rowId > 0) {
                Uri resultUri = ContentUris.withAppendedId(URI_ORDER_PIC, rowId);
                getContext().getContentResolver().notifyChange(resultUri, null);
                return resultUri;
            }
            return null;
        }else if (URI_MACHINE.equals(uri)){
            // Any of three clauses matches: the same masterid and appid pair; the same _id, unless
            // the given _id is -1; or the same non-null itemid. For example, values with _id -1,
            // masterid 7, appid 2 update every row with masterid 7 and appid 2, but never match by
            // id.
            int updated = update(uri,values,
                    "(" + MachineEntry.COLUMN_NAME_MASTERID + " = ? and " + MachineEntry.COLUMN_NAME_APPID + " = ?)"
                    + " or (" + MachineEntry._ID + " = ? and " + MachineEntry._ID + " != ?)"
                    + " or " + "(" + MachineEntry.COLUMN_NAME_ITEM_ID + " = ? and " + MachineEntry.COLUMN_NAME_ITEM_ID + " is not null" + ")",
                    new String[]{values.getAsString(MachineEntry.COLUMN_NAME_MASTERID),values.getAsString(MachineEntry.COLUMN_NAME_APPID)
                                ,values.getAsString(MachineEntry._ID),"-1",values.getAsString(MachineEntry.COLUMN_NAME_ITEM_ID)});
            // Same test as the other branches written the other way round: any matched row means
            // no insert and a null return.
            rowId = updated > 0 ? -1 : db.insert(MachineEntry.TABLE_NAME, null, values);
            if (rowId > 0) {
                Uri resultUri = ContentUris.withAppendedId(URI_MACHINE, rowId);
                getContext().getContentResolver().notifyChange(resultUri, null);
                return resultUri;
            }
            return null;
        }else if (URI_ORDER_SALE.equals(uri)){
            // Only a row for the same machine with the same type is overwritten. Otherwise
            // nothing matches and a new row is inserted. For example, with an existing (M1, type
            // 1), another (M1, type 1) rewrites it, while an incoming (M1, type 2) adds a row.
            int updated = update(uri,values,
                    OrderSaleEntry.COLUMN_NAME_MACHINENO + " = ? and " + OrderSaleEntry.COLUMN_NAME_TYPE + " = ?",
                    new String[]{values.getAsString(OrderSaleEntry.COLUMN_NAME_MACHINENO),values.getAsString(OrderSaleEntry.COLUMN_NAME_TYPE)});
            rowId = updated == 0 ? db.insert(OrderSaleEntry.TABLE_NAME, null, values) : -1;
            return rowId != -1 ? ContentUris.withAppendedId(URI_ORDER_SALE, rowId) : null;
        }else if (URI_FINISH_ORDER.equals(uri)){
            // A non-empty orderfinish value marks a completion record. Otherwise the values are
            // handled as a sale-machine record, with different key rules.
            String isfinish = values.getAsString(FinishOrderEntry.COLUMN_NAME_FINISH);
            int updated = 0;
            rowId = -1;
            // Completion records update a matching row or insert one when nothing matched.
            if (!TextUtils.isEmpty(isfinish)){
                // is finish order
                long id = values.getAsLong(FinishOrderEntry._ID);
                // _id is read as a Long and unboxed, so the values must contain _id or this throws
                // NullPointerException.
                String where = FinishOrderEntry._ID + " = ?";
                String[] selectionArgs = null;
                // A non-negative id targets that exact row. If no row has that id, the insert
                // below creates it with the same explicit id.
                if (id > -1){
                    selectionArgs = new String[]{""+id};
                }else {
                    // With an id of -1 or lower, the match is instead on orderno among rows that
                    // already have a completion value. _id is removed so that an insert lets
                    // SQLite assign the next row id.
                    selectionArgs = new String[]{values.getAsString(FinishOrderEntry.COLUMN_NAME_ORDERNO)};
                    values.remove(FinishOrderEntry._ID);
                    where = FinishOrderEntry.COLUMN_NAME_ORDERNO + " = ? and " + FinishOrderEntry.COLUMN_NAME_FINISH + " is not null";
                }
                updated = update(uri,values,where,selectionArgs);
                // rowId stays -1 after an update, so the return below is null for updated
                // completion records.
                rowId = updated == 0 ? db.insert(FinishOrderEntry.TABLE_NAME, null, values) : -1;
            }else {
                // is sale machine order
                if (values.getAsLong(FinishOrderEntry._ID) != -1
                        && values.getAsLong(FinishOrderEntry._ID) != 0){
                    // update
                    update(uri,values,FinishOrderEntry._ID + " = ?",new String[]{"" + values.getAsLong(FinishOrderEntry._ID)});
                }else {
                    // insert
                    values.putNull(FinishOrderEntry._ID);
                    // Reached when _id is -1 or 0. NULL in an INTEGER PRIMARY KEY column makes
                    // SQLite assign the next row id. Any other _id updates that row by id instead
                    // and leaves rowId at -1, giving a null return. Both checks unbox _id, so it
                    // must be present.
                    rowId  = db.insert(FinishOrderEntry.TABLE_NAME, null, values);
                }
            }
            // updated stays 0 on the sale-machine path even when that path ran an update, because
            // the update count there is not kept.
            LogUtils.LOGD(TAG,"finish_order updated=" + updated + ",id=" + rowId + ",isfinish=" + (!TextUtils.isEmpty(isfinish)));
            // The row URI is built only from an inserted row id; an updated record in either path
            // returns null.
            return rowId != -1 ? ContentUris.withAppendedId(URI_FINISH_ORDER, rowId) : null;
        }
        return null;
    }

    /**
     * Builds a comma-separated column=value fragment from whichever of the finish, sale and stuff
     * values are non-empty, then trims the trailing comma. For example, finish "a" and stuff "b"
     * give orderfinish="a",orderstuff="b". With none set, the result is an empty string.
     */
    private String getColumnValue(ContentValues values){
        String value = values.getAsString(FinishOrderEntry.COLUMN_NAME_FINISH);
        String result = "";
        if (!TextUtils.isEmpty(value)){
            result += FinishOrderEntry.COLUMN_NAME_FINISH + "=\"" + value + "\",";
        }
        value = values.getAsString(FinishOrderEntry.COLUMN_NAME_SALE);
        if (!TextUtils.isEmpty(value)){
            result += FinishOrderEntry.COLUMN_NAME_SALE + "=\"" + value + "\",";
        }
        value = values.getAsString(FinishOrderEntry.COLUMN_NAME_STUFF);
        if (!TextUtils.isEmpty(value)){
            result += FinishOrderEntry.COLUMN_NAME_STUFF + "=\"" + value + "\",";
        }
        if (result.endsWith(",")){
            result = result.substring(0,result.length() -1);
        }
        return result;
    }

    /**
     * Deletes from the table the URI maps to. A null selection passes straight through to
     * SQLiteDatabase.delete, which then removes every row in that table.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        String desc = null;

        if (URI_LOCATION.equals(uri)) {
            desc = LocationEntry.TABLE_NAME;
        }else if (URI_VIEWED.equals(uri)){
            desc = ViewedEntry.TABLE_NAME;
        }else if (URI_ORDER.equals(uri)){
            desc = OrderEntry.TABLE_NAME;
        }else if (URI_URL.equals(uri)){
            desc = URLEntry.TABLE_NAME;
        }else if (URI_ORDER_PIC.equals(uri)){
            desc = OrderPicEntry.TABLE_NAME;
        }else if (URI_MACHINE.equals(uri)){
            desc = MachineEntry.TABLE_NAME;
        }else if (URI_ORDER_SALE.equals(uri)){
            desc = OrderSaleEntry.TABLE_NAME;
        }else if (URI_FINISH_ORDER.equals(uri)){
            desc = FinishOrderEntry.TABLE_NAME;
        }
        // An unrecognised URI returns 0 before any delete or notification happens.
        if (TextUtils.isEmpty(desc)) {
            return 0;
        }

        int count = db.delete(desc, selection, selectionArgs);
        // Observers are notified even when count is 0, so a delete that matched nothing still
        // triggers a re-query.
        getContext().getContentResolver().notifyChange(uri,null);
        return count;
    }

    /**
     * Also called from insert() for every upsert, so its notification fires on each upsert
     * attempt, including those that then insert.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        String desc = null;
        if (URI_LOCATION.equals(uri)) {
            desc = LocationEntry.TABLE_NAME;
        }else if (URI_VIEWED.equals(uri)){
            desc = ViewedEntry.TABLE_NAME;
        }else if (URI_ORDER.equals(uri)){
            desc = OrderEntry.TABLE_NAME;
        }else if (URI_URL.equals(uri)){
            desc = URLEntry.TABLE_NAME;
        }else if (URI_ORDER_PIC.equals(uri)){
            desc = OrderPicEntry.TABLE_NAME;
        }else if (URI_MACHINE.equals(uri)){
            desc = MachineEntry.TABLE_NAME;
        }else if (URI_ORDER_SALE.equals(uri)){
            desc = OrderSaleEntry.TABLE_NAME;
        }else if (URI_FINISH_ORDER.equals(uri)){
            desc = FinishOrderEntry.TABLE_NAME;
        }
        if (TextUtils.isEmpty(desc)) {
            return 0;
        }
        // 0 is returned when the update throws, as for no match, so the upsert paths in insert()
        // go on to their insert.
        int count = 0;
        try {
            // Any exception from the update, such as a bad column or selection, is printed and
            // leaves count at 0.
            count = db.update(desc, values, selection, selectionArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Notifies on the URI given even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Owns the schema: the version constant decides whether onCreate or onUpgrade runs when the
     * database is first opened in a process.
     */
    public static class DbHelper extends SQLiteOpenHelper{
        public static final String DB_NAME = "worker.db";
        private static final int OLD_VERSION6 = 6;
        private static final int OLD_VERSION8 = 8;
        private static final int OLD_VERSION9 = 9;
        private static final int OLD_VERSION10 = 10;
        private static final int OLD_VERSION11 = 11;
        private static final int OLD_VERSION12 = 12;
        /**
         * Raising this value makes SQLiteOpenHelper call onUpgrade with the installed version as
         * oldVersion on the next open.
         */
        private static final int DB_VERSION = OLD_VERSION12;

        private static final String TEXT_TYPE = " TEXT";
        private static final String INTEGER_TYPE = " INTEGER";
        private static final String COMMA_SEP = ",";

        private static final String ORDER_DESC = " DESC";
        private static final String PRIMARY_KEY = " PRIMARY KEY";
        /**
         * _id is declared INTEGER PRIMARY KEY, which SQLite treats as the row id. Inserting NULL
         * or omitting it assigns the next id, which the insert paths above rely on.
         */
        private static final String SQL_CREATE_LOCATION_TABLE = "CREATE TABLE " + LocationEntry.TABLE_NAME + " ("
                + LocationEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + LocationEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_OPTION + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_MOBILE + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_USERNAME + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_ISUPLOADED + INTEGER_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_LNG + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_LAT + TEXT_TYPE + COMMA_SEP
                + LocationEntry.COLUMN_NAME_TIME + TEXT_TYPE
                + " )";
        /**
         * The DROP statements use IF EXISTS, so dropping a table that an older install never had
         * does not fail.
         */
        private static final String SQL_DROP_LOCATION_TABLE = "DROP TABLE IF EXISTS " + LocationEntry.TABLE_NAME;

        private static final String SQL_CREATE_VIEWED_TABLE = "CREATE TABLE " + ViewedEntry.TABLE_NAME + " ("
                + ViewedEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_ORDER_NO + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_MARK_STATE + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_NOTE + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_EXTRA + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + ViewedEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE
                + " )";
        private static final String SQL_DROP_VIEWED_TABLE = "DROP TABLE IF EXISTS " + ViewedEntry.TABLE_NAME;

        /**
         * url file
         */
        private static final String SQL_CREATE_URL_TABLE = "CREATE TABLE " + URLEntry.TABLE_NAME + " ("
                + URLEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + URLEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_URL + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_MARK_STATE + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_FILE_TYPE + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_EXTRA + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + URLEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE
                + " )";
        private static final String SQL_DROP_URL_TABLE = "DROP TABLE IF EXISTS " + URLEntry.TABLE_NAME;

        private static final String SQL_CREATE_ORDER_TABLE = "CREATE TABLE " + OrderEntry.TABLE_NAME + " ("
                + OrderEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + OrderEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_ORDERNO + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_INFO + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_STATE + INTEGER_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_TIME + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_EXTRA + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + OrderEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE
                + " )";
        private static final String SQL_DROP_ORDER_TABLE = "DROP TABLE IF EXISTS " + OrderEntry.TABLE_NAME;


        /**
         * order pictures
         */
        private static final String SQL_CREATE_ORDER_PIC_TABLE = "CREATE TABLE " + OrderPicEntry.TABLE_NAME + " ("
                + OrderPicEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + OrderPicEntry.COLUMN_NAME_ORDERNO + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_PIC_NAME + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_PATH_LOCAL + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_PATH_URLS + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_UPLOAD_TIME + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_TAKE_TIME + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_LAT + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_LNG + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_EXTRA2 + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_EXTRA3 + TEXT_TYPE + COMMA_SEP
                + OrderPicEntry.COLUMN_STATE + INTEGER_TYPE
                + " )";
        private static final String SQL_DROP_ORDERPIC_TABLE = "DROP TABLE IF EXISTS " + OrderPicEntry.TABLE_NAME;


        /**
         * machine
         */
        private static final String SQL_CREATE_MACHINE_TABLE = "CREATE TABLE " + MachineEntry.TABLE_NAME + " ("
                + MachineEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + MachineEntry.COLUMN_NAME_ITEM_ID + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_ORDER_NO + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_MARK_STATE + INTEGER_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_INFO + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_APPID + INTEGER_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_MASTERID + INTEGER_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_LAT + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_LNG + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_EXTRA + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + MachineEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE
                + " )";
        private static final String SQL_DROP_MACHINE_TABLE = "DROP TABLE IF EXISTS " + MachineEntry.TABLE_NAME;


        /**
         * finish order
         */
        private static final String SQL_CREATE_FINISH_ORDER_TABLE = "CREATE TABLE " + FinishOrderEntry.TABLE_NAME + " ("
                + FinishOrderEntry._ID + INTEGER_TYPE + PRIMARY_KEY + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_ORDERNO + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_FINISH + TEXT_TYPE + COMMA_SEP
                // 销售上报
                + FinishOrderEntry.COLUMN_NAME_SALE + TEXT_TYPE + COMMA_SEP
                // 用料上报
                + FinishOrderEntry.COLUMN_NAME_STUFF + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_EXTRA1 + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_EXTRA2 + TEXT_TYPE + COMMA_SEP
                + FinishOrderEntry.COLUMN_NAME_EXTRA3 + TEXT_TYPE
                + " )";
        private static final String SQL_DROP_FINISHORDER_TABLE = "DROP TABLE IF EXISTS " + FinishOrderEntry.TABLE_NAME;

        private static final String SQL_DROP_ORDERSALE_TABLE = "DROP TABLE IF EXISTS " + OrderSaleEntry.TABLE_NAME;

        /**
         * Private, so this helper is only built by the provider's onCreate, which keeps one helper
         * per provider instance.
         */
        private DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        /**
         * Runs only when no database file exists yet, creating seven tables in one pass.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(SQL_CREATE_LOCATION_TABLE);
            db.execSQL(SQL_CREATE_VIEWED_TABLE);
            db.execSQL(SQL_CREATE_URL_TABLE);
            db.execSQL(SQL_CREATE_ORDER_TABLE);
            db.execSQL(SQL_CREATE_ORDER_PIC_TABLE);
            db.execSQL(SQL_CREATE_FINISH_ORDER_TABLE);
            db.execSQL(SQL_CREATE_MACHINE_TABLE);
        }

        /**
         * Chooses steps by oldVersion alone; newVersion is not read. Each listed case is a
         * separate path ending in break, except that 10 and 11 share one path and 12 shares the
         * default. The CREATE statements have no IF NOT EXISTS, so each case relies on the tables
         * it creates being absent at that old version.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            switch (oldVersion) {
                // From version 9, the picture table is rebuilt and the other tables are created,
                // while the location table and its rows are kept.
                case OLD_VERSION9:
                    db.execSQL(SQL_DROP_ORDERPIC_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_PIC_TABLE);
                    db.execSQL(SQL_CREATE_FINISH_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_URL_TABLE);
                    db.execSQL(SQL_CREATE_VIEWED_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_MACHINE_TABLE);
                    break;
                // From version 8, both the completion and picture tables are dropped and recreated
                // before the rest are created.
                case OLD_VERSION8:
                    db.execSQL(SQL_DROP_FINISHORDER_TABLE);
                    db.execSQL(SQL_DROP_ORDERPIC_TABLE);
                    db.execSQL(SQL_CREATE_FINISH_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_PIC_TABLE);
                    db.execSQL(SQL_CREATE_URL_TABLE);
                    db.execSQL(SQL_CREATE_VIEWED_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_MACHINE_TABLE);
                    break;
                // From 10 or 11, the URL, uploaded and order tables are rebuilt and the machine
                // table is added. The location, picture and completion tables keep their rows.
                case OLD_VERSION10:
                case OLD_VERSION11:
                    db.execSQL(SQL_DROP_URL_TABLE);
                    db.execSQL(SQL_DROP_VIEWED_TABLE);
                    db.execSQL(SQL_DROP_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_URL_TABLE);
                    db.execSQL(SQL_CREATE_VIEWED_TABLE);
                    db.execSQL(SQL_CREATE_ORDER_TABLE);
                    db.execSQL(SQL_CREATE_MACHINE_TABLE);
                    break;
                // Any other old version, including 6, drops every table and rebuilds them with
                // onCreate, so all stored rows are lost.
                case OLD_VERSION12:
                default:
                    db.execSQL(SQL_DROP_LOCATION_TABLE);
                    db.execSQL(SQL_DROP_VIEWED_TABLE);
                    db.execSQL(SQL_DROP_ORDER_TABLE);
                    db.execSQL(SQL_DROP_ORDERPIC_TABLE);
                    db.execSQL(SQL_DROP_ORDERSALE_TABLE);
                    db.execSQL(SQL_DROP_FINISHORDER_TABLE);
                    db.execSQL(SQL_DROP_MACHINE_TABLE);
                    onCreate(db);
                    break;
            }
        }
    }

    /**
     * Plain string constants, each value distinct, so an option can be identified by simple string
     * equality.
     */
    public interface Option {
        /**
         * 数据库操作的外部操作选项
         */
        /** 用户登录 */
        String OPTION_LOGIN = "login";
        /** 用户注销 */
        String OPTION_LOGOUT = "logout";
        /** 循环操作 */
        String OPTION_LOOP = "loop";
        /** 循环操作 */
        String OPTION_LOOP_WAKEUP = "loop-wakeup";
        /** 接收数据，刷新数据库 */
        String OPTION_ONRECEIVE_LOCATION = "onreceive-location";
        /** 定位服务被销毁 */
        String OPTION_ONDESTROY = "ondestroy";
        /** 主界面被创建 */
        String OPTION_MAIN_ONCREATE = "main-oncreate";
        /** 定位服务被创建 */
        String OPTION_SERVICE_ONCREATE = "service-oncreate";
        /** 主界面收到内存低警告 */
        String OPTION_LOWMEMORY = "lowmemory";
    }

    /**
     * BaseColumns supplies the _ID column name "_id", which the CREATE statement uses as the
     * primary key.
     */
    public interface URLEntry extends BaseColumns {
        String TABLE_NAME = "url_file";
        /**
         * Each MIME type is a fixed string returned by getType for its table URI; getType does not
         * derive it from the authority constant.
         */
        String MIME_TYPE = "vnd.android.cursor.dir/vnd.com.yxg.worker.sunrain.location.provider.url_file";

        String COLUMN_NAME_ITEM_ID = "itemid";
        String COLUMN_NAME_URL = "url";
        String COLUMN_NAME_FILE_TYPE = "filetype";
        String COLUMN_NAME_MARK_STATE = "markstate";
        String COLUMN_NAME_EXTRA = "extra0";
        String COLUMN_NAME_EXTRA1 = "extra1";
        String COLUMN_NAME_EXTRA2 = "extra2";
    }

    /**
     * orderno is the key the insert upsert matches on, so at most one insert happens per order
     * number as long as inserts go through this provider.
     */
    public interface OrderEntry extends BaseColumns {
        String TABLE_NAME = "orderlist";
        String MIME_TYPE = "vnd.android.cursor.dir/vnd.com.yxg.worker.sunrain.location.provider.orderlist";

        String COLUMN_NAME_ITEM_ID = "itemid";
        String COLUMN_NAME_ORDERNO = "orderno";
        String COLUMN_NAME_INFO = "info";
        String COLUMN_NAME_STATE = "orderstate";
        String COLUMN_NAME_TIME = "updatetime";
        String COLUMN_NAME_EXTRA = "extra0";
        String COLUMN_NAME_EXTRA1 = "extra1";
        String COLUMN_NAME_EXTRA2 = "extra2";
    }

    /**
     * orderno together with pic_name is the key the upsert matches on.
     */
    public interface OrderPicEntry extends BaseColumns {
        String TABLE_NAME = "order_pic_list";
        String MIME_TYPE = "vnd.android.cursor.dir/vnd.com.yxg.worker.sunrain.location.provider.order_pic_list";

        String COLUMN_NAME_ORDERNO = "orderno";
        String COLUMN_PATH_LOCAL = "localpath";
        String COLUMN_PIC_NAME = "pic_name";
        String COLUMN_PATH_URLS = "picurl";
        String COLUMN_UPLOAD_TIME = "upload_time";
        String COLUMN_TAKE_TIME = "take_time";
        String COLUMN_LAT = "location_latitude";
        String COLUMN_LNG = "location_longtitude";
        String COLUMN_EXTRA1 = "pic_extra1";
        String COLUMN_EXTRA2 = "pic_extra2";
        String COLUMN_EXTRA3 = "pic_extra3";
        String COLUMN_STATE = "upload_state";
    }

    /**
     * The finish column decides which of the two insert paths a record takes.
     */
    public interface FinishOrderEntry extends BaseColumns {
        String TABLE_NAME = "finish_order";
        String MIME_TYPE = "vnd.android.cursor.dir/vnd.com.yxg.worker.sunrain.location.provider.finish_order";

        String COLUMN_NAME_ORDERNO = "orderno";
        // 完工上报
        String COLUMN_NAME_FINISH = "orderfinish";
        // 销售上报
        String COLUMN_NAME_SALE = "ordersale";
        // 用料上报
        String COLUMN_NAME_STUFF = "orderstuff";
        /**
         * The extra columns are plain TEXT with no meaning assigned here.
         */
        String COLUMN_NAME_EXTRA1 = "extra1";
        String COLUMN_NAME_EXTRA2 = "extra2";
        String COLUMN_NAME_EXTRA3 = "extra3";
    }

    /**
     * masterid and appid are INTEGER columns, so string arguments bound in the upsert selection
     * are compared as numbers by SQLite's affinity rules.
     */
    public interface MachineEntry extends BaseColumns {
        String TABLE_NAME = "order_machine";
        String MIME_TYPE = "vnd.android.cursor.dir/vnd.com.yxg.worker.sunrain.location.provider.order_machine";

        String COLUMN_NAME_ITEM_ID = "itemid";
        String COLUMN_NAME_ORDER_NO = "orderno";
        String COLUMN_NAME_MARK_STATE = "uploadstate";
        String COLUMN_NAME_INFO = "machineinfo";
        String COLUMN_NAME_APPID = "appid";
        String COLUMN_NAME_MASTERID = "masterid";
        String COLUMN_NAME_LAT = "latitude";
        String COLUMN_NAME_LNG = "longtitude";
        String COLUMN_NAME_EXTRA = "extra0";
        String COLUMN_NAME_EXTRA1 = "extra1";
        String COLUMN_NAME_EXTRA2 = "extra2";
    }

    /**
     * Rows here are only appended by insert; reads sort them by itemid as text.
     */
    public interface LocationEntry extends BaseColumns {
        String TABLE_NAME = "location";
        String MIME_TYPE = "vnd.android.cursor.dir/vnd.com.yxg.worker.sunrain.location.provider.location";

        String COLUMN_NAME_ITEM_ID = "itemid";
        String COLUMN_NAME_OPTION = "option";
        String COLUMN_NAME_MOBILE = "mobile";
        String COLUMN_NAME_USERNAME = "username";
        String COLUMN_NAME_ISUPLOADED = "isuploaded";
        String COLUMN_NAME_LNG = "lng";
        String COLUMN_NAME_LAT = "lat";
        String COLUMN_NAME_TIME = "time";
    }

    /**
     * 已上报数据表
     */
    public interface ViewedEntry extends BaseColumns {
        /** 数据表名字 */
        String TABLE_NAME = "uploaded";

        /**
         * itemid is the key the insert upsert matches on for this table.
         */
        String MIME_TYPE = "vnd.android.cursor.dir/vnd.com.yxg.worker.sunrain.location.provider.uploaded";

        /** 标识ID */
        String COLUMN_NAME_ITEM_ID = "itemid";
        /** 订单编号 */
        String COLUMN_NAME_ORDER_NO = "orderno";
        /** 标识 */
        String COLUMN_NAME_MARK_STATE = "markstate";
        /** 标识备注 */
        String COLUMN_NAME_NOTE = "note";

        /** 扩展字段 */
        String COLUMN_NAME_EXTRA = "extra0";
        String COLUMN_NAME_EXTRA1 = "extra1";
        String COLUMN_NAME_EXTRA2 = "extra2";
    }

    /**
     * Column names used in ContentValues for the order_sale URI.
     */
    public interface OrderSaleEntry extends BaseColumns {
        String TABLE_NAME = "order_sale";
        String MIME_TYPE = "vnd.android.cursor.dir/vnd.com.yxg.worker.sunrain.location.provider.order_sale";

        String COLUMN_NAME_ORDERNO = "orderno";
        String COLUMN_NAME_SALE_NAME = "salename";
        String COLUMN_NAME_SALE_TYPE = "saletype";
        String COLUMN_NAME_SALE_TYPEID = "saletypeid";
        String COLUMN_NAME_SALE_NUMBERS = "salenumber";
        String COLUMN_NAME_SALEID = "saleid";
        String COLUMN_NAME_SALEPRICE = "saleprice";
        String COLUMN_NAME_IDCARD = "idcard";
        String COLUMN_NAME_ICKETNO = "ticketno";
        String COLUMN_NAME_MACHINENAME = "machinename";
        /**
         * machineno together with type is the key the insert upsert matches on.
         */
        String COLUMN_NAME_MACHINENO = "machineno";
        String COLUMN_NAME_MACHINEPRICE = "machineprice";
        String COLUMN_NAME_YANBAO_NAME = "yanbaoname";
        String COLUMN_NAME_YANBAOYEAR = "year";
        String COLUMN_NAME_YANBAO_PRICE = "yanbaoprice";
        String COLUMN_NAME_YANBAO_DATE = "yanbaodate";
        String COLUMN_NAME_YANBAO_DEADLINE = "yanbaodeadline";
        String COLUMN_NAME_YANBAO_NO = "yanbaono";
        String COLUMN_NAME_MACHINEDATE = "machinedate";
        String COLUMN_NAME_TYPE = "type";
    }
}
