/*
 * Represents one saved search entry for a floating search view, and its name is the suggestion's
 * body. The object can travel in a Parcel or be rebuilt from ContentValues keyed by the
 * suggestions table's column names.
 */
package com.cyvoro.worker.model.realm;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

public class HistorySuggestion implements SearchSuggestion {

    public static final String TABLE_NAME = "suggestions";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_EXTRA = "extra";
    public static final String COLUMN_EXTRA1 = "extra1";
    public static final String COLUMN_EXTRA2 = "extra2";
    public static final String COLUMN_TIME = "timestamp";

    public long id;
    public String name;
    public int type;
    public String extra;
    public String extra1;
    public String extra2;
    public long timestamp;

    public HistorySuggestion() {
    }

    public HistorySuggestion(String name) {
        // The name is stored in lower case using the default locale and stamped with the current
        // time; a null name throws NullPointerException.
        this.name = name.toLowerCase();
        this.timestamp=System.currentTimeMillis();
    }
    public HistorySuggestion(String name,int type) {
        this.name = name.toLowerCase();
        this.timestamp=System.currentTimeMillis();
        this.type=type;
    }

    /**
     * The field order here must match writeToParcel exactly, because Parcel reads values back by
     * position.
     */
    public HistorySuggestion(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readInt();
        extra = in.readString();
        extra1 = in.readString();
        extra2 = in.readString();
        timestamp = in.readLong();
    }


    public static final Parcelable.Creator<HistorySuggestion> CREATOR = new Parcelable.Creator<HistorySuggestion>() {
        @Override
        public HistorySuggestion createFromParcel(Parcel in) {
            return new HistorySuggestion(in);
        }

        @Override
        public HistorySuggestion[] newArray(int size) {
            return new HistorySuggestion[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag value is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(extra);
        dest.writeString(extra1);
        dest.writeString(extra2);
        dest.writeLong(timestamp);
    }

    @Override
    public String getBody() {
        return name;
    }

    /**
     * Only id, name and timestamp are read; type and the extras keep their defaults. If a key is
     * present but its value is null or not numeric, getAsLong returns null, and unboxing that null
     * throws NullPointerException.
     */
    public static HistorySuggestion fromContentValues(ContentValues values) {
        final HistorySuggestion item = new HistorySuggestion();
        if (values.containsKey(COLUMN_ID)) {
            item.id = values.getAsLong(COLUMN_ID);
        }
        if (values.containsKey(COLUMN_NAME)) {
            item.name = values.getAsString(COLUMN_NAME);
        }

        if (values.containsKey(COLUMN_TIME)) {
            item.timestamp = values.getAsLong(COLUMN_TIME);
        }

        return item;
    }

}
