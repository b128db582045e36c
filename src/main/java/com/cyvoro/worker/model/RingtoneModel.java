/*
 * Describes one ringtone choice: a Uri, a description, a raw resource id and a raw file name. Uri
 * is not Serializable, so the field is transient and the custom writeObject and readObject store
 * it as its string form after the default fields. A null Uri comes back as null after a round
 * trip.
 */
package com.cyvoro.worker.model;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class RingtoneModel implements Serializable{

    /**
     * Transient, so default serialization skips it; writeObject and readObject carry it as a
     * string.
     */
    public transient Uri uri;
    public String describe;
    public String rawId;

    public String rawFileName;//黑库需要使用的资源id,可能是"60713000"这样的号码,

    public RingtoneModel(){};

    public RingtoneModel(Uri uri, String describe, String rawId) {
        this.uri = uri;
        this.describe = describe;
        this.rawId = rawId;
    }

    public RingtoneModel(Uri uri, String describe, String rawId, String rawFileName) {
        this.uri = uri;
        this.describe = describe;
        this.rawId = rawId;
        this.rawFileName = rawFileName;
    }



    /**
     * The default fields must go first and the Uri string after, because readObject reads them in
     * that order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    /**
     * Reads the same order writeObject wrote: default fields, then the Uri string or null, which
     * is parsed back with Uri.parse.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uriString = (String) in.readObject();
        uri = uriString == null ? null : Uri.parse(uriString);
    }

    @Override
    public String toString() {
        return "RingtoneModel{" +
                "uri=" + uri +
                ", describe='" + describe + '\'' +
                ", rawId='" + rawId + '\'' +
                ", rawFileName='" + rawFileName + '\'' +
                '}';
    }
}
