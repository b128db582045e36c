/*
 * Holds one row of the auxeedata table in memory. The column-name constants define the table's
 * columns, and getEEObj builds an object from a cursor row. The object can then give a display
 * string of its fittings fields, or a model that carries its product and material codes. A second
 * constructor rebuilds only some of the fields from a Parcel.
 */
package com.cyvoro.worker.model.realm;

import android.database.Cursor;
import android.os.Parcel;
import android.text.TextUtils;

import com.cyvoro.worker.model.AuxEEModel;

import java.io.Serializable;

public class AuxEEObj implements Serializable{

    private static final long serialVersionUID = -600470567590630691L;

    public static final String TABLE_NAME = "auxeedata";


    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_BC = "productbc";
    public static final String COLUMN_FCODE = "fittingscode";
    public static final String COLUMN_FMODEL = "fittingsmodel";
    public static final String COLUMN_FNAME = "fittingsname";
    public static final String COLUMN_MCODE = "materialcode";
    public static final String COLUMN_MTYPE = "materialtype";
    public static final String COLUMN_CODE = "setcode";
    public static final String COLUMN_SUPPORT = "supportcode";
    public static final String COLUMN_MODEL = "productmodel";

    public static final String COLUMN_UDATE = "lastUpddate";
    public static final String COLUMN_TYPE = "modifytype";
    public static final String COLUMN_EXTRA = "extra";
    public static final String COLUMN_EXTRA1 = "extra1";
    public static final String COLUMN_EXTRA2 = "extra2";
    public static final String COLUMN_TIME = "timestamp";

    /**
     * Row id read from the _id column; it stays 0 until the object is loaded from a cursor.
     */
    public long uuid=0l;
    public String name;
    public String data;

    public String productBC;
    public String materialCode ;
    public String materialType ;
    public String setCode;
    public String supportCode;
    public String productModel;
    public String fittingsCode;
    public String fittingsModel;
    public String fittingsName;
    public String lastUpdDate;
    public String modifyType;
    public String extra;
    public String extra1;
    public String extra2;
    public long timestamp;

    public AuxEEObj() {
    }



    /**
     * Reads only name, data, the three extra fields and timestamp, in this fixed order, so the
     * parcel must have been written in exactly that order; all other fields keep their defaults.
     */
    public AuxEEObj(Parcel in) {
        name = in.readString();
        data = in.readString();
        extra = in.readString();
        extra1 = in.readString();
        extra2 = in.readString();
        timestamp = in.readLong();
    }

    /**
     * Joins the non-empty fittings code, model and name, with a space after each of the first two.
     * For code A1, model M2 and an empty name, the result is "A1 M2 " with a trailing space. When
     * all three are empty it returns the placeholder 无 instead of an empty string.
     */
    public String getFittingsContent(){
        String content="";
        if (!TextUtils.isEmpty(fittingsCode))content+=fittingsCode+" ";
        if (!TextUtils.isEmpty(fittingsModel))content+=fittingsModel+" ";
        if (!TextUtils.isEmpty(fittingsName))content+=fittingsName;
        if (TextUtils.isEmpty(content))content="无";
        return content;
    }

    /**
     * Copies only the six product and material fields into a new model; name, fittings, dates and
     * extras are not carried over.
     */
    public AuxEEModel getEEModel(){
        AuxEEModel model=new AuxEEModel();
        model.materialCode=materialCode;
        model.materialType=materialType;
        model.setCode=setCode;
        model.supportCode=supportCode;
        model.productModel=productModel;
        model.productBC=productBC;
        return model;
    }

    /**
     * The cursor must already be on a row. Each column is looked up by name, and
     * getColumnIndexOrThrow throws IllegalArgumentException if the query did not select that
     * column, so the query must include all eighteen columns read here.
     */
    public static AuxEEObj getEEObj(Cursor cursor) {
        AuxEEObj eeObj = new AuxEEObj();
        eeObj.uuid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
        eeObj.name = cursor.getString(cursor
                .getColumnIndexOrThrow(COLUMN_NAME));
        eeObj.data = cursor.getString(cursor
                .getColumnIndexOrThrow(COLUMN_DATA));
        eeObj.productBC = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_BC));
        eeObj.materialCode  = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MCODE));
        eeObj.materialType = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MTYPE));
        eeObj.setCode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CODE));
        eeObj.supportCode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SUPPORT));
        eeObj.productModel = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MODEL));

        eeObj.fittingsCode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FCODE));
        eeObj.fittingsModel = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FMODEL));
        eeObj.fittingsName  = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FNAME));

        eeObj.lastUpdDate = cursor.getString(cursor
                .getColumnIndexOrThrow(COLUMN_UDATE));
        eeObj.modifyType = cursor.getString(cursor
                .getColumnIndexOrThrow(COLUMN_TYPE));
        eeObj.extra = cursor.getString(cursor
                .getColumnIndexOrThrow(COLUMN_EXTRA));
        eeObj.extra1 = cursor.getString(cursor
                .getColumnIndexOrThrow(COLUMN_EXTRA1));
        eeObj.extra2 = cursor.getString(cursor
                .getColumnIndexOrThrow(COLUMN_EXTRA2));
        eeObj.timestamp = cursor.getLong(cursor
                .getColumnIndexOrThrow(COLUMN_TIME));
        return eeObj;
    }
}
