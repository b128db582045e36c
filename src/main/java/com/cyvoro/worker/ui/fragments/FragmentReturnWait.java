/*
 * Lists the worker's parts awaiting return, page by page, and lets the user pick some to carry
 * into the next return step. The selected list holds the picks and is fed by the adapter through
 * the SelectOperate callbacks addOne and deleteOne and by the select-all box, while each item's
 * own selected flag drives how its row looks. The next button passes the picked items to
 * SingleFragmentActivity, and updateUI shows their summed quantity on that button. An EventBus
 * Channel event aimed at this class reloads the first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.SelectOperate;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.ReturnPartWaitAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ReturnPartItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentReturnWait extends BaseListFragment<BaseListResponse<ReturnPartItem>, ReturnPartWaitAdapter,ReturnPartItem> implements SelectOperate<ReturnPartItem>{
    private CheckBox mCheckBox;
    /**
     * Items the user has picked; ticking, unticking and the select-all box all keep it in step
     * with each item's selected flag.
     */
    private List<ReturnPartItem> selected = new ArrayList<>();
    private TextView nextStep;

    @Override
    void initLayout() {
        mLayoutID =R.layout.fragment_return_wait;
    }

    @Override
    Observable<BaseListResponse<ReturnPartItem>> initApi() {
        // Requests page nowPage with a page size of 20, using the stored user's token and id.
        return Retro.get().getReturnParts(mUserModel.getToken(),mUserModel.getUserid(),nowPage,20);
    }

    @Override
    boolean showToolbar() {
        return false;
    }

    @Override
    View initView(View view) {
        super.initView(view);
        mCheckBox = view.findViewById(R.id.check_box);
        nextStep = view.findViewById(R.id.next);
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the hand-off so the next screen never receives an empty list; a toast is
                // shown instead.
                if(selected.size()==0){
                    Common.showToast("请选择要归还的配件");
                }else{
                    Intent intent =new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType","归还配件 下一步");
                    // The cast relies on the ArrayList and each ReturnPartItem being Serializable,
                    // since the list travels as an Intent extra.
                    intent.putExtra("parts",(Serializable)selected);
                    startActivity(intent);
                }
            }
        });
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Clearing first stops items that were already picked from being added twice
                    // when every item is re-added below.
                    selected.clear();
                    for(int i = 0 ; i < allItems.size();i++){
                        ReturnPartItem item =allItems.get(i);
                        if(!item.isSelected()){
                            item.setSelected(true);
                        }
                        selected.add(item);
                    }
                }else{
                    for(int i = 0 ; i < allItems.size();i++){
                        ReturnPartItem item =allItems.get(i);
                        item.setSelected(false);
                    }
                    selected.clear();
                }
                // Item flags were changed directly, so the whole list is redrawn to show the new
                // check states.
                if(mAdapter!=null){
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    @Override
    void initAdapter() {
        mAdapter =new ReturnPartWaitAdapter(allItems,mContext);
        // Registers this fragment so row taps come back through addOne and deleteOne.
        mAdapter.setOperate(this);
    }

    @Override
    public void addOne(ReturnPartItem data) {
        data.setSelected(true);
        boolean hasTheElement = false;
        // Duplicates are detected by id rather than by object, so a reloaded copy of a picked item
        // is not added again.
        for(int i = 0; i<selected.size();i++){
            if(selected.get(i).getId().equals(data.getId())){
                hasTheElement =true;
                Common.showLog("加了一个重复的");
                break;
            }
        }
        if(!hasTheElement){
            selected.add(data);
        }
        updateUI();

    }

    @Override
    public boolean deleteOne(ReturnPartItem data) {
        data.setSelected(false);
        // Removal goes by the list's equals-based lookup on the given object.
        selected.remove(data);
        updateUI();
        return false;
    }

    @Override
    public void updateUI() {
        // Sums each picked item's quantity as a float; for example, quantities read as 1 and 2.5
        // give 3.5, which the label shows as 3.50.
        float num =0;
        for(int i = 0 ; i<selected.size();i++){
            num =num+ ExtensionsKt.getFloat(selected.get(i).getNums());
        }
        DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p=decimalFormat.format(num);//format 返回的是字符串
        String showText = String.format("确定 (%s)",p);
        nextStep.setText(showText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so events stop once the
        // fragment is gone.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void basicSuccess() {
        // Drops the selection and restores the plain button label.
        selected.clear();
        nextStep.setText("确定");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Reloads from the first page only when the event's receiver text is found within this
        // fragment's className.
        if(className.contains(channel.getReceiver())){
            getFirstData();
        }
    }
}
