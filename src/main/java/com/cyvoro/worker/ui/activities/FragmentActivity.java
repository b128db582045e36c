package com.cyvoro.worker.ui.activities;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;

/**
 * A screen that shows one fragment, made by createNewFragment(), in R.id.fragment_container. The
 * fragment brings its own toolbar; a subclass may choose another layout in initLayout as long as
 * it has that container. When createNewFragment() gives null the screen stays empty.
 */
public abstract class FragmentActivity<T extends Fragment> extends RBaseActivity {

    protected T mFragment;

    protected abstract T createNewFragment();

    @Override
    void initLayout() {
        mLayoutID = R.layout.activity_fragment;
    }

    @Override
    void initView() {
        View container = findViewById(R.id.fragment_container);
        if (container == null) {
            return;
        }
        // After a recreation the fragment manager has already put the old fragment back.
        Fragment existing = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (existing != null) {
            return;
        }
        mFragment = createNewFragment();
        if (mFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, mFragment)
                    .commit();
        }
    }

    @Override
    void initData() {
    }
}
