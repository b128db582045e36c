package com.cyvoro.worker.ui.activities;

import com.cyvoro.worker.ui.fragments.FragmentAddBuy;

/**
 * New purchase order, opened from the stock-control menu: hosts FragmentAddBuy, which has its own
 * toolbar and submit button.
 */
public class AddBuyActivity extends FragmentActivity<FragmentAddBuy> {

    @Override
    protected FragmentAddBuy createNewFragment() {
        return FragmentAddBuy.newInstance(null);
    }

    @Override
    void getFirstData() {
    }

    @Override
    void getNextData() {
    }
}
