/*
 * Shows a paged, searchable list of goods of one data type and lets the user ship the selected
 * entries or void a single entry. The type string travels through the fragment arguments, is read
 * back in initBundle, and feeds both the list request in initApi and the adapter. Several things
 * reload the list: the search button, a scan result and an EventBus MessageEvent all end in
 * getFirstData, and initApi reads the search box text as its filter. The adapter shares allItems,
 * so selection changes can recompute the count and price summary from it, and the shipping button
 * scans the same list.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentOldVerifyListBinding;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.NowReceiveActivty;
import com.cyvoro.worker.ui.adapters.GoodsAdapter;
import com.cyvoro.worker.ui.dialogs.ReceiveDialog;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentVerify extends BindListFragment<GoodsResponseBase, GoodsAdapter, GoodsResponseBase.ElementBean, FragmentOldVerifyListBinding> {

    private TextView sendOut;
    private TextView goodsSize;
    private String dataType;

    /**
     * Stores the type under the same "dataType" key that initBundle reads back.
     */
    public static FragmentVerify newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("dataType", type);
        FragmentVerify fragment = new FragmentVerify();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        dataType = bundle.getString("dataType");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_old_verify_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to the matching unregister in onDestroy, so a
        // MessageEvent reaches this fragment for its whole life, not only while its view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * Carries a content string that handleEvent never reads; receiving any instance is enough to
     * trigger a reload.
     */
    public static class MessageEvent {
        private String content;
        public String getContent() {
            return content;
        }
        public void setContent(String content) {
            this.content=content;
        }
    }

    /**
     * Delivered on the main thread, so the reload that getFirstData starts can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent event) {
        Common.showLog("FragmentSendOrder 刷新页面");
        getFirstData();
    }

    @Override
    Observable<GoodsResponseBase> initApi() {
        // Passes nowPage and a fixed 20 beside the data type, with the search box text as the last
        // argument, so every reload uses whatever the box holds at that moment.
        return Retro.get().getGoodsList(mUserModel.getToken(), mUserModel.getUserid(), "", dataType, nowPage, 20, Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    View initView(View view) {
        super.initView(view);
        sendOut = view.findViewById(R.id.send_out);
        sendOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is gathered at click time from each entry's selected flag in
                // allItems, so it always matches what the adapter last marked.
                List<GoodsResponseBase.ElementBean> datas = new ArrayList<>();
                for (GoodsResponseBase.ElementBean o : allItems) {
                    if (o.isSelected()) {
                        datas.add(o);
                    }
                }
                // No selection shows a hint. Exactly one opens the shipping screen with a
                // one-element list under "goods list" and operate "发货", the same extras the
                // adapter's action 1 sends. Two or more open ReceiveDialog, whose confirm button
                // only shows a toast.
                if (datas.size() == 0) {
                    Common.showToast("请选择发货的商品");
                } else if (datas.size() == 1) {
                    Intent intent = new Intent(mContext, NowReceiveActivty.class);
                    // The cast relies on ArrayList being Serializable; its elements must be
                    // serializable as well for the extra to be written.
                    intent.putExtra("goods list", (Serializable) datas);
                    intent.putExtra("operate", "发货");
                    startActivity(intent);
                } else {
                    ReceiveDialog receiveDialog = new ReceiveDialog();
                    receiveDialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Common.showToast("发货！！");
                        }
                    });
                    receiveDialog.show(getChildFragmentManager(), "ReceiveDialog");

                }
            }
        });
        goodsSize = view.findViewById(R.id.goods_size);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3000 is the one onActivityResult checks before reading the scan.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });

        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });


        return view;
    }

    private void cancelItem(String orderno) {
        // The request runs on the IO scheduler and reports on the main thread. Only nullSuccess
        // reloads the list; success does nothing.
        Retro.get().cancelInventory(mUserModel.getToken(), mUserModel.getUserid(), orderno).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void nullSuccess(String t) {
                getFirstData();
            }

            @Override
            public void success(String msg) {

            }

            @Override
            public boolean showAllMsg() {
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both a successful result and code 3000 are required; any other result, such as a
        // cancelled scan, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            //处理扫描结果（在界面上显示）
            String result = data.getStringExtra("SCAN_RESULT");
            // An empty or null scan leaves the search box and the list untouched.
            if (!TextUtils.isEmpty(result)) setMachineNo(result);
        }
    }

    private void setMachineNo(String result) {
        baseBind.inputBox.setText(result);
        // performClick goes through the search button's listener, so a scan reloads exactly as a
        // manual search does, with the scanned text as the filter.
        baseBind.search.performClick();
    }

    @Override
    void initAdapter() {
        // The adapter gets the same allItems list, so new data and the selection flags are seen by
        // both sides; ExtensionsKt.getInt turns the data type into the int the adapter takes.
        mAdapter = new GoodsAdapter(allItems, mContext, ExtensionsKt.getInt(dataType));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int thing, int action) {
                // thing is the row position and action picks the button. Action 0 opens a type 23
                // screen hosting FragmentNowSend, action 1 ships just that row, and action 2 asks
                // for confirmation before voiding the row's order.
                if (action == 0) {
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 23, FragmentNowSend.class.getName()));

                } else if (action == 1) {
                    List<GoodsResponseBase.ElementBean> list = new ArrayList<>();
                    list.add(allItems.get(thing));
                    Intent intent = new Intent(mContext, NowReceiveActivty.class);
                    intent.putExtra("goods list", (Serializable) list);
                    intent.putExtra("operate", "发货");
                    startActivity(intent);
                } else if (action == 2) {
                    androidx.appcompat.app.AlertDialog.Builder builder;
                    builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
                    builder.setMessage("确定要作废吗");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    int finalThing = thing;
                    builder.setPositiveButton("作废", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The order number is looked up when the confirm button is pressed,
                            // not when the dialog opened. A successful void reloads the list
                            // through cancelItem.
                            cancelItem(allItems.get(finalThing).getOrderno());
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });
        mAdapter.setOnCheckedListener(new OnCheckedListener<GoodsResponseBase.ElementBean>() {
            @Override
            public void deleteOne(GoodsResponseBase.ElementBean t) {
                updateUI();
            }

            @Override
            public void addOne(GoodsResponseBase.ElementBean t) {
                updateUI();
            }

            @Override
            public void updateUI() {
                // Adds up, over all selected entries, the size of each entry's part list and the
                // price of every part in it, and each part's price counts once. Example: two
                // selected entries, one with parts priced "10" and "5.5" and one with a part
                // priced "3", give 3 parts and 18.5. That shows as 已选数量3，总计：¥ 18.50, and the
                // decimal separator follows the device locale.
                int goodSize = 0;
                float g_price = 0;
                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i).isSelected()) {
                        goodSize = goodSize + allItems.get(i).getList().size();

                        for (PartResponse.ElementBean priceb : allItems.get(i).getList()) {
                            g_price = g_price + ExtensionsKt.getFloat(priceb.getPrice());
                        }

                    }
                }
                goodsSize.setText("已选数量" + goodSize + "，" + String.format(Locale.getDefault(), "总计：¥ %.2f", g_price));
            }
        });
    }

    @Override
    boolean showToolbar() {
        return false;
    }

}
