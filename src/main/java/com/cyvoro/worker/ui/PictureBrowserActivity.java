/*
 * Pages through a list of order pictures, one PictureItemFragment each. It starts at a chosen
 * index and keeps a position counter in the title up to date.
 */
package com.cyvoro.worker.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.ui.fragment.PictureItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen browser for order pictures: the "paths" extra holds the OrderPicItems, "paths_id"
 * the one shown first. Each page is a PictureItemFragment (zoom, save, barcode reading); the title
 * shows the position.
 */
public class PictureBrowserActivity extends BaseActivity implements PictureItemFragment.OnFragmentInteractionListener {

    private final List<OrderPicManager.OrderPicItem> mPictures = new ArrayList<>();
    private TextView mIndexTv;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_browser);
        Object paths = getIntent().getSerializableExtra("paths");
        // An extra that is not a list, and any element that is not an OrderPicItem, is skipped, so
        // mPictures may end up empty.
        if (paths instanceof List) {
            for (Object item : (List<Object>) paths) {
                if (item instanceof OrderPicManager.OrderPicItem) {
                    mPictures.add((OrderPicManager.OrderPicItem) item);
                }
            }
        }
        int position = getIntent().getIntExtra("paths_id", 0);
        // An index outside the filtered list falls back to the first picture.
        if (position < 0 || position >= mPictures.size()) {
            position = 0;
        }
        findViewById(R.id.browser_back).setOnClickListener(v -> finish());
        mIndexTv = findViewById(R.id.browser_index_tv);
        ViewPager pager = findViewById(R.id.browser_vp);
        // The state adapter builds pages on demand from mPictures and may drop off-screen
        // fragments, keeping only their saved state.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return PictureItemFragment.newInstance(mPictures.get(i));
            }

            @Override
            public int getCount() {
                return mPictures.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showIndex(i);
            }
        });
        // Jumping without animation shows the chosen picture at once; the title is then set
        // directly rather than waiting for the listener.
        pager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Shows a one-based position, e.g. index 2 of 5 reads 3/5; an empty list shows nothing.
        mIndexTv.setText(mPictures.isEmpty() ? "" : (position + 1) + "/" + mPictures.size());
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
