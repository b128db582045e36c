/*
 * Opens one picture in a zoomable view, with a shared-element transition from the tapped view when
 * one is given. The picture string is first resolved as a drawable resource name, and otherwise
 * the image loader loads it as a URL or file path.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

import uk.co.senab.photoview.PhotoView;

/**
 * One picture full screen, zoomable, grown out of the tapped thumbnail. The picture is a drawable
 * of the app named by its resource name (the sample photos) or a file path or URL. A tap closes it.
 */
public class PictureDetailActivity extends BaseActivity {

    private static final String EXTRA_PICTURE = "picture_name";
    private static final String TRANSITION = "picture_detail";

    public static void launch(AppCompatActivity activity, View transitionView, String picture) {
        Intent intent = new Intent(activity, PictureDetailActivity.class);
        intent.putExtra(EXTRA_PICTURE, picture);
        if (transitionView != null) {
            // Both ends use the same transition name, which is how the framework pairs the tapped
            // view with the PhotoView.
            ViewCompat.setTransitionName(transitionView, TRANSITION);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, transitionView, TRANSITION);
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_detail);
        PhotoView photoView = findViewById(R.id.picture_detail_pv);
        ViewCompat.setTransitionName(photoView, TRANSITION);
        // A tap closes the screen and plays the transition in reverse where one was used.
        photoView.setOnViewTapListener((view, x, y) -> ActivityCompat.finishAfterTransition(this));
        String picture = getIntent().getStringExtra(EXTRA_PICTURE);
        if (TextUtils.isEmpty(picture)) {
            return;
        }
        // getIdentifier gives 0 for an unknown name. The reflective lookup on R.drawable is a
        // second try, and a missing field throws and leaves 0.
        int res = getResources().getIdentifier(picture, "drawable", getPackageName());
        if (res == 0) {
            try {
                res = R.drawable.class.getField(picture).getInt(null);
            } catch (Exception e) {
                res = 0;
            }
        }
        if (res != 0) {
            photoView.setImageResource(res);
        } else {
            String uri = picture.contains("://") ? picture : "file://" + picture;
            ImageLoader.getInstance().displayImage(uri, photoView, YXGApp.mOptions);
        }
    }
}
