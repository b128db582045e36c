/*
 * Shows a saved visit read-only, taken from the Serializable "data" extra of the starting intent.
 * When the record is present, its contact fields, its optional visit message and its pictures fill
 * the layout. In either case a PictureFragment in mode 1 is placed in the picture container, empty
 * when there is no record.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShowBinding;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ViewHistory;

public class FragmentSkyAddVisitShow extends BaseBindFragment<FragmentSkyAddVisitShowBinding> {
    private ViewHistory mViewHistory ;
    private PictureFragment mPictureFragment ;
    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_sky_add_visit_show;
    }

    @Override
    void initData() {
        // The cast result is null when the extra is absent, and that leads to the empty branch
        // below.
        mViewHistory = (ViewHistory)  mActivity.getIntent().getSerializableExtra("data");
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        if (mViewHistory != null) {
            baseBind.userName.setText(mViewHistory.getUsername());
            baseBind.mobile.setText(mViewHistory.getMobile());
            baseBind.address.setText(mViewHistory.getAddress());
            baseBind.shopTypeSp.setText(mViewHistory.getOrgan());
            // Without a visit message, these four fields keep whatever text the layout gives them.
            if (mViewHistory.getVisitmsg() != null) {
                baseBind.visitContent.setText(mViewHistory.getVisitmsg().getVisitcontent());
                baseBind.feedback.setText(mViewHistory.getVisitmsg().getPro_feedback());
                baseBind.advice.setText(mViewHistory.getVisitmsg().getPro_suggest());
                baseBind.relatedPeople.setText(mViewHistory.getVisitmsg().getInvolve_people());
            }
            // Gets the record's picture list directly and mode 1, where the entry form uses mode 0
            // with no list.
            mPictureFragment = PictureFragment.getInstance(mViewHistory.getPiclist(), 1, "拜访照片") ;
            // put the read-only photo fragment into its container
            getChildFragmentManager().beginTransaction().
                    replace(R.id.picture_container, mPictureFragment).
                    commit();
        }else {

            // Same mode and title but no pictures, so the container is still filled when there is
            // no record.
            mPictureFragment = PictureFragment.getInstance(null, 1 , "拜访照片") ;
            getChildFragmentManager().beginTransaction().
                    replace(R.id.picture_container, mPictureFragment).
                    commit();
        }

    }


}
