/*
 * A purchase-order entry screen: chosen goods each become a row with an editable price and count,
 * and the rows feed a running discount and total. Goods arrive from the AddbuyModel given to
 * newInstance, which initView adds, and from Channel events posted on the EventBus while the
 * fragment is registered between onCreate and onDestroy. initData fills the supplier and net-point
 * spinners from two Retro requests, and the type and reason spinners are built locally. commit
 * copies each row's edited values into its goods bean, serializes them with Gson and sends them
 * with the spinner choices and the totals read back from the two total text views. The lists
 * selected, prices and sizes must stay index-aligned, because calculate and commit pair them by
 * position.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.response.AddbuyModel;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.ui.response.ShopperResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every spinner adapter built here puts a placeholder item at position 0, so the position in a
 * loaded spinner is one more than the index in the response list.
 */
public class FragmentAddBuy extends BaseFragment {
    private RelativeLayout relaOne;
    private RelativeLayout relaTwo;

    private TextView mTextView;
    private EditText mEditText;
    private TextView selectGoods;
    private TextView submit;
    private TextView zhendanZhekouTextview;
    private TextView zhehouCount;
    private LinearLayout mLinearLayout;
    /**
     * Goods handed in through newInstance, which initView turns into rows.
     */
    private AddbuyModel mAddbuyModel;
    private String shopID = "";
    private String shopName = "";
    private String purcheID = "";

    private AppCompatSpinner receiveNetpoint;
    private AppCompatSpinner receiveDepot;
    private AppCompatSpinner shopSpinner;
    private ShopperResponse mResponse;
    private AppCompatSpinner caigouTypeSpinner;
    private AppCompatSpinner caigouFromSpinner;

    /**
     * Goods in the order they were added; entry i belongs to prices.get(i) and sizes.get(i).
     */
    private List<PartResponse.ElementBean> selected = new ArrayList<>();
    /**
     * Price inputs, one per row, in the same order as selected.
     */
    private List<EditText> prices = new ArrayList<>();
    /**
     * Count inputs, one per row, in the same order as selected.
     */
    private List<EditText> sizes = new ArrayList<>();

    public AddbuyModel getAddbuyModel() {
        return mAddbuyModel;
    }

    public void setAddbuyModel(AddbuyModel addbuyModel) {
        mAddbuyModel = addbuyModel;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_add_buy;
    }

    /**
     * The model is only stored here; its goods become rows later, in initView, once the row
     * container exists.
     */
    public static FragmentAddBuy newInstance(AddbuyModel addbuyModel) {
        FragmentAddBuy fragmentRepair = new FragmentAddBuy();
        fragmentRepair.setAddbuyModel(addbuyModel);
        return fragmentRepair;
    }

