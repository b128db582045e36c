// Stand-in for the Tencent X5/TBS SDK's TbsReaderView (com.tencent.smtt.sdk), the document reader.
// No document engine: preOpen accepts the usual document types, and openFile shows the file's name
// and size in a TextView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private static final List<String> TYPES =
            Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "epub");
    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean preOpen(String fileType, boolean download) {
        return fileType != null && TYPES.contains(fileType.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        String path = bundle.getString("filePath");
        File file = path == null ? null : new File(path);
        text.setText(file == null ? "" : file.getName() + "\n" + file.length() + " B");
    }

    public void onStop() {
    }
}
