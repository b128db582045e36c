// Stand-in for the ACache-style disk cache the app calls as a.a.a.a_2: a(key, value) = put(key,
// Serializable) writes the value, Java-serialized, to a file per key under the app's cache dir
// ("ACache"). b(context) = get(context).
package a.a.a;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class a_2 {
    private final File dir;

    private a_2(File dir) {
        this.dir = dir;
    }

    /** get(context) */
    public static a_2 b(Context context) {
        return new a_2(new File(context.getCacheDir(), "ACache"));
    }

    /** put(key, value) */
    public void a(String key, Serializable value) {
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(new File(dir, String.valueOf(key.hashCode()))))) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalStateException("cannot cache " + key, e);
        }
    }
}
