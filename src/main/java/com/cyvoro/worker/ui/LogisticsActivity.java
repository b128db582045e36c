package com.cyvoro.worker.ui;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.ui.fragment.LogisticsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * "我的库存": hosts LogisticsFragment (stock, waiting for me, records). The "page" extra picks the
 * first tab. The inventory loaded by one tab is kept here for the others.
 */
public class LogisticsActivity extends BaseFragmentActivity implements LogisticsFragment.OnDataChanged {

    private List<InventoryModel> mInventory = new ArrayList<>();

    @Override
    public Fragment createFragment() {
        return LogisticsFragment.newInstance(0);
    }

    @Override
    public String getTollbarTitle() {
        return "我的库存";
    }

    @Override
    public void setData(List<InventoryModel> inventoryData) {
        mInventory = inventoryData == null ? new ArrayList<>() : inventoryData;
    }

    @Override
    public List<InventoryModel> getInventoryData() {
        return mInventory;
    }
}
