// Stand-in for Matisse under its short name (com.zhihu.matisse.a_2): a(data) = obtainResult.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

public final class a_2 {
    /** obtainResult */
    public static List<Uri> a(Intent data) {
        return Matisse.a(data);
    }
}
