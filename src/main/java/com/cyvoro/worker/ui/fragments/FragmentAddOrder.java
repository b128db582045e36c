/*
 * Collects the fields of a new order in a form and sends them to the server. initView binds the
 * inputs and their pickers, initData fills the category spinner from the server, and the
 * machine-type button opens SelectActivity once a category is chosen. Part lists arrive as Channel
 * events through handleEvent, are put at the front of allItems, and freshPartLinear rebuilds one
 * row per part, keeping each row's count field in prices at the same index. On submit, nowSubmit
 * requires a chosen net point and packs the fields, plus the parts from convert() as JSON, into a
 * form map. On a null-success reply it notifies another screen through EventBus and closes the
 * activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.dialogs.NetPointDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.ui.response.YunmiExchangeInfo;
import com.cyvoro.worker.utils.Common;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentAddOrder extends BaseFragment {

    private EditText paperSize;
    private EditText allNeedSize;
    private EditText submitNote;
    private TextView nowSubmit;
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
    /**
     * Parts shown as rows, in display order; after freshPartLinear runs, index i here pairs with
     * prices.get(i), and convert() writes counts back into these same objects.
     */
    private List<PartResponse.ElementBean> allItems=new ArrayList<>();
    /**
     * Gives the year-month-day text that both the time label and projectTime get after a date is
     * picked.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    private String projectTime = "";
    /**
     * Net point chosen in NetPointDialog; it stays null until a pick, and nowSubmit refuses to
     * send while it is null because companyid comes from it.
     */
    private ViewHistory mNetPointItem;
    /**
     * Count inputs, one per row, each tagged with its PartResponse.ElementBean so freshPartLinear
     * can carry typed text across a rebuild.
     */
    private List<EditText> prices=new ArrayList<>();

    @Override
    void initLayout() {
        mLayoutID= R.layout.fragment_add_order;
    }

    @Override
    View initView(View view) {

        // The toolbar id comes from the sunrain R class, not this package's R; back navigation
        // just finishes the host activity.
        Toolbar mToolbar=view.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        nowSubmit=view.findViewById(R.id.submit);
        nowSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowSubmit();
            }
        });

        paperSize=view.findViewById(R.id.paper_number);
        allNeedSize=view.findViewById(R.id.all_need_number);
        submitNote=view.findViewById(R.id.submit_note);
        address=view.findViewById(R.id.address);
        useCompany=view.findViewById(R.id.use_company);
        projectNo=view.findViewById(R.id.project_no);
        header=view.findViewById(R.id.header);
        headerMobile=view.findViewById(R.id.header_mobile);
        netPointArea=view.findViewById(R.id.net_point_area);
        mLinearLayout = (LinearLayout)view.findViewById(R.id.create_linear);

        time=view.findViewById(R.id.time);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectLongDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object t) {
                        // Both the label and projectTime get the same formatted text; the
                        // submitted origintime is read back from the label, not from projectTime.
                        time.setText(formatter.format(t));
                        projectTime = formatter.format(t);
                    }
                });
            }
        });
        netPoint=view.findViewById(R.id.net_point);
        belongTo=view.findViewById(R.id.belong_to);
        netPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetPointDialog.getInstance(new NetPointDialog.CallBack() {
                    @Override
                    public void onSelect(Object object) {
                        // The dialog hands back a plain Object that is cast to ViewHistory; its
                        // name fills the net point label and its parent name the belongs-to label.
                        mNetPointItem=(ViewHistory) object;
                        netPoint.setText(mNetPointItem.getName());
                        belongTo.setText(mNetPointItem.getPname());
                    }
                }).show(getChildFragmentManager(),"NetPointDialog");
            }
        });
        machineType=view.findViewById(R.id.machine_type);
        machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing a category comes first: when Common.checkEmpty gives an empty value for
                // the spinner, nothing is launched and only a toast is shown.
                if(Common.checkEmpty(typeClass).length()>0) {
                    Intent intent = new Intent(mContext, SelectActivity.class);
                    intent.putExtra("machineType", Common.checkEmpty(typeClass));
                    // apiType is a fixed label sent to SelectActivity alongside the chosen
                    // category.
                    intent.putExtra("apiType", "格力稽查单");
                    startActivity(intent);
                }else{
                    Common.showToast("请选择品类");
                }
            }
        });
        // The spinner is bound last; the listeners above only read it on click, which happens
        // after initView has returned.
        typeClass=(Spinner) view.findViewById(R.id.type_class);

        return view;
    }

    @Override
    void initData() {
        Retro.get().getTypeClass(mUserModel.getToken(),mUserModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<YunmiExchangeInfo.NameNumber>() {
                    @Override
                    public void success(List<YunmiExchangeInfo.NameNumber> data) {
                        // Each name is used as both id and display text, so the spinner's value is
                        // the category name itself.
                        List<BaseListAddapter.IdNameItem> list=new ArrayList<>();
                        for (YunmiExchangeInfo.NameNumber number:data){
                            list.add(new BaseListAddapter.IdNameItem(number.getName(),number.getName(),false));
                        }
                        typeClass.setAdapter( new BaseListAddapter(list,getContext()));
                    }
                });
    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    private void nowSubmit(){
        // Without a net point there is no companyid, so the request is not built at all.
        if(mNetPointItem==null){
            Common.showToast("请选择网点");
            return;
        }
        HashMap<String,String> map=new HashMap<>();
        map.put("userid",mUserModel.getUserid());
        map.put("token",mUserModel.getToken());
        map.put("username",Common.checkEmpty(header));
        map.put("userphone",Common.checkEmpty(headerMobile));
        map.put("useraddress",Common.checkEmpty(address));
        map.put("usecompany",Common.checkEmpty(useCompany));
        map.put("machinetype",Common.checkEmpty(typeClass));
        map.put("brancharea",Common.checkEmpty(netPointArea));
        map.put("contractnum",Common.checkEmpty(paperSize));
        map.put("factorynumber",Common.checkEmpty(projectNo));
        // origintime is the label's text, so it stays whatever the layout shows until a date is
        // picked.
        map.put("origintime",Common.checkEmpty(time));
        // convert() runs here, at send time, so counts typed after the rows were built are copied
        // into the beans before they become JSON.
        map.put("partversion",new Gson().toJson(convert()));
        map.put("note",Common.checkEmpty(submitNote));
        map.put("companyid",mNetPointItem.getId());
        Retro.get().addGreeOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {

                    }

                    @Override
                    public void nullSuccess(String data) {
                        super.nullSuccess(data);
                        // The Channel's receiver names the screen meant to react; it is posted
                        // before finish() so that screen learns of the new order while this one
                        // closes.
                        Channel channel = new Channel();
                        channel.setReceiver("GreeOrderDoingFragment");
                        EventBus.getDefault().post(channel);
                        getActivity().finish();
                    }
                });
    }

    private List<PartResponse.ElementBean> convert(){
        // Relies on prices having the same size and order as allItems; freshPartLinear rebuilds
        // both together after every add or delete, so index i is the same row in both. The list is
        // changed in place and returned, not copied.
        for (int i=0;i<allItems.size();i++){
            allItems.get(i).setTitle(allItems.get(i).getPartversion());
            allItems.get(i).setNum(ExtensionsKt.getInt(prices.get(i).getText().toString()));
        }
        return allItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so part selections made while
        // SelectActivity is in front still reach handleEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // className.contains does a substring test, so the event is taken when the receiver string
        // is any part of this fragment's className.
        if (className.contains(channel.getReceiver())) {
            List<PartResponse.ElementBean> list=(List<PartResponse.ElementBean>)channel.getHands();
            if(list!=null&&list.size()!=0) {
                // New parts go to the front: with rows A and B shown and a list holding C,
                // allItems becomes C, A, B. A null or empty list changes nothing.
                allItems.addAll(0,list);
                freshPartLinear();
            }
        }
    }

    /**
     * Rebuilds every row from allItems and refills prices in the same order, keeping the index
     * pairing that convert() relies on. A new count field starts from getSelectCount(); rows
     * already shown keep the count typed in them.
     */
    private void freshPartLinear(){
        // Keys are the bean objects themselves, compared by identity, so two beans that are equal
        // by content still keep their own typed text. Example: A shows a typed 3, then C is put in
        // front; after the rebuild, C shows its getSelectCount() and A still shows 3.
        IdentityHashMap<Object,String> typed=new IdentityHashMap<>();
        for(EditText old: prices){
            typed.put(old.getTag(),old.getText().toString());
        }
        // The old rows and their inputs are dropped only after their text has been saved above.
        mLinearLayout.removeAllViews();
        prices.clear();
        for(PartResponse.ElementBean single: allItems){
            View group=View.inflate(mContext,R.layout.recy_part_snap,null);
            TextView title=group.findViewById(R.id.title);
            EditText size=group.findViewById(R.id.size);
            size.setTag(single);
            prices.add(size);
            ImageView delete=group.findViewById(R.id.delete);
            title.setText(single.getContent());
            size.setText(typed.containsKey(single)?typed.get(single):String.valueOf(single.getSelectCount()));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the bean from allItems, then rebuilds, so prices shrinks with it and
                    // the index pairing holds.
                    allItems.remove(single);
                    freshPartLinear();
                }
            });
            mLinearLayout.addView(group);
        }
    }
}
