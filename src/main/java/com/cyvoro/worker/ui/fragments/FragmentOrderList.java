/*
 * Shows a paged list of orders for one count category. Each request asks the server for 20 rows,
 * filtered by the state code in orderType, the search keyword and the category's type. newInstance
 * puts these values into the arguments, and initBundle reads them back before the list loads, so
 * mCountOrder is set before getToolbarTitle or initApi use it. A row tap arrives with a type code
 * from the adapter and opens either a screen in SingleFragmentActivity, picked by a dataType
 * string, or a dialog. A search, a Channel event or a successful dispatch calls getFirstData, and
 * must() posts a Channel addressed to FragmentOrderPager.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.OrderAdapter;
import com.cyvoro.worker.ui.dialogs.CheckOrderDialog;
import com.cyvoro.worker.ui.dialogs.CloseOrderDialog;
import com.cyvoro.worker.ui.dialogs.Dispath2Dialog;
import com.cyvoro.worker.ui.dialogs.SelectDispatchDialog;
import com.cyvoro.worker.ui.dialogs.SelectDispatchWithCheckDialog;
import com.cyvoro.worker.ui.dialogs.StartOrderMasterDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

/**
 * 格力工单页面
 */

public class FragmentOrderList extends BaseListFragment<BaseListResponse<OrderModel>, OrderAdapter, OrderModel> {

    /**
     * The count category this list belongs to. It supplies the toolbar title and the type sent
     * with every list request, so both getToolbarTitle and initApi need it to be non-null.
     */
    private CountOrder mCountOrder;
    /**
     * State filter sent as-is to getOrderList. It is empty from the one-argument newInstance, and
     * otherwise it is one of FragmentOrderPager's STATES codes, where empty means all states.
     */
    private String orderType = "";

    /**
     * Only the search button or search() changes this. It is then sent with every later page
     * request, so paging keeps the same filter until a new search replaces it.
     */
    private String keyword = "";

    /**
     * FragmentOrderPager passes false because it draws its own toolbar above the tabs.
     */
    private boolean showBar = true;

    /**
     * Used when the list stands alone: there is no state filter and the toolbar is shown.
     */
    public static FragmentOrderList newInstance(CountOrder mCountOrder) {
        return newInstance(mCountOrder, "", true);
    }

    public static FragmentOrderList newInstance(CountOrder mCountOrder, String type, boolean isShow) {

        // The values go into the arguments rather than fields so they survive recreation of the
        // fragment. The keys here must match the ones initBundle reads.
        Bundle args = new Bundle();
        args.putSerializable("content", mCountOrder);
        args.putString("orderType", type);
        args.putBoolean("showbar", isShow);
        FragmentOrderList fragment = new FragmentOrderList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle arguments) {
        orderType = arguments.getString("orderType");
        showBar = arguments.getBoolean("showbar");
        mCountOrder = (CountOrder) arguments.getSerializable("content");
    }

    @Override
    void initLayout() {
        this.mLayoutID = R.layout.gree_order_simple_list;
    }

