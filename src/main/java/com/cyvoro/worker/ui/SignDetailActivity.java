/*
 * Sign-in or sign-out detail screen in which the sign type from the intent selects the
 * SignDetailFragment and the toolbar title.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.SignDetailFragment;

public class SignDetailActivity extends BaseFragmentActivity {

    public static final String ARG_SIGNTYPE = "sign_type_arg";

    private int mType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mType is set before super.onCreate, so it is in place if the base class builds the
        // fragment or title there. A missing extra keeps the value 1.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(ARG_SIGNTYPE))
            mType = intent.getIntExtra(ARG_SIGNTYPE, 1);

        super.onCreate(savedInstanceState);
    }

    @Override
    public Fragment createFragment() {
        return SignDetailFragment.getInstance(mType);
    }

    @Override
    public String getTollbarTitle() {
        // A type of 1 selects the sign-in title; every other value gives sign-out.
        return getString(mType==1? R.string.title_signin:R.string.title_signout);
    }
}
