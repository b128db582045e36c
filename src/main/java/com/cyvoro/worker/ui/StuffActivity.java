/*
 * Supplies a CashListFragment as the screen content and the sign title string as the toolbar title
 * for the shared fragment-host base activity.
 */
package com.cyvoro.worker.ui;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.cash.CashListFragment;

public class StuffActivity extends BaseFragmentActivity {
    @Override
    public Fragment createFragment() {
        return new CashListFragment();
    }

    @Override
    public String getTollbarTitle() {
        return getString(R.string.title_sign);
    }

}
