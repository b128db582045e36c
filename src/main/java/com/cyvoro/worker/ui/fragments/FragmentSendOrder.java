/*
 * Lists goods awaiting dispatch, filtered by the search box text, and lets the user ship, void or
 * open them. Ticking rows fills selectedList through the adapter's checked listener, which also
 * recounts the products shown in goodsSize. The send button then opens the receive screen for one
 * selected row, or shows a dialog for several. A scan result fills the search box and clicks
 * search. Voiding an order, or any MessageEvent posted on EventBus, reloads the list from the
 * first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentGoodsListBinding;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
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

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentSendOrder extends BindListFragment<GoodsResponseBase, GoodsAdapter, GoodsResponseBase.ElementBean, FragmentGoodsListBinding> {


    private TextView sendOut;
    /**
     * Holds the rows ticked in the adapter; initAdapter replaces it with a new empty list each
     * time the adapter is rebuilt.
     */
    private List<GoodsResponseBase.ElementBean> selectedList = new ArrayList<>();
    /**
     * Shows the product count across the selected rows, recomputed in updateUI.
     */
    private TextView goodsSize;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so MessageEvents are handled for the whole life of
        // the fragment.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent event) {
        Common.showLog("FragmentSendOrder 刷新页面");
        getFirstData();
    }


    /**
     * Carries only an optional text that handleEvent never reads, so posting any instance works as
     * a refresh signal.
     */
    public static class MessageEvent {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    @Override
    Observable<GoodsResponseBase> initApi() {
        // The keyword is read from the search box at request time, so typing, scanning or pressing
        // search all take effect on the next getFirstData; the page size is 20.
        return Retro.get().getGoodsList(mUserModel.getToken(), mUserModel.getUserid(), "", "0", nowPage, 20, Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    View initView(View view) {
        super.initView(view);
        sendOut = (TextView) view.findViewById(R.id.send_out);
        sendOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero selected shows a prompt, exactly one goes to the receive screen with the
                // list as an extra, and two or more open ReceiveDialog instead.
                if (selectedList.size() == 0) {
                    Common.showToast("请选择发货的商品");
                    return;
                } else if (selectedList.size() == 1) {
                    Intent intent = new Intent(mContext, NowReceiveActivty.class);
                    // The list is cast to Serializable so it can travel in the Intent; the key and
                    // the operate value match those used by the per-row ship action in
                    // initAdapter.
                    intent.putExtra("goods list", (Serializable) selectedList);
                    intent.putExtra("operate", "发货");
                    startActivity(intent);
                } else {
                    ReceiveDialog reciveDialog = new ReceiveDialog();
                    reciveDialog.setPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Common.showToast("发货！！");
                        }
                    });
                    reciveDialog.show(getChildFragmentManager(), "ReceiveDialog");
                }

            }
        });
        goodsSize = (TextView) view.findViewById(R.id.goods_size);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3000 is matched again in onActivityResult to pick up the scanned
                // code.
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
        Retro.get().cancelInventory(mUserModel.getToken(), mUserModel.getUserid(), orderno)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String element) {

                    }

                    @Override
                    public void nullSuccess(String element) {
                        // The list reloads only from nullSuccess; success leaves it as it is.
                        getFirstData();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns any result code other than RESULT_OK is ignored, and an empty scan
        // string is skipped too.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 3000:
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(result)) {
                        setMachineNo(result);
                    }
                    break;
                default:
            }
        }
    }

    private void setMachineNo(String result) {

        baseBind.inputBox.setText(result);
        // performClick runs the search listener, which calls getFirstData, and initApi then reads
        // the code just placed in the box.
        baseBind.search.performClick();
    }

    @Override
    void initAdapter() {
        mAdapter = new GoodsAdapter(allItems, mContext, 0);
        // A new empty list goes with the new adapter, so selections made under an earlier adapter
        // are dropped; the count text is not recomputed here.
        selectedList = new ArrayList<>();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int flag) {
                if (flag == 0) {
                    // Flag 0 opens FragmentNowSend through a generic host intent with type 23,
                    // without passing the tapped row.
                    mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 23, FragmentNowSend.class.getName()));
                } else if (flag == 1) {
                    // Flag 1 ships only the tapped row, wrapped in a one-item list, the same shape
                    // the send button passes.
                    List<GoodsResponseBase.ElementBean> srinums = new ArrayList<>();
                    srinums.add(allItems.get(position));

                    Intent intent = new Intent(mContext, NowReceiveActivty.class);
                    intent.putExtra("goods list", (Serializable) srinums);
                    intent.putExtra("operate", "发货");
                    startActivity(intent);
                } else if (flag == 2) {
                    //作废
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
                    builder.setMessage("确定要作废吗");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("作废", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The order number is read when the user confirms, from whatever row
                            // is at that position at that moment.
                            cancelItem(allItems.get(position).getOrderno());
                            dialog.dismiss();
                        }
                    });
                    androidx.appcompat.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }

            }
        });
        mAdapter.setOnCheckedListener(new OnCheckedListener<GoodsResponseBase.ElementBean>() {
            @Override
            public void addOne(GoodsResponseBase.ElementBean item) {
                selectedList.add(item);
                updateUI();
            }

            @Override
            public void deleteOne(GoodsResponseBase.ElementBean item) {
                // List.remove takes out the first element equal to the item, so if the same item
                // was added twice, one copy stays.
                selectedList.remove(item);
                updateUI();

            }

            @Override
            public void updateUI() {
                int size = 0;
                for (int i = 0; i < selectedList.size(); i++) {
                    // Counts products rather than rows: two selected rows holding 3 and 2 entries
                    // give 5.
                    size += selectedList.get(i).getList().size();
                }
                goodsSize.setText("共发货" + size + "种产品");
            }
        });

    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
