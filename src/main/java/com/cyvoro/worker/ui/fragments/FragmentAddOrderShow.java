package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.NetPointDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.ui.response.YunmiExchangeInfo;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows an existing order read-only. The "state" extra picks the bottom actions: 0 gives refuse
 * and accept, 1 gives complete, 2 gives none. A missing extra counts as 0.
 */
public class FragmentAddOrderShow extends BaseFragment {

    private ChildClickableLinearLayout mChildClickableLinearLayout;
    private TextView actionLeft;
    private TextView actionRight;
    private EditText paperSize;
    private EditText allNeedSize;
    private EditText submitNote;
    private EditText address;
    private EditText useCompany;
    private EditText projectNo;
    private TextView time;
    private TextView machineType;
    private EditText header;
    private EditText headerMobile;
    private EditText netPointArea;
    private TextView netPoint;
    private TextView belongTo;
    private LinearLayout mLinearLayout;
    private Spinner typeClass;
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    private String projectTime = "";
    private ViewHistory mNetPointItem;
    private int state = 0;
    private PictureFragment mPictureFragment;
    private GreeOrder order;
    private LinearLayout bottomLinear;
    private EditText diffNumber;
    private EditText solveMethod;
    private EditText judge;
    private EditText description;
    /**
     * Static, so it is shared by every instance. A true value makes the next onResume close the
     * screen.
     */
    public static boolean autoClose = false;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_add_order_show;
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    /**
     * success refreshes both the accept list and the doing list, then closes. nullSuccess only
     * refreshes the doing list and keeps the screen open.
     */
    private void nowAccept(String orderNo) {
        Retro.get().nowAcceptOrder(mUserModel.getToken(), mUserModel.getUserid(), orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        Channel channel = new Channel();
                        channel.setReceiver("GreeOrderAcceptFragment");
                        EventBus.getDefault().post(channel);
                        Common.showToast("接单成功");

                        Channel channel1 = new Channel();
                        channel1.setReceiver("GreeOrderDoingFragment");
                        EventBus.getDefault().post(channel1);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void nullSuccess(String data) {
                        super.nullSuccess(data);
                        Channel channel = new Channel();
                        channel.setReceiver("GreeOrderDoingFragment");
                        EventBus.getDefault().post(channel);
                    }
                });
    }

    @Override
    View initView(View view) {

        /**
         * 预览
         */
        state = getActivity().getIntent().getIntExtra("state", 0);
        // order comes from the "order" extra and is dereferenced in initData and the button
        // handlers, so callers must always pass it.
        order = (GreeOrder) getActivity().getIntent().getSerializableExtra("order");
        // state=2 时无底部按键
        Toolbar mToolbar = view.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        mChildClickableLinearLayout = (ChildClickableLinearLayout) view.findViewById(R.id.top_parent);
        // Disables clicks on the children of top_parent so the order fields cannot be edited.
        mChildClickableLinearLayout.setChildClickable(false);

        actionLeft = (TextView) view.findViewById(R.id.action_left);
        actionRight = (TextView) view.findViewById(R.id.action_right);
        bottomLinear = (LinearLayout) view.findViewById(R.id.bottom_linear);
        solveMethod = view.findViewById(R.id.service_method);
        judge = view.findViewById(R.id.judge);
        diffNumber = view.findViewById(R.id.different_number);
        description = view.findViewById(R.id.description_text);
        if (state == 0) {
            actionLeft.setText("拒单");
            actionLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtils.showRefuseDialog((FragmentActivity) mContext, order.getOrderno(), 2000, true);
                }
            });
            actionRight.setText("接单");
            actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nowAccept(order.getOrderno());
                }
            });

        } else if (state == 1) {
            actionLeft.setVisibility(View.GONE);
            actionRight.setText("完单");
            actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Completion happens on a separate screen that receives the order under the
                    // "order" extra.
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "格力工单完单");
                    intent.putExtra("order", order);
                    startActivity(intent);
                }
            });
        } else if (state == 2) {
            bottomLinear.setVisibility(View.GONE);
        }

        paperSize = view.findViewById(R.id.paper_number);
        allNeedSize = view.findViewById(R.id.all_need_number);
        submitNote = view.findViewById(R.id.submit_note);
        address = view.findViewById(R.id.address);
        useCompany = view.findViewById(R.id.use_company);
        projectNo = view.findViewById(R.id.project_no);
        header = view.findViewById(R.id.header);
        headerMobile = view.findViewById(R.id.header_mobile);
        netPointArea = view.findViewById(R.id.net_point_area);
        mLinearLayout = (LinearLayout) view.findViewById(R.id.create_linear);

        time = view.findViewById(R.id.time);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectOneDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object t) {
                        time.setText(formatter.format(t));
                        projectTime = formatter.format(t);
                    }
                });
            }
        });
        netPoint = view.findViewById(R.id.net_point);
        belongTo = view.findViewById(R.id.belong_to);
        netPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetPointDialog.getInstance(new NetPointDialog.CallBack() {
                    @Override
                    public void onSelect(Object object) {
                        mNetPointItem = (ViewHistory) object;
                        netPoint.setText(mNetPointItem.getName());
                        belongTo.setText(mNetPointItem.getPname());
                    }
                }).show(getChildFragmentManager(), "NetPointDialog");
            }
        });
        machineType = view.findViewById(R.id.machine_type);
        machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SelectActivity.class);
                startActivity(intent);
            }
        });
        typeClass = (Spinner) view.findViewById(R.id.type_class);
        return view;
    }

    @Override
    void initData() {
        Retro.get().getTypeClass(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<YunmiExchangeInfo.NameNumber>() {
                    @Override
                    public void success(List<YunmiExchangeInfo.NameNumber> data) {
                        List<BaseListAddapter.IdNameItem> list = new ArrayList<>();
                        // Empty-id placeholder at position 0, so no category is preselected.
                        list.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                        for (YunmiExchangeInfo.NameNumber number : data) {
                            list.add(new BaseListAddapter.IdNameItem(number.getName(), number.getName(), false));
                            // The adapter is replaced on every pass, and the last one holds the
                            // full list. With no categories the spinner gets no adapter.
                            typeClass.setAdapter(new BaseListAddapter(list, getContext()));
                        }
                    }

                    // The detail request starts only after the category list completes. This way
                    // setData's one-item adapter replaces the category list, and not the reverse.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Skipped when the order has no number.
                        if (!TextUtils.isEmpty(order.getOrderno())) {
                            Retro.get().getOrderDetail(mUserModel.getToken(), mUserModel.getUserid(), order.getOrderno())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ObjectCtrl<GreeOrder>() {
                                        @Override
                                        public void success(GreeOrder data) {
                                            setData(data);
                                        }
                                    });
                        }
                    }
                });
    }

    private void setData(GreeOrder data) {
        projectNo.setText(data.getFactorynumber());
        time.setText(data.getAddtime());
        netPoint.setText(data.getCompany());
        belongTo.setText(data.getPcompany());
        netPointArea.setText(data.getBrancharea());
        header.setText(data.getUsername());
        headerMobile.setText(data.getUserphone());
        address.setText(data.getUseraddress());
        useCompany.setText(data.getUsecompany());
        mPictureFragment = PictureFragment.getInstance(data.getPiclist(), 0, "照片");
        // replace rather than add, so calling setData again does not stack picture fragments.
        getChildFragmentManager().beginTransaction().replace(R.id.pic_container, mPictureFragment).commit();
        List<BaseListAddapter.IdNameItem> list = new ArrayList<>();
        // Replaces the category list with a single entry showing the saved machine type.
        list.add(new BaseListAddapter.IdNameItem("", data.getMachinetype(), false));
        typeClass.setAdapter(new BaseListAddapter(list, getContext()));
        paperSize.setText(data.getContractnum());
        allNeedSize.setText(data.getTotalgoodsnum());
        submitNote.setText(data.getNote());
        // Cleared first so reloading the detail does not duplicate parts.
        allItems.clear();
        for (GreeOrder.PartversionsBean single : data.getPartversions()) {
            PartResponse.ElementBean bean = new PartResponse.ElementBean();
            // title and name both take the part title, and num and nums both take its count.
            bean.setTitle(single.getTitle());
            bean.setName(single.getTitle());
            bean.setNum(single.getNum());
            bean.setNums(single.getNum());
            allItems.add(bean);
        }
        freshPartLinear();
        // Built from two codes: type gives the first word and judge the second. Unrecognised codes
        // add nothing. For example, type "1" with no judge gives "真实 " with a trailing space.
        String jugeString = "";
        if ("1".equals(data.getType())) {
            jugeString += "真实 ";
        } else if ("2".equals(data.getType())) {
            jugeString += "虚假 ";
        } else if ("3".equals(data.getType())) {
            jugeString += "待定 ";
        }

        if ("1".equals(data.getJudge())) {
            jugeString += "无中生有";
        } else if ("2".equals(data.getJudge())) {
            jugeString += "工程套用";
        } else if ("3".equals(data.getJudge())) {
            jugeString += "数量缺失";
        }
        solveMethod.setText(data.getTreat());
        judge.setText(jugeString);
        diffNumber.setText(data.getDiffernum());
        description.setText(data.getDescription());
    }


    /**
     * Rows show the same fields as the add screen but keep no list of count fields, since nothing
     * is submitted from here.
     */
    private void freshPartLinear() {
        mLinearLayout.removeAllViews();
        for (PartResponse.ElementBean single : allItems) {
            View group = View.inflate(mContext, R.layout.recy_part_snap, null);
            TextView title = group.findViewById(R.id.title);
            TextView size = group.findViewById(R.id.size);
            ImageView delete = group.findViewById(R.id.delete);
            title.setText(single.getContent());
            size.setText(String.valueOf(single.getSelectCount()));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allItems.remove(single);
                    freshPartLinear();
                }
            });
            mLinearLayout.addView(group);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (autoClose) {
            // Reset before finishing so one request closes only one screen.
            autoClose = false;
            getActivity().finish();
        }
    }
}
