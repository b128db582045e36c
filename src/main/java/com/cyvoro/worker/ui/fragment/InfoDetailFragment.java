/*
 * Shows an editable form for one of three record kinds chosen by the info_type argument:
 * certificate, training or complaint. getData turns the CertificateModel into ItemModel rows,
 * generateData wraps them as MarkContentItem entries in datas, and the adapter renders them. Date
 * rows and the list-select row open pickers whose callbacks write into the row at datePosition, so
 * the row click must come before its callback. The action view's click calls getModel to copy row
 * values back into mModel, then addCertificate uploads it and closes the activity on success.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.OrderListFragmentBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CertificateModel;
import com.cyvoro.worker.model.ItemModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.flexiblemodel.MarkContentItem;
import com.cyvoro.worker.model.flexiblemodel.ScrollableFooterItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.SkyActionView;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InfoDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        FragmentModel,
        ItemClickListener,
        DatePickerCompat.OnDateSetListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener,
        eu.davidea.flexibleadapter.FlexibleAdapter.OnUpdateListener {

    /**
     * Set in initView; stays null if the inherited binding belongs to another layout type, which
     * onUpdateEmptyView checks for.
     */
    public OrderListFragmentBinding listBinding;
    public static final String ARG_TYPE = "info_type";      //Type: 证书信息，培训记录，投诉记录
    /**
     * Key of an optional serialized CertificateModel whose fields prefill the rows.
     */
    public static final String ARG_MODEL = "info_model";

    /**
     * Selects which rows getData builds and serves as the title; null or any other value yields no
     * rows.
     */
    private String type;
    private CertificateModel mModel;
    /**
     * Adapter position of the last clicked row; both processDateSet and onItemClicked write their
     * result into the row at this position.
     */
    private int datePosition;

    @Override
    protected int getLayout() {
        return R.layout.order_list_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
            mModel = (CertificateModel) getArguments().getSerializable(ARG_MODEL);
        }

        // A blank model lets getData and getModel read fields without null checks when no model
        // was passed.
        if (mModel == null) {
            mModel = new CertificateModel();
        }
    }

    @Override
    protected void initView(View view) {

        if (!(dataBinding instanceof OrderListFragmentBinding)) return;
        listBinding = (OrderListFragmentBinding) dataBinding;

        if (listBinding.orderEmptyTv != null) {
            listBinding.orderEmptyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        initRefreshView(listBinding.idSwiperefreshlayout, this);
        // The adapter may receive a null datas here; updateDataSet at the end of initView gives it
        // the list that generateData fills.
        adapter = new OrderAdapter(getActivity(), datas, this, -1,
                null);

        adapter.setAutoScrollOnExpand(false)
                .setAutoCollapseOnExpand(true)
                .setNotifyMoveOfFilteredItems(false)
                .setNotifyChangeOfUnfilteredItems(true)
                .setAnimationOnReverseScrolling(false);
        initRecyclerView(listBinding.recyclerView, adapter);

        listBinding.recyclerView.setHasFixedSize(true);
        // Only certificates get the picture footer, seeded from the model's piclist and added
        // after a 10 ms delay.
        if ("证书信息".equals(type)) {
            if (getActivity() != null) {
                ScrollableFooterItem like =new ScrollableFooterItem("SFI",getActivity().getSupportFragmentManager(),mModel.piclist,0);
                adapter.addScrollableFooterWithDelay(like, 10L, false);
            }

        }

        // Only mode 0 makes the action container visible; the action view is still added in every
        // mode, where it stays hidden.
        if(mMode == 0){
            listBinding.skyActionView.setVisibility(View.VISIBLE);
        }
        SkyActionView actionView = new SkyActionView(getContext());

        StatisticsModel mdeo = new StatisticsModel();
        mdeo.state = -1;

        actionView.setState(0, 1, mdeo);

       actionView.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Collects the current row values first, so edits made in the list are
                            // included in the upload.
                            addCertificate(getModel());

                        }

                    }, null,null);
        listBinding.skyActionView.addView(actionView);

        // Builds the rows, then hands the filled list to the adapter.
        generateData(getData(), 0);
        adapter.updateDataSet(datas);
    }

    /**
     * Reads values from the adapter's items rather than from datas, so it reflects what the rows
     * currently hold. Item ids 1 to 4 set type, name, start date and end date, and the footer
     * supplies the picture URLs. Rows with other ids, such as the training and complaint rows 5 to
     * 12, leave mModel unchanged. For example, a row with itemId "3" copies its content into
     * startdate.
     */
    private CertificateModel getModel() {
        if (mModel == null) mModel = new CertificateModel();

        int size = adapter.getItemCount();
        for (int i = 0; i < size; i++) {
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(i);
            if (item == null) continue;
            if (item instanceof MarkContentItem) {
                ItemModel model = ((MarkContentItem) item).getModel();
                if ("1".equals(model.itemId)) {
                    mModel.type = model.content;
                } else if ("2".equals(model.itemId)) {
                    mModel.name =model.content;
                } else if ("3".equals(model.itemId)) {
                    mModel.startdate = model.content;
                } else if ("4".equals(model.itemId)) {
                    mModel.enddate = model.content;
                }
            } else if (item instanceof ScrollableFooterItem) {
                mModel.piclist =((ScrollableFooterItem)item).getPicUrls();
            }
        }

        LogUtils.LOGD(TAG, "getModel = " + mModel);
        return mModel;
    }

    private List<ItemModel> getData() {

        // Each row's position string is datas.size() before it is added, so rows get "0", "1", "2"
        // in order. The fourth argument is a fixed id, unique across all three kinds (1 to 12),
        // that getModel matches on.
        List<ItemModel> datas = new ArrayList<>();
        if ("证书信息".equals(type)) {

            // The category row uses laytype 2 and is not editable as text, so onItemClick opens
            // the A to D list for it; the two date rows use laytype 4 and open a date picker.
            ItemModel type = new ItemModel("证书类别",mModel.type,datas.size() + "" ,"1");
            type.isEditable = false;
            type.laytype = 2;
            datas.add(type);

            ItemModel name = new ItemModel("证书名称",mModel.name,datas.size() + "" ,"2");
            name.isEditable = true;
            datas.add(name);

            ItemModel start = new ItemModel("证书有效开始时间",mModel.startdate,datas.size() + "" ,"3");
            start.isEditable = true;
            start.laytype = 4;
            datas.add(start);

            ItemModel end = new ItemModel("证书有效结束时间",mModel.enddate,datas.size() + "" ,"4");
            end.isEditable = true;
            end.laytype = 4;
            datas.add(end);

            // The picture row uses a different constructor with a colour, gets its position id set
            // separately and has no numeric item id, so getModel never matches it.
            ItemModel pic = new ItemModel("上传图片","",R.color.blue);
            pic.id = datas.size() + "";
            datas.add(pic);

        } else if ("培训记录".equals(type)) {

            datas.add(new ItemModel("培训类别",mModel.type,datas.size() + "" ,"5"));
            datas.add(new ItemModel("培训名称",mModel.name,datas.size() + "" ,"6"));
            datas.add(new ItemModel("考试得分",mModel.score,datas.size() + "" ,"7"));
            datas.add(new ItemModel("培训有效开始时间",mModel.startdate,datas.size() + "" ,"8"));
            datas.add(new ItemModel("培训失效时间",mModel.enddate,datas.size() + "" ,"9"));


        } else if ("投诉记录".equals(type)) {

            datas.add(new ItemModel("投诉日期",mModel.complaindate ,datas.size() + "" ,"10"));
            datas.add(new ItemModel("投诉描述",mModel.desc ,datas.size() + "" ,"11"));
            datas.add(new ItemModel("投诉工单",mModel.orderno ,datas.size() + "" ,"12"));

        }

        return datas;
    }

    /**
     * Clears and reuses datas when it exists, then wraps each model at levels 0, 1, 2 and so on;
     * for the five certificate rows, the titles run from "ContentItem 0" to "ContentItem 4". Style
     * is passed through to every item, and the adapter is notified only if it already exists.
     */
    public List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData(List<ItemModel> models, int style) {
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas.clear();
        }

        int level = -1;

        for (ItemModel model : models) {
            level += 1;
            MarkContentItem contentItem = new MarkContentItem(model, level, 0, style, true);
            contentItem.setTitle("ContentItem " + level);
            contentItem.setHeader(null);
            this.datas.add(contentItem);
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this.datas;
    }

    /**
     * Parses the response into Base: ret 0 means success and triggers a toast, a user-info refresh
     * broadcast and finishing the activity, while any other ret shows the server's message.
     */
    private void addCertificate(CertificateModel model) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {

                LogUtils.LOGD(TAG,"addCertificate onSuccess result="+result);
                Base baseModel= Parse.parse(result, new TypeToken<Base>() {}.getType());
                if(baseModel.getRet() == 0){
                    ToastUtils.showShort("添加证书成功");

                    Intent intent1 = new Intent("com.cyvoro.worker.sunrain.refresh_userinfo");
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(intent1);
                    // The response can arrive after the fragment has left its activity, in which
                    // case finishing is skipped.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }else{
                    // Uses the application context so the toast does not depend on the fragment
                    // still being attached.
                    Toast.makeText(YXGApp.sInstance,baseModel.getMsg(),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance,msg,Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().addCertificate(userModel, model,callback);
    }


    @Override
    public TopBarActionModel getTitle() {

        // Falls back to the mine_info string when no type was given.
        return new TopBarActionModel(TextUtils.isEmpty(type)?getString(R.string.mine_info):type);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resize mode shrinks the window for the soft keyboard, so editable rows can stay visible
        // above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    @Override
    public void onUpdateEmptyView(int size) {

        // Hides the empty view and sets its alpha to 0 when there is at least one item; a size of
        // 0 shows it at full alpha.
        if (listBinding != null && listBinding.orderEmptyTv != null) {
            if (size > 0) {
                listBinding.orderEmptyTv.setVisibility(View.GONE);
                listBinding.orderEmptyTv.setAlpha(0);
            } else {
                listBinding.orderEmptyTv.setVisibility(View.VISIBLE);
                listBinding.orderEmptyTv.setAlpha(1);
            }
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        LogUtils.LOGD(TAG, "onItemClick position=" + position);
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) return false;
        if (item instanceof MarkContentItem) {
            ItemModel model = ((MarkContentItem) item).getModel();
            if (model == null) return false;
            // Recorded before any picker opens, since the picker callbacks have no other way to
            // know which row to update.
            datePosition = position;
            if (model.laytype == 4) {
                // The start-date row (itemId "3") opens the picker with 2; every other date row
                // opens it with 1.
                DatePickerCompat.showDateEditDialog(this, null, "3".equals(model.itemId)?2:1);
            } else if(model.laytype == 2) {
                // Fixed choices A to D, each using the same value for id and name; the chosen item
                // returns through onItemClicked.
                List<BaseListAddapter.IdNameItem> items = new ArrayList<BaseListAddapter.IdNameItem>();
                items.add(new BaseListAddapter.IdNameItem("A","A",false));
                items.add(new BaseListAddapter.IdNameItem("B","B",false));
                items.add(new BaseListAddapter.IdNameItem("C","C",false));
                items.add(new BaseListAddapter.IdNameItem("D","D",false));

                SelectDialogHelper.showItemSelect(getActivity(), items, this);
            }

        }
        return false;
    }

    @Override
    public void processDateSet(int year, int month, int day) {

        // The month goes straight into Calendar.MONTH, which is zero-based, so the picker must
        // supply 0 for January; month 0 with day 5 formats as yyyy-01-05.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        String content = DateUtil.date2Str(calendar, "yyyy-MM-dd");
        // Only MarkContentItem rows are updated; the model is changed in place and updateItem
        // redraws that row.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(datePosition);
        if (item == null) return;
        if (item instanceof MarkContentItem) {

            ItemModel model = ((MarkContentItem) item).getModel();
            model.content = content;
            adapter.updateItem(item);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        ToastUtils.showShort("长按了item：" + position);
    }

    @Override
    public void onItemClicked(BaseListAddapter.IdNameItem item, int position) {
        // Writes the chosen item's content into the row last clicked; for the category row, this
        // becomes mModel.type when getModel runs.
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem entityItem = adapter.getItem(datePosition);
        if (entityItem == null) return;
        if (entityItem instanceof MarkContentItem) {

            ItemModel model = ((MarkContentItem) entityItem).getModel();
            model.content = item.getContent();
            adapter.updateItem(entityItem);
        }
    }

    @Override
    public void onRefresh() {

    }


}