    @Override
    boolean showToolbar() {
        return showBar;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    View initView(View view) {
        // The base views are set up first; the search box and button are then looked up inside the
        // same inflated layout.
        super.initView(view);
        EditText inputText = view.findViewById(R.id.input_box);
        TextView searchBtn = (TextView) view.findViewById(R.id.btn_search);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read only when the button is pressed, so typing alone never changes
                // the filter.
                keyword = inputText.getText().toString();
                Common.hideKeyBoard(inputText);
                // The keyword is already stored, so the request made by getFirstData carries it.
                getFirstData();
            }
        });
        return view;
    }

    @Override
    String getToolbarTitle() {
        return mCountOrder.getTitle();
    }

    @Override
    Observable<BaseListResponse<OrderModel>> initApi() {
        // The first argument is a fixed string sent with every request. nowPage comes from the
        // base class, and 20 is the page size asked for.
        return Retro.get().getOrderList("countNewProjectDetail", mUserModel.getToken(),
                mUserModel.getUserid(), orderType, keyword, mCountOrder.getType(), nowPage, 20);
    }

    @Override
    void initAdapter() {
        // The adapter receives the shared allItems list, so the position in a click callback
        // indexes straight into that same list.
        mAdapter = new OrderAdapter(mContext, allItems);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position, int type) {
                // Both branches map the adapter's type codes, but the codes differ. Here 3 is
                // dispatch with check, 4 is review, 6 is materials and 11 is Dispath2Dialog. In
                // the other branch 3 closes the order, 4 is dispatch with check, 6 is materials,
                // and there is no 11. Any code not listed does nothing.
                if (Dev.isNewProject) {
                    // Type 0 opens the order detail screen. The whole order goes in the "order"
                    // extra, and SingleFragmentActivity picks the screen from the dataType string.
                    if (type == 0) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单详情");
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (type == 1) {
                        //请师傅 派单
                        new SelectDispatchDialog(allItems.get(position)).show(getChildFragmentManager(), "SelectDispatchDialog");
                    } else if (type == 2) {
                        //开工
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单开工");
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (type == 3) {
                        new SelectDispatchWithCheckDialog(allItems.get(position)).show(getChildFragmentManager(), "SelectDispatchWithCheckDialog");
                    } else if (type == 4) {
                        //审核
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单审核");
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (type == 5) {
                        //审核
                        CheckOrderDialog.newInstance(allItems.get(position)).show(getChildFragmentManager(), "CheckOrderDialog");
                    } else if (type == 6) {
                        //物料
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单物料");
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (type == 8) {
                        //开工:派师傅
                        StartOrderMasterDialog.getInstance(new StartOrderMasterDialog.CallBack() {
                            @Override
                            public void onSelect(Object model) {
                                // The dialog returns its choice as an Object, so it is cast back
                                // here. Its userid is sent with the factory number of the row that
                                // was tapped.
                                Fucker fuker = (Fucker) model;
                                dispatch(allItems.get(position).getFactorynumber(), fuker.getUserid());
                            }
                        }).show(getChildFragmentManager(), "StartOrderMasterDialog");
                    } else if (type == 9) {
                        //添加风口
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单添加风口");
                        intent.putExtra("order", allItems.get(position));
                        // Codes 9 and 10 open the same screen; only this flag differs, true for 9
                        // and false for 10.
                        intent.putExtra("shouldSelectOrgan", true);
                        startActivity(intent);
                    } else if (type == 10) {
                        //添加风口
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单添加风口");
                        intent.putExtra("order", allItems.get(position));
                        intent.putExtra("shouldSelectOrgan", false);
                        startActivity(intent);
                    } else if (type == 11) {
                        // Unlike the other codes, this one passes only the order number, not the
                        // whole order.
                        Dispath2Dialog.newInstance(allItems.get(position).getOrderno()).show(getChildFragmentManager(), "Dispath2Dialog");
                    }
                } else {
                    // This branch uses the same screens as above for codes 0, 1, 2, 5, 6, 8, 9 and
                    // 10.
                    if (type == 0) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单详情");
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (type == 1) {
                        //请师傅 派单
                        new SelectDispatchDialog(allItems.get(position)).show(getChildFragmentManager(), "SelectDispatchDialog");
                    } else if (type == 2) {
                        //开工
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单开工");
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (type == 3) {
                        //关闭
                        new CloseOrderDialog(allItems.get(position)).show(getChildFragmentManager(), "CloseOrderDialog");
                    } else if (type == 4) {
                        new SelectDispatchWithCheckDialog(allItems.get(position)).show(getChildFragmentManager(), "SelectDispatchWithCheckDialog");
                    } else if (type == 5) {
                        //审核
                        CheckOrderDialog.newInstance(allItems.get(position)).show(getChildFragmentManager(), "CheckOrderDialog");
                    } else if (type == 6) {
                        //物料
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单物料");
                        intent.putExtra("order", allItems.get(position));
                        startActivity(intent);
                    } else if (type == 8) {
                        //开工:派师傅
                        StartOrderMasterDialog.getInstance(new StartOrderMasterDialog.CallBack() {
                            @Override
                            public void onSelect(Object model) {
                                Fucker fuker = (Fucker) model;
                                // position is final, so the callback reads allItems at that index
                                // when the worker is chosen, not when the dialog opened.
                                dispatch(allItems.get(position).getFactorynumber(), fuker.getUserid());
                            }
                        }).show(getChildFragmentManager(), "StartOrderMasterDialog");
                    } else if (type == 9) {
                        //添加风口
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单添加风口");
                        intent.putExtra("order", allItems.get(position));
                        intent.putExtra("shouldSelectOrgan", true);
                        startActivity(intent);
                    } else if (type == 10) {
                        //添加风口
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "格力工程单添加风口");
                        intent.putExtra("order", allItems.get(position));
                        intent.putExtra("shouldSelectOrgan", false);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void must() {
        // The receiver is set to FragmentOrderPager, whose onMessage fetches the tab counts again.
        Channel message = new Channel<>();
        message.setReceiver("FragmentOrderPager");
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }

    /**
     * FragmentOrderPager calls this with the text from its own search box. It has the same effect
     * as the local search button, but the keyboard is hidden through parentView instead.
     */
    public void search(String content) {
        this.keyword = content;
        Common.hideKeyBoard(parentView);
        getFirstData();
    }

    @Override
    public void onMessage(Channel message) {
        // Any Channel delivered to this fragment restarts the list from the first page, keeping
        // the current keyword and state filter.
        getFirstData();
    }

    private void dispatch(String factorynumber, String userId) {
        // The request runs on the io scheduler, and its result is handled on the Android main
        // thread because success reloads the list. Only success is overridden here.
        Retro.get().dispatchToMaster(mUserModel.getUserid(), mUserModel.getToken()
                , factorynumber
                , userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String obj) {
                        getFirstData();
                    }
                });
    }
}
