// Stand-in for the draft store the app calls as draft.cache.store.DraftStore (source unknown): it
// keeps form drafts, one JSON file (Gson) per key under the app's files dir ("drafts"), and gives
// them back as the class asked for; a missing draft loads as null.
package draft.cache.store;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DraftStore {
    private static final Gson GSON = new Gson();
    private final File dir;

    private DraftStore(Context context) {
        dir = new File(context.getApplicationContext().getFilesDir(), "drafts");
    }

    public static DraftStore getInstance(Context context) {
        return new DraftStore(context);
    }

    public static DraftStore bind(Fragment fragment) {
        return new DraftStore(fragment.requireContext());
    }

    private File file(String key) {
        return new File(dir, URLEncoder.encode(key, StandardCharsets.UTF_8) + ".json");
    }

    public void save(String key, Object draft) {
        try {
            dir.mkdirs();
            Files.write(file(key).toPath(), GSON.toJson(draft).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot save draft " + key, e);
        }
    }

    public <T> T load(String key, Class<T> type) {
        File file = file(key);
        if (!file.exists()) return null;
        try {
            return GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read draft " + key, e);
        }
    }
}
