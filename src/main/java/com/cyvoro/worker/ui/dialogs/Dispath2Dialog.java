/*
 * Lets a manager dispatch an order to workers or supervisors. A view pager holds two tabs, each a
 * FragmentMaster listing candidates for the order. Search sends the input text to the visible tab.
 * Confirm takes the ids picked on the visible tab and sends them with the order number through one
 * of two server calls. On success it posts a refresh Channel to FragmentOrderList over EventBus
 * and closes; the order number comes from the arguments through bundle.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogDispatchOrderBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.FragmentMaster;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

/**
 * 人工派程师
 **/
public class Dispath2Dialog extends BaseBindDialog<DialogDispatchOrderBinding> {
    private static final String[] TITLES = new String[]{"派师傅", "派监理"};
    /**
     * Filled lazily by the pager adapter and indexed by tab position, so its length must match
     * TITLES.
     */
    private FragmentMaster[] contents = new FragmentMaster[2];
    private String orderNo = "";

    public static Dispath2Dialog newInstance(String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        Dispath2Dialog dialog = new Dispath2Dialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void bundle(Bundle b) {
        orderNo = b.getString("orderNo");
    }

    @Override
    public void initView(View root) {
        super.initView(root);

        // getItem builds each tab's fragment once and keeps it in contents, so the click handlers
        // below can reach it by position.
        baseBind.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), 0) {
            @Override
            public Fragment getItem(int position) {
                if (contents[position] == null) {
                    // Tab 0 loads the worker list and tab 1 the supervisor list, both for this
                    // order.
                    if (position == 0) {
                        contents[position] = FragmentMaster.newInstance("startWorkMasterList", orderNo);
                    } else {
                        contents[position] = FragmentMaster.newInstance("supervisorList", orderNo);
                    }
                }
                return contents[position];
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });

        baseBind.tabLayout.setupWithViewPager(baseBind.viewPager);

        baseBind.cancelBtn.setOnClickListener(v -> {
            dismiss();
        });
        baseBind.btnSearch.setOnClickListener(v -> {
            // Search goes only to the tab that is currently shown.
            int item = baseBind.viewPager.getCurrentItem();
            contents[item].search(Common.checkEmpty(baseBind.inputBox));
        });

        baseBind.confirmBtn.setOnClickListener(v -> {
            // Tab 0 dispatches to workers and tab 1 to supervisors; each call sends that tab's id
            // string after Common.removeLast.
            if (baseBind.viewPager.getCurrentItem() == 0) {
                dispatchToMaster(Common.removeLast(contents[0].getMasterIds()));
            } else {
                dispatchToManager(Common.removeLast(contents[1].getMasterIds()));
            }
        });
    }


    /**
     * Both success and nullSuccess post the same refresh and close the dialog, so an empty reply
     * counts as a success.
     */
    private void dispatchToMaster(String masterIds) {
        Retro.get().dispatchToMaster(mUserModel.getUserid(), mUserModel.getToken(), orderNo, masterIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentOrderList");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);//通知刷新
                        dismiss();
                        dismiss();
                    }

                    @Override
                    public void nullSuccess(String data) {
                        super.nullSuccess(data);
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentOrderList");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);//通知刷新
                        dismiss();
                        dismiss();
                    }
                });
    }

    //派人
    private void dispatchToManager(String managerIds) {
        // Token and user id are passed in the opposite order to dispatchToMaster, an empty string
        // fills the fourth argument, and only success is overridden here.
        Retro.get().dispatchToFucker(mUserModel.getToken(), mUserModel.getUserid(), managerIds, "", orderNo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentOrderList");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);//通知刷新
                        dismiss();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(false);
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (context().getResources().getDisplayMetrics().widthPixels) * 11 / 12;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int layout() {
        return R.layout.dialog_dispatch_order;
    }
}
