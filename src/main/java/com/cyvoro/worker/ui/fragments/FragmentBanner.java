/*
 * Displays one banner image, loaded with Glide from a CommonModel's pic; newInstance must be used
 * to create it so that either the model field or the saved argument can supply the image.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CommonModel;

public class FragmentBanner extends BaseFragment {

    private static final String ARG_PIC = "pic";

    private CommonModel commonModel;

    /**
     * The model is stored in a field, and its pic is also kept in the arguments Bundle.
     */
    public static FragmentBanner newInstance(CommonModel m){
        FragmentBanner banner = new FragmentBanner();
        banner.commonModel = m;
        Bundle args = new Bundle();
        // String.valueOf turns a null pic into the text "null"; the Bundle copy is what survives
        // when the system recreates the fragment and the model field comes back null.
        args.putString(ARG_PIC, String.valueOf(m.pic));
        banner.setArguments(args);
        return banner;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_banner;
    }

    @Override
    void initData() {
    }

    @Override
    View initView(View view) {
        ImageView mImageView = view.findViewById(R.id.image_banner);
        // Prefers the live model; after recreation commonModel is null and the stored string is
        // used, which needs newInstance to have set the arguments.
        Object pic = commonModel != null ? commonModel.pic : getArguments().getString(ARG_PIC);
        Glide.with(mContext)
                .load(pic)
                .into(mImageView);
        return view;
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }
}