    @Override
    View initView(View mView) {
        Toolbar toolbar = mView.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        // Tapping the toolbar closes the host activity without saving.
        toolbar.setOnClickListener(view -> getActivity().finish());
        submit = mView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去提交
                if (selected.size() == 0) {
                    Common.showToast("请选择商品");
                } else {
                    commit();
                }
            }
        });
        mTextView = mView.findViewById(R.id.all_edu);
        mEditText = mView.findViewById(R.id.input_box);
        selectGoods = mView.findViewById(R.id.caigou_goods);
        mLinearLayout = mView.findViewById(R.id.create_linear);
        relaOne = mView.findViewById(R.id.rela_1);
        relaTwo = mView.findViewById(R.id.rela_2);
        zhendanZhekouTextview = mView.findViewById(R.id.zhendan_zhekou);
        zhehouCount = mView.findViewById(R.id.zhehou_count);
        selectGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SelectGoodsActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        receiveNetpoint = mView.findViewById(R.id.receive_net_point);
        receiveDepot = mView.findViewById(R.id.receive_depot);
        caigouTypeSpinner = mView.findViewById(R.id.caigou_type_spinner);
        caigouFromSpinner = mView.findViewById(R.id.caigou_from_spinner);
        shopSpinner = mView.findViewById(R.id.goods_support);
        List<BaseListAddapter.IdNameItem> list = new ArrayList<>();
        // Ids are given here, but commit sends getContent of the chosen type item, so the label
        // text is what reaches the server.
        list.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
        list.add(new BaseListAddapter.IdNameItem("1", "外购", false));
        list.add(new BaseListAddapter.IdNameItem("2", "厂家", false));
        BaseListAddapter baseListAddapter = new BaseListAddapter(list, getContext());
        caigouTypeSpinner.setAdapter(baseListAddapter);

        List<BaseListAddapter.IdNameItem> reason = new ArrayList<>();
        reason.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
        reason.add(new BaseListAddapter.IdNameItem("1", "销售", false));
        reason.add(new BaseListAddapter.IdNameItem("2", "售后", false));
        // This item reuses id "2" from the previous one; commit sends the label, not the id, so
        // the two reasons still differ.
        reason.add(new BaseListAddapter.IdNameItem("2", "其他", false));
        BaseListAddapter baseListAddapter2 = new BaseListAddapter(reason, getContext());
        caigouFromSpinner.setAdapter(baseListAddapter2);//有一个过来的模型就要加
        // addGoods needs mLinearLayout and the total views, which are only found above, so preset
        // goods are added at the end of initView.
        if (mAddbuyModel != null) {
            addGoods(mAddbuyModel.getGoods());
        }
        return mView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so handleEvent can fire whenever
        // the fragment exists, even while its view is gone.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel<List<PartResponse.ElementBean>> channe) {
        // The event is taken only when its receiver string is a substring of this fragment's
        // className; other subscribers of the same Channel type see the same event.
        if (super.className.contains(channe.getReceiver())) {
            List<PartResponse.ElementBean> list = channe.getObject();
            addGoods(list);
        }
    }

    @Override
    void initData() {
        getShopperList();
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    /**
     * Appends the goods to selected and, for each one, inflates a row with count 1 and the list
     * price, then adds the row's price and count inputs to prices and sizes in the same order.
     * Calls made several times keep adding rows, so the same goods added twice appear twice.
     */
    private void addGoods(List<PartResponse.ElementBean> elementBeans) {
        //更改view的内容后把它提交即可
        selected.addAll(elementBeans);
        for (int i = 0; i < elementBeans.size(); i++) {
            View view = View.inflate(mContext, R.layout.recy_goods_snap_edit, null);
            EditText size = view.findViewById(R.id.real_size);
            size.setText("1");
            EditText price = view.findViewById(R.id.price);
            TextView mTextView = view.findViewById(R.id.title);
            mTextView.setText(elementBeans.get(i).getName());
            // The price is set before its watcher is attached, so this does not trigger calculate;
            // the call after the loop covers new rows.
            price.setText(elementBeans.get(i).getPrice());
            size.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    //输入框变化后这个地方也要变化
                    if (size.getText().toString().length() != 0) {
                        calculate();
                        Common.showLog("size size size" + size.getText().toString());
                    }
                }
            });
            price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // As with the count, an empty price does not recalculate; calculate reads an
                    // unparsable price as zero.
                    if (price.getText().toString().length() != 0) {
                        calculate();
                        Common.showLog(price.getText().toString());
                    }
                }
            });
            prices.add(price);
            sizes.add(size);
            mLinearLayout.addView(view);
        }
        //发生变化后重新计算
        calculate();
    }

    /**
     * Starts two independent requests whose results arrive on the main thread in either order. The
     * supplier request uses the user from CommonUtils and the net-point request uses mUserModel
     * from the base fragment.
     */
    private void getShopperList() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);

        Retro.get().getShopperList(userModel.getToken(), userModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ShopperResponse>() {
                    @Override
                    public void success(List<ShopperResponse> element) {
                        // With no suppliers, the spinner holds only the placeholder, whose id is
                        // "". commit's null check still passes, because the placeholder is a
                        // selected item.
                        if (element == null || element.size() == 0) {
                            List<BaseListAddapter.IdNameItem> idNameItemList = new ArrayList<>();
                            idNameItemList.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                            BaseListAddapter listAddapter = new BaseListAddapter(idNameItemList, getContext());
                            shopSpinner.setAdapter(listAddapter);
                        } else {
                            List<BaseListAddapter.IdNameItem> idNameItemList = new ArrayList<>();
                            idNameItemList.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                            for (int i = 0; i < element.size(); i++) {
                                // Supplier ids come from getAdminid, and the names are shown and
                                // also sent by commit.
                                idNameItemList.add(new BaseListAddapter.IdNameItem(element.get(i).getAdminid(), element.get(i).getSupplyname(), false));
                            }
                            BaseListAddapter listAddapter = new BaseListAddapter(idNameItemList, getContext());
                            shopSpinner.setAdapter(listAddapter);
                        }
                    }
                });
        Retro.get().getNetpointList(mUserModel.getToken(), mUserModel.getUserid(),"1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<NetPointResponse>() {
                    @Override
                    public void success(List<NetPointResponse> element) {
                        //如果没有直接就选择第一个
                        if (element == null || element.size() == 0) {
                            List<BaseListAddapter.IdNameItem> idNameItemList = new ArrayList<>();
                            idNameItemList.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                            BaseListAddapter listAddapter = new BaseListAddapter(idNameItemList, getContext());
                            receiveNetpoint.setAdapter(listAddapter);
                        } else {
                            List<BaseListAddapter.IdNameItem> idNameItemList = new ArrayList<>();
                            idNameItemList.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                            for (int i = 0; i < element.size(); i++) {
                                idNameItemList.add(new BaseListAddapter.IdNameItem(element.get(i).getId(), element.get(i).getName(), false));
                            }
                            BaseListAddapter listAddapter = new BaseListAddapter(idNameItemList, getContext());
                            receiveNetpoint.setAdapter(listAddapter);
                            // Attached only when the list is non-empty, so a selected position i
                            // maps to element.get(i - 1).
                            receiveNetpoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Position 0 is the placeholder and changes nothing, including
                                    // the depot spinner.
                                    if (i == 0) {
                                        //不做任何操作
                                    } else {
                                        // A net point without depots leaves receiveDepot with
                                        // whatever adapter it had before.
                                        if (element.get(i - 1).getDepotlist() == null || element.get(i - 1).getDepotlist().size() == 0) {
                                            //数目为零 也就是说用 就是说用网点
                                        } else {
                                            List<BaseListAddapter.IdNameItem> idNameItemList = new ArrayList<>();
                                            idNameItemList.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                                            for (int j = 0; j < element.get(i - 1).getDepotlist().size(); j++) {
                                                idNameItemList.add(new BaseListAddapter.IdNameItem(element.get(i - 1).getDepotlist().get(j).getId(), element.get(i - 1).getDepotlist().get(j).getName(), false));
                                            }
                                            BaseListAddapter listAddapter = new BaseListAddapter(idNameItemList, getContext());
                                            // Each net point with depots replaces the depot
                                            // adapter with a placeholder plus that point's depots.
                                            receiveDepot.setAdapter(listAddapter);
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }
                });
    }

    /**
     * Totals are index-aligned across selected, prices and sizes, which addGoods fills in the same
     * order. The list price must parse as a float; a price or count that does not parse counts as
     * zero. For example, list
     * price 100, edited price 80 and count 2 add 40 to the discount and 160 to the total.
     */
    private void calculate() {
        //用原价减掉zhekou后再乘与数量 就是减免
        float total = 0.0f;
        // totalSub is the discount: list price minus edited price, times the count, summed. total
        // is the edited price times the count, summed.
        float totalSub = 0.0f;
        for (int i = 0; i < selected.size(); i++) {
            float zhehou = ExtensionsKt.getFloat(prices.get(i).getText().toString());
            // Unlike the edited inputs, the list price is parsed directly, so a bean whose price
            // is not a number makes Float.parseFloat throw.
            float yuanjia = Float.parseFloat(selected.get(i).getPrice());
            float count = ExtensionsKt.getFloat(sizes.get(i).getText().toString());
            totalSub = count * (yuanjia - zhehou) + totalSub;
            total = count * zhehou + total;
        }
        // The "¥" prefix is one character that commit removes with substring(1), so both texts
        // must keep exactly this form. A float 160 shows as "¥160.0" and is sent as "160.0".
        zhendanZhekouTextview.setText("¥" + totalSub);
        zhehouCount.setText("¥" + total);
    }


    private void commit() {
        // getSelectedItem is null until a request has set an adapter, so this blocks commits made
        // before the supplier and net-point lists have loaded.
        if (receiveNetpoint.getSelectedItem() == null || shopSpinner.getSelectedItem() == null) {
            Common.showToast("请选择网点和供应商");
            return;
        }
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // The edited count and price are written into each bean as amount and disfactor, so the
        // JSON carries the row values and not the list data.
        for (int i = 0; i < selected.size(); i++) {
            selected.get(i).setAmount(sizes.get(i).getText().toString());
            selected.get(i).setDisfactor(prices.get(i).getText().toString());
        }
        // The whole selected list is serialized, in row order, as a single JSON string parameter.
        String productidlist = new Gson().toJson(selected);
        // Arguments in order: goods JSON, total, discount, reason label, net-point id, supplier
        // id, supplier name, type label and the free-text remark. The casts rely on every spinner
        // holding IdNameItem entries.
        Retro.get().addSupply(userModel.getToken(), userModel.getUserid(), productidlist, zhehouCount.getText().toString().substring(1),
                zhendanZhekouTextview.getText().toString().substring(1), ((BaseListAddapter.IdNameItem) caigouFromSpinner.getSelectedItem()).getContent(),
                ((BaseListAddapter.IdNameItem) receiveNetpoint.getSelectedItem()).getId(),
                ((BaseListAddapter.IdNameItem) shopSpinner.getSelectedItem()).getId(),
                ((BaseListAddapter.IdNameItem) shopSpinner.getSelectedItem()).getContent(),
                ((BaseListAddapter.IdNameItem) caigouTypeSpinner.getSelectedItem()).getContent(),
                mEditText.getText().toString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse result) {
                        // An empty or null message does nothing, and any other message is shown as
                        // a toast.
                        if(result.getMsg()==null||result.getMsg().length()==0){
                            //不做处理
                        }else{
                            Common.showToast(result.getMsg());
                            // Only this exact message counts as success. It posts
                            // FragmentBuyOrder.MessageEvent so subscribers can reload, then closes
                            // the screen.
                            if(result.getMsg().equals("操作成功")){
                                //请求网络刷新
                                org.greenrobot.eventbus.EventBus.getDefault().post(new FragmentBuyOrder.MessageEvent());
                                // The response can arrive after the fragment is detached, when
                                // getActivity returns null.
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        }
                    }
                });
    }
}
