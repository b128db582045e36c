/*
 * Lists purchase records from getCaigouList with status "0" and lets the user tick entries and
 * submit them in one request. CaigouAdapter reports ticks through OnCheckedListener, which keeps
 * selectedList and shows how many inner records are chosen; the submit button sends every
 * purchasefno of those inner records as one comma-joined string via caigouCommitVerfying. showType
 * comes from the arguments set by newInstance and goes to both the query and the adapter. Any
 * MessageEvent posted on EventBus while the fragment exists reloads the list from the first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentGoodsListBinding;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.CaigouAdapter;
import com.cyvoro.worker.ui.response.GoodsResponseBase;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentBuyOrder extends BindListFragment<GoodsResponseBase, CaigouAdapter, GoodsResponseBase.ElementBean, FragmentGoodsListBinding> {


    private TextView sendOut;
    private TextView goodsSize;
    /**
     * Entries ticked in the adapter; initAdapter replaces this with a new empty list, so
     * rebuilding the adapter drops the previous selection.
     */
    private List<GoodsResponseBase.ElementBean> selectedList = new ArrayList<>();
    /**
     * Stays 0 when the fragment is created without newInstance or the argument is missing.
     */
    private int showType = 0;

    public static FragmentBuyOrder newInstance(int t){
        Bundle bundle = new Bundle();
        bundle.putInt("showType",t);
        FragmentBuyOrder ins = new FragmentBuyOrder();
        ins.setArguments(bundle);
        return ins;
    }

    @Override
    public void initBundle(Bundle argument) {
        showType = argument.getInt("showType",0);
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_list;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription lasts for the
        // fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MessageEvent event) {
        Common.showLog("FragmentSendOrder 刷新页面");
        getFirstData();
    }


    @Override
    View initView(View view) {
        super.initView(view);
        sendOut = view.findViewById(R.id.send_out);
        // The shared fragment_goods_list layout's send_out button is relabelled here as the
        // submit-for-review action.
        sendOut.setText("提交审核");
        sendOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit strips a trailing comma and needs at least one number to do so, so an
                // empty selection is stopped here with a toast.
                if (selectedList.size() == 0) {
                    Common.showToast("请选择需要审核的商品");
                } else {
                    commit();
                }
            }
        });
        goodsSize = view.findViewById(R.id.goods_size);
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request code 3000 that onActivityResult checks before reading SCAN_RESULT.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled scan or an empty result leaves the filter and list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String qrResult = intent.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(qrResult)) {
                setMachineNo(qrResult);
            }
        }
    }

    private void setMachineNo(String machineNo){
        baseBind.inputBox.setText(machineNo);
        baseBind.search.performClick();
    }

    @Override
    Observable<GoodsResponseBase> initApi() {
        // Sends status "0", showType, the current page, 20 rows and the inputBox text; the
        // verifying and verified lists call the three-argument overload instead.
        return Retro.get().getCaigouList(mUserModel.getToken(),mUserModel.getUserid(), "0",showType,
                nowPage, 20,Common.checkEmpty(baseBind.inputBox));
    }

    @Override
    void initAdapter() {
        mAdapter = new CaigouAdapter(allItems, mContext,showType);
        selectedList = new ArrayList<>();
        // Item clicks are accepted but do nothing on this screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, int type) {

            }
        });
        mAdapter.setOnCheckedListener(new OnCheckedListener<GoodsResponseBase.ElementBean>() {
            @Override
            public void addOne(GoodsResponseBase.ElementBean t) {
                // The selection depends on the adapter calling addOne and deleteOne once per tick
                // change; remove uses equals and drops only the first matching entry.
                selectedList.add(t);
                updateUI();
            }

            @Override
            public void deleteOne(GoodsResponseBase.ElementBean t) {
                selectedList.remove(t);
                updateUI();
            }

            @Override
            public void updateUI() {
                // Counts inner records, not ticked entries: two entries holding 3 and 1 inner
                // records show 4.
                int limit = 0;
                for (int i = 0; i < selectedList.size(); i++) {
                    limit = limit + selectedList.get(i).getList().size();
                }
                goodsSize.setText(limit + "个采购单");
            }
        });
    }

    private void commit() {
        // Reads the user again from CommonUtils into a local that hides the mUserModel field.
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        // Appends each inner record's purchasefno plus a comma, then drops the last character;
        // entries holding [a,b] and [c] give "a,b,c," and then "a,b,c".
        String fnoList = "";
        for (int i = 0; i < selectedList.size(); i++) {
            for (int k = 0; k < selectedList.get(i).getList().size(); k++) {
                fnoList += selectedList.get(i).getList().get(k).getPurchasefno() + ",";
            }
        }
        fnoList = fnoList.substring(0, fnoList.length() - 1);

        // Status "1" is sent with the joined numbers; the reply is handled on the main thread so
        // toasts and the reload run there.
        Retro.get().caigouCommitVerfying(mUserModel.getToken(),mUserModel.getUserid(),"1",fnoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse baseListResponse) {
                        // An empty or missing msg shows nothing and skips the reload; "success"
                        // shows a fixed success toast, any other text is shown as is, and both of
                        // those reload the first page.
                        if (baseListResponse.getMsg() == null || baseListResponse.getMsg().length() == 0) {
                        } else {
                            if (baseListResponse.getMsg().equals("success")) {
                                Common.showToast("操作成功！");
                            } else {
                                Common.showToast(baseListResponse.getMsg());
                            }
                            getFirstData();
                        }
                    }
                });
    }

    @Override
    boolean showToolbar() {
        return false;
    }



    /**
     * Carries a content string that handleEvent ignores; only the event type matters to this
     * fragment.
     */
    public static class MessageEvent{
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
