/*
 * Shows the settlement details of one order as an expandable list and keeps its totals current.
 * getSettleData loads a SettleModel for the order number. generateData turns it into one header
 * per machine and one per part, each holding its fields and master rows, followed by a total row,
 * one summary row per master of the first machine, and a note row. generateData also sets
 * machineCount, masterCount, masterlist and partsList, which caculateTotal relies on, so totals
 * are recomputed after every reload and every edit. getSettleModel reads the current rows back
 * into a new SettleModel.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinishMachineModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SettleModel;
import com.cyvoro.worker.model.flexiblemodel.EdittextItem;
import com.cyvoro.worker.model.flexiblemodel.SettleExpandableHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.SettleMasterItem;
import com.cyvoro.worker.model.flexiblemodel.TextItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener;
import eu.davidea.flexibleadapter.FlexibleAdapter.OnItemLongClickListener;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 收款详情
 */
public class SettleDetailFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, FragmentModel, ItemEditChangeListener, OnItemClickListener, OnItemLongClickListener {
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mEmptyView;
    private OrderAdapter mAdapter;
    /**
     * Order whose settlement is shown. Its orderno is sent with the request and copied into
     * getSettleModel's result; a null value or empty orderno stops loading.
     */
    private CashListModel cashModel;
    public static final String TAG = LogUtils.makeLogTag(SettleDetailFragment.class);
    public static final String TAG_EXTRA = "TAG_CASHMODEL";
    public static final String TAG_EXTRA_TAB = "TAG_TAB_INDEX";
    /**
     * Only restored, logged and saved in this class; nothing here reads it for display.
     */
    int tabIndex=0;
    /**
     * Backing list handed to the adapter. generateData clears and refills this same instance
     * instead of creating a new one.
     */
    protected List<IFlexible> datas = new ArrayList<>();
    /**
     * Masters of the first machine only. Its size sets masterCount, it yields one summary row per
     * entry, and caculateTotal does nothing while it is empty.
     */
    List<FinishMachineModel.MasterModel>masterlist=new ArrayList<>();
    /**
     * Parts of the last loaded order, or an empty list. Its size sets the number of parts slots
     * caculateTotal uses.
     */
    List<OrderModel.Parts>partsList=new ArrayList<>();
    /**
     * Set by generateData. caculateTotal sizes its result grid as machineCount times masterCount.
     */
    private int machineCount=0,masterCount=0;
    /**
     * Packs the order, tab index and mode into the arguments. The "mode" key is not read anywhere
     * in this class.
     */
    public static SettleDetailFragment getInstance(CashListModel cashModel, int tab,int mode) {
        SettleDetailFragment fragment = new SettleDetailFragment();
        Bundle arg = new Bundle();
        arg.putSerializable(TAG_EXTRA, cashModel);
        arg.putInt(TAG_EXTRA_TAB,tab);
        arg.putInt("mode",mode);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments, so a recreated fragment keeps the order
        // it last saved.
        if (savedInstanceState != null) {
            cashModel = (CashListModel) savedInstanceState.getSerializable(TAG_EXTRA);
            tabIndex=savedInstanceState.getInt(TAG_EXTRA_TAB,0);
        } else if (getArguments() != null) {
            cashModel = (CashListModel) getArguments().getSerializable(TAG_EXTRA);
            tabIndex =getArguments().getInt(TAG_EXTRA_TAB,0);
        }
        LogUtils.LOGD(TAG, "FinanceDetailFragment onCreate tabIndex="+tabIndex+",cashModel="+cashModel);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the order and tab are saved; the mode stays in the original arguments.
        outState.putSerializable(TAG_EXTRA, cashModel);
        outState.putInt(TAG_EXTRA_TAB, tabIndex);
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mEmptyView = view.findViewById(R.id.order_empty_tv);
        mSwipeRefreshLayout = view.findViewById(R.id.id_swiperefreshlayout);
        initRefreshView(mSwipeRefreshLayout, this);
        mEmptyView.setVisibility(View.GONE);
        // The adapter must exist before getSettleData runs, because its success callback updates
        // mAdapter.
        initializeRecyclerView();
        getSettleData();

    }
    /**
     * Builds a SettleModel from the rows as they are now, so edited master values are included.
     * The result has one FinishMachineModel per machine header, each with its masters, and the
     * note.
     */
    public SettleModel getSettleModel(){
        SettleModel settleModel=new SettleModel();
        settleModel.orderno=cashModel==null?"":cashModel.orderno;
        int count = mAdapter.getItemCount();
        // Expanded children also appear in this list. Child EdittextItems are built with type -1,
        // so only the note row (type 1000, created only when mMode is 0) sets the note.
        List<IFlexible> items = (List) mAdapter.getCurrentItems();
        LogUtils.LOGD(TAG, "getSettleModel count=" + count+",items="+items);
        List<FinishMachineModel>machinelist=new ArrayList<>();
        // Sum of the service values of the masters under parts headers.
        float serviceTotal = 0;
        for(IFlexible item:items){
            if(item instanceof SettleExpandableHeaderItem){
                List<FinishMachineModel.MasterModel>mastlist=new ArrayList<>();
                SettleExpandableHeaderItem mHeader = (SettleExpandableHeaderItem) item;
                List<AbstractModelItem> subItemList = mHeader.getSubItems();
                for(int i=0;i<subItemList.size();i++){
                    AbstractModelItem childItem=subItemList.get(i);
                    if(childItem instanceof SettleMasterItem){   //添加masterlist
                        FinishMachineModel.MasterModel model= ((SettleMasterItem) childItem).getModel();
                        // Parts headers report view type 10001. Their masters only add to
                        // serviceTotal and are not attached to any machine.
                        if(item.getItemViewType()==10001){ //添加到总的售后费用
                            serviceTotal+= ExtensionsKt.getFloat(model.getService());
                        }else {
                            mastlist.add(model);
                        }
                    }
                }
                BaseListAddapter.IdNameItem model= mHeader.getModel();
                // Only machine headers whose model is a FinishMachineModel are returned. Each gets
                // the masters collected from its own children.
                if(item.getItemViewType()!=10001&&model!=null&&model instanceof FinishMachineModel) {
                    FinishMachineModel finishMachineModel = (FinishMachineModel)model;
                    finishMachineModel.masterlist=mastlist;
                    machinelist.add(finishMachineModel);
                }
            }else if(item instanceof EdittextItem){
                if(((EdittextItem) item).getType()==1000) {
                    settleModel.note = ((EdittextItem) item).getContent();
                }
            }
        }
        // The summed parts charges are added to the charge of the first master on the first machine.
        // If there is no machine or no master, they are dropped.
        if(machinelist.size()>0&&machinelist.get(0).masterlist.size()>0){//添加“售后”费用到第一台机器+第一个维修工
           // The master's own share is taken again from the machine, as generateData splits it, so a
           // repeated submission does not add the parts twice.
           FinishMachineModel firstMachine=machinelist.get(0);
           // Example: machine payprice "100", 2 masters, parts service total 30 gives 100/2 + 30 =
           // "80.00".
           firstMachine.masterlist.get(0).payprice= String.format(Locale.US,"%.2f",ExtensionsKt.getFloat(firstMachine.payprice)/firstMachine.masterlist.size()+serviceTotal);
        }
        settleModel.machinelist=machinelist;
        LogUtils.LOGD(TAG,"getSettleModel settleModel="+settleModel);
        return settleModel;
    }
    /**
     * Rebuilds datas from a loaded model and resets the shared counters. A null model leaves datas
     * empty and both counts at 0.
     */
    private List<IFlexible> generateData(SettleModel list) {
        masterCount = 0;
        machineCount=0;
        masterlist = new ArrayList<>();
        if (datas == null)
            datas = new ArrayList<>();
        datas.clear();
        // Returns after the counters and masterlist are reset, so caculateTotal then does nothing.
        if (list == null) {
            return datas;
        }
        partsList=list.orderparts==null?new ArrayList<>():list.orderparts;

        AbstractModelItem item;
        // The order's evaluate field is posted as an event before any rows are built.
        CommonUtils.postEvent(list.evaluate);//评价信息
        // First master of the first machine. It supplies the master name for every parts row; if
        // it is null, no parts rows are built.
        FinishMachineModel.MasterModel copyMaster=null;
        if (list.machinelist != null && list.machinelist.size() > 0) {
            machineCount = list.machinelist.size();
            FinishMachineModel machinemodel = list.machinelist.get(0);
            if (machinemodel != null && machinemodel.masterlist != null && machinemodel.masterlist.size() > 0) {
                masterlist = machinemodel.masterlist;
                masterCount = masterlist.size();
                copyMaster = masterlist.get(0);
            }
            String HEADER_ID, MASTER_ID;
            int index = -1;
            // The loop variable shadows the cashModel field; inside this loop it is the current
            // machine.
            for (FinishMachineModel cashModel : list.machinelist) {
                index++;
                HEADER_ID = "ExpandableHeader-machine-" + index;
                String name = "第" + (index + 1) + "台机器";
                LogUtils.LOGD(TAG, "generateData hId=" + HEADER_ID);
                SettleExpandableHeaderItem mHeader = new SettleExpandableHeaderItem(HEADER_ID,index);
                mHeader.setTitle(name);
                mHeader.setCashModel(cashModel);
                datas.add(mHeader);
                // Child ids start with their header's id, which keeps them distinct across
                // machines.
                String head=HEADER_ID + "|"; //子条目的前缀
                mHeader.addSubItem(createItem(head+"sn-0",  cashModel.sn, "内机号：", -1, false));
                mHeader.addSubItem(createItem(head+"mac-1",  cashModel.mac,"外机号：", -1, false));
                mHeader.addSubItem(createItem(head+"machineversion-2",  cashModel.getMachineVersion(), "机器型号：", -1, false));
                mHeader.addSubItem(createItem(head+"online-3",  cashModel.getIsonline(), "线上产品：", -1, false));
                mHeader.addSubItem(createItem(head+"result-4",  cashModel.result, "完工结果：", -1, false).setExtra(cashModel));
                mHeader.addSubItem(createItem(head+"EdittextItem-0", cashModel.payprice, "收费金额：", -1, false));
                mHeader.addSubItem(createItem(head+"EdittextItem-1", cashModel.factoryprice, "厂家服务：", -1, false));
                // This local count shadows the field and belongs to the current machine only.
                int masterCount=cashModel.masterlist == null ? 0 : cashModel.masterlist.size();
                if (masterCount> 0) {
                    int masterIndex = -1;
                    for (FinishMachineModel.MasterModel master : cashModel.masterlist) {
                        masterIndex++;
                        // Each master's charge is the machine payprice split evenly. Example:
                        // "100" with 3 masters gives "33.33" each.
                        master.payprice = String.format(Locale.US,"%.2f",ExtensionsKt.getFloat(cashModel.payprice)/masterCount);
                        master.selectRule(0);
                        if(masterIndex>0){   //只有第一个维修工设置奖罚点
                            master.reward=String.valueOf(0.0);
                            master.punish=String.valueOf(0.0);
                            master.other=String.valueOf(0.0);
                        }
                        MASTER_ID = HEADER_ID + "|MasterExpandableHeader-" + masterIndex;
                        LogUtils.LOGD(TAG, "generateData mId=" + MASTER_ID);
                        // The fourth argument is true only for the first master of the first
                        // machine.
                        item = new SettleMasterItem(MASTER_ID, mMode, master, index == 0 && masterIndex == 0,false);
                        mHeader.addSubItem(item);
                    }
                }
            }
        }
        if (list.orderparts != null && list.orderparts.size()>0) { //配件的费用统计
            int index = -1;
            //每嘉配件都单独作为一个维修工
            for (OrderModel.Parts parts : list.orderparts) {
                // Without a first-machine master, the loop stops at the first part, so no parts
                // header is added.
                if(copyMaster==null){
                    break;
                }
                FinishMachineModel.MasterModel model=new FinishMachineModel.MasterModel();//每处配件收费，都新建一个master
                model.mastername=copyMaster.mastername;
                index++;
                String HEADER_ID = "ExpandableHeader-parts-" + index;
                // Machine headers pass their index here, while parts headers pass 10001.
                // getSettleModel uses 10001 to tell them apart.
                SettleExpandableHeaderItem mHeader = new SettleExpandableHeaderItem(HEADER_ID,10001);
                mHeader.setTitle("第" + (index + 1) + "件配件");
                mHeader.setCashModel(parts);
                datas.add(mHeader);
                String head=HEADER_ID + "|parts-"; //子条目的前缀
                mHeader.addSubItem(createItem(head+"service-"+index,  parts.getContent(), "配件名称:", -1, false));
                mHeader.addSubItem(createItem(head+"stype-"+index,  parts.processtype, "处理方式:", -1, false));
                mHeader.addSubItem(createItem(head+"nums-"+index,  parts.nums, "配件数量:", -1, false));
                mHeader.addSubItem(createItem(head+"in-"+index, parts.inprice, "成本总价:", -1, false));
                mHeader.addSubItem(createItem(head+"totalprice-"+index,  parts.totalprice,"收费总额:", -1, false));
                //打包每次配件的收费项
                model.payprice = String.format(Locale.US,"%.2f", ExtensionsKt.getFloat(parts.totalprice));
                // Parts masters use the order's partsRule list, and selectRule(0) then selects its
                // first entry.
                model.rulelist = list.partsRule;//工分规则
                model.selectRule(0);
                SettleMasterItem item1 = new SettleMasterItem(HEADER_ID + "|MasterExpandableHeader-Parts-" + index,mMode, model, false,false);
                mHeader.addSubItem(item1);
            }
        }
        //显示总计的结果
        datas.add(new TextItem(new BaseListAddapter.IdNameItem("totalsettle", String.format(Locale.getDefault(),"总计:%.2f元",0.0)), 8086));
        // One summary row per first-machine master, in the same order. caculateTotal relies on
        // this order when it matches rows to masters by index.
        if(masterlist.size()>0){    //生成维修工的统计信息
          int masterIndex=-1;
            for(FinishMachineModel.MasterModel master:masterlist){
                masterIndex++;
                FinishMachineModel.MasterModel model=new FinishMachineModel.MasterModel();
                model.mastername=master.mastername;
                model.payprice = String.format(Locale.US,"%.2f",0f);
                String HEAD="MasterTotal-"+masterIndex;
                // Summary rows start at 0.00 and use mode 1 with a last argument of true, unlike
                // the detail rows.
                SettleMasterItem modelItem = new SettleMasterItem(HEAD,1, model, masterIndex==0,true);
                datas.add(modelItem);
            };
        }
        // The note gets type 1000 only when mMode is 0, which is the only case getSettleModel
        // reads it back.
        datas.add(createItem("settlenote", list.note, "备注：", mMode==0 ? 1000 : -1, false));
        return datas;
    }
    /**
     * Every call in this class passes edit as false.
     */
    private AbstractModelItem createItem(String id,String content, String title, int type, boolean edit) {
        EdittextItem item = new EdittextItem(id,content, type, edit);
        item.setTitle(title);
        return item;
    }
    private void initializeRecyclerView() {

        // Starts with an empty list; real rows arrive through updateDataSet after the request
        // succeeds.
        mAdapter = new OrderAdapter(getContext(), (List) generateData(null), this, 0,null);
        mAdapter.expandItemsAtStartUp()
                .setAutoScrollOnExpand(false)
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(false)
                .setAnimationOnReverseScrolling(false);

        mRecyclerView.setLayoutManager(createNewLinearLayoutManager());//标准模式
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true); //Size of RV will not change
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(
                new FlexibleItemDecoration(getActivity())
                        .withDivider(R.drawable.divider, R.layout.recycler_header_row)
                        .withDrawDividerOnLastItem(true));
        // After a 500 ms delay, this registers the edit listener and runs one calculation.
        // caculateTotal exits early if masterlist is still empty then.
        new Handler().postDelayed(() -> {
            mAdapter.setEditChangeListener(SettleDetailFragment.this::onItemEditChanged);
            caculateTotal();
        }, 500);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied at every start, after the adapter was created in initView.
        mAdapter.setAutoCollapseOnExpand(true);
    }

    /**
     * Sums the charge, reward, punish and other points of the current rows, then writes per-master
     * totals and the grand total. Only headers up to machineCount plus the parts count are read.
     * Within each header, only the first masterCount masters are read.
     */
    private void caculateTotal() {
        if(masterlist!=null&&masterlist.size()>0) {
            int masterItemIndex=-1;
            // One row per (machine, master) slot. Rows left unfilled, for example when a machine
            // has fewer masters than the first one, stay at zero.
            float[][] result = new float[machineCount*masterCount][4];//存放所有维修工的收入
            float[][] partsTotal=new float[partsList.size()][4];
            List<IFlexible> items = (List) mAdapter.getCurrentItems();
            int index = -1,masterIndex=-1,expectIndex=-1;
            float total=0;
            for (IFlexible item : items) {
                // index counts headers only, so machine headers come first (0 to machineCount-1),
                // followed by parts headers.
                if (item instanceof SettleExpandableHeaderItem && ++index < machineCount+partsTotal.length) {
                    //遍历所有维修工的统计信息
                    List<AbstractModelItem> subItems = ((SettleExpandableHeaderItem) item).getSubItems();
                    masterIndex = -1;
                    for (int i = 0; i < subItems.size(); i++) {
                        AbstractModelItem childItem=subItems.get(i);
                        LogUtils.LOGD(TAG, "caculateTotal index=" + index + ",machineCount=" + machineCount + ",partsCount="+partsTotal.length+",i=" + i + ",masterIndex="+masterIndex+",masterCount="+masterCount+",childItem=" + childItem);
                        if (childItem instanceof SettleMasterItem&&++masterIndex<masterCount) {
                            if(index<machineCount){
                                // Example: masterCount 2, second machine (index 1), its first
                                // master (masterIndex 0) goes to slot 0 + 2*1 = 2.
                                expectIndex=masterIndex+masterCount*index;
                                result[expectIndex] = new float[4];
                                result[expectIndex][0]=((SettleMasterItem) childItem).getPrice(0);//收费点数
                                result[expectIndex][1]=((SettleMasterItem) childItem).getPrice(1);//奖励点数
                                result[expectIndex][2]=((SettleMasterItem) childItem).getPrice(2);//处罚点数
                                result[expectIndex][3]=((SettleMasterItem) childItem).getPrice(3);//其他点数
                                // The grand total adds charge, reward and other points and
                                // subtracts punish points.
                                total+=result[expectIndex][0]+result[expectIndex][1]-result[expectIndex][2]+result[expectIndex][3];
                            }else{
                                // Parts headers each contribute only their first master's charge,
                                // which counts toward the grand total but not toward any master
                                // summary.
                                expectIndex=index-machineCount;
                                partsTotal[expectIndex] = new float[1];
                                partsTotal[expectIndex][0]=((SettleMasterItem) childItem).getPrice(0);//收费点数
                                total+=partsTotal[expectIndex][0];
                            }
                        }
                    }
                }
                if (item instanceof SettleMasterItem) {
                    int tag = item.getItemViewType();
                    LogUtils.LOGD(TAG, "caculateTotal item is SettleMasterItem type=" + tag);
                    // Summary rows report type 1000 here, and each one takes the next master index
                    // in order.
                    if (tag == 1000) {
                        masterItemIndex++;
                        float masterPrice=0;
                        // Adds this master's charge across machines. Example: 2 machines with 2
                        // masters, master 0 sums slots 0 and 2.
                        for(int ii=masterItemIndex;ii<result.length;ii+=masterCount){ //根据索引来相加
                            masterPrice+=result[ii][0];
                        }
                        LogUtils.LOGD(TAG,"caculateTotal index totalIndex="+masterItemIndex+",result[0]="+result[masterItemIndex][0]+",masterServiceTotal="+masterPrice);
                        ((SettleMasterItem) item).updateTotal(new FinishMachineModel.MasterModel(masterPrice, result[masterItemIndex][1], result[masterItemIndex][2], result[masterItemIndex][3]));
                        mAdapter.updateItem((eu.davidea.flexibleadapter.items.AbstractFlexibleItem) item);
                    }
                } else if (item instanceof TextItem) {
                    //更新总计
                    if (item.getItemViewType() == 8086) {
                        ((TextItem) item).updateContent(String.format(Locale.getDefault(),"总计: %.2f元",total));
                        mAdapter.updateItem((eu.davidea.flexibleadapter.items.AbstractFlexibleItem) item);
                    }
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        int id=v.getId();
    }
    private void getSettleData(){
        // Without an order number, no request is sent and pull-to-refresh is left enabled for
        // another try.
        if(cashModel==null||TextUtils.isEmpty(cashModel.orderno)){
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onRequestStart() {
                // Refresh is disabled while a request runs, so a pull cannot start a second
                // request.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }
            @Override
            public void onSuccess(String str) {
                LogUtils.LOGD(TAG, "getSettleInfo onSuccess result=" + str);
                Base base = (Base) Parse.parse(str, new TypeToken<Base<SettleModel>>(){}.getType());
                // A ret of 0 means success. Any other value shows the server message and keeps the
                // current rows.
                if (base.getRet() == 0) {
                    SettleModel model = (SettleModel) base.getElement();
                    // Totals are recalculated after the rebuild because generateData resets the
                    // total row and the summary rows to 0.
                    mAdapter.updateDataSet((List) generateData(model));
                    caculateTotal();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(int code, String error) {
                // Only a toast is shown. The rows stay as they were.
                Toast.makeText(YXGApp.sInstance, error, Toast.LENGTH_SHORT).show();
            }
        };
        Network.getInstance().getSettleInfo(cashModel.orderno,callback);
    }
    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("收款详情");
    }

    @Override
    public void onItemEditChanged(int position, int type, Object item) {
        // Recalculates all totals on every edit, then refreshes the edited row's header so it
        // reflects the changed values.
        caculateTotal();
        IFlexible modelItem=(IFlexible) mAdapter.getItem(position);
        LogUtils.LOGD(TAG,"onItemEditChanged item="+modelItem+",object="+item);
        if (modelItem instanceof ISectionable) {
            IHeader header = ((ISectionable) modelItem).getHeader();
            if(header instanceof SettleExpandableHeaderItem){
                mAdapter.updateItem((eu.davidea.flexibleadapter.items.AbstractFlexibleItem) header);
            }
        }
    }
    @Override
    public void onRefresh() {
        // A pull reloads the whole settlement, so any edits not yet read by getSettleModel are
        // replaced.
        getSettleData();
    }
    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible modelItem=(IFlexible) mAdapter.getItem(position);
        if(modelItem instanceof EdittextItem){
        }
        return false;
    }

    @Override
    public void onItemLongClick(int position) {

    }

}
