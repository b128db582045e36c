/*
 * Shows a filter bar with a tappable period label and a cash-type spinner, and turns a choice in
 * either into a DateModel for the hosting fragment. Construction inflates the layout, wires the
 * spinner, builds a two-item popup under the label and sends a network request that later fills
 * the spinner. The spinner and the popup both report to onSelect. onSelect updates filterModel and
 * the label, copies the filter state into dateModel and forwards that to the fragment when the
 * fragment implements TextAdapter.OnSelectListener. The label's arrow and colour show whether the
 * popup is open.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.TextAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.SelectDateFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.Arrays;
import java.util.List;

/**
 * Of the ViewDataModel methods, only getModel and setModel do any work; the others return null or
 * 0, or have empty bodies.
 */
public class CashFilterActionView extends FrameLayout implements TextAdapter.OnSelectListener,ViewDataModel{

    private static final String TAG=LogUtils.makeLogTag(CashFilterActionView.class);


    /**
     * Stays null after the Context constructors until onSelect, setMonthTv or setModel assigns
     * one.
     */
    private DateModel dateModel;

    private View contentView;

    private TextView monthTv;
    private Spinner cashTypeSp;

    /**
     * Handed to the popup when it is built; onSelect may replace this field with the FilterModel
     * the popup reports back.
     */
    public FilterModel filterModel=new FilterModel();

    private CashFilterWindow mPopupWindow;

    /**
     * Set only by the Fragment constructor; selectDate does nothing while it is null.
     */
    private Fragment fragment;

    /**
     * Stays null unless the fragment given to the constructor implements
     * TextAdapter.OnSelectListener, in which case every onSelect call is forwarded to it.
     */
    private TextAdapter.OnSelectListener mListener;


    private DateChangedListener dateChangedListener;

    public interface DateChangedListener {

        void onDateChanged(DateModel date);

    }


    public CashFilterActionView(@NonNull Context context) {
        this(context,null);
    }


    public CashFilterActionView(@NonNull Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Runs the whole Context constructor chain first, including inflation and the network request,
     * so fragment.getContext() must be non-null at this point.
     */
    public CashFilterActionView(Fragment fragment){
        this(fragment.getContext());
        this.fragment=fragment;
        dateModel=new DateModel();
        if(fragment instanceof TextAdapter.OnSelectListener){
            this.mListener=(TextAdapter.OnSelectListener)fragment;
        }
    }

    public CashFilterActionView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Order matters: the layout must be inflated before the views are looked up, and the popup
     * must exist before the label's click handler can open it. The cash-type request is sent last
     * and fills the spinner asynchronously, so until it succeeds the spinner has no selected item.
     */
    private void init(Context context){
        Common.showLog("时间筛选 CashFilterActionView");
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.select_cash_date_layout, this);

        contentView = findViewById(R.id.month_select_layout);
        monthTv = (TextView) findViewById(R.id.month_tv);
        cashTypeSp=(Spinner)findViewById(R.id.cash_type_sp);

        // Any cash-type change re-runs the mode-1 path with the current filterModel, so the label
        // is refreshed and a new DateModel carrying the chosen cash type is forwarded.
        cashTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onSelect(0,filterModel,0,1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        initPopupwindow();
        monthTv.setOnClickListener(v -> {
            showDropDown();
        });
        getCashType();

    }




    /**
     * Gives the label its open look (up arrow, orange text) before the popup shows; the dismiss
     * listener set in initPopupwindow restores the closed look.
     */
    private void showDropDown(){
        onDismiss(monthTv,false);
        mPopupWindow.showDropDown(0,monthTv);
    }





    /**
     * The ids "1" and "2" are the values onSelect compares the timetype with; "2" selects the
     * second label and dateModel.type 2. The dismiss listener ignores its isNeedUpdate flag and
     * only resets the label's look.
     */
    private void initPopupwindow(){
        List<BaseListAddapter.IdNameItem> list=Arrays.asList(new BaseListAddapter.IdNameItem("1","全部"),
                new BaseListAddapter.IdNameItem("2","自定义"));
        mPopupWindow = new CashFilterWindow(getContext(), list, filterModel,this);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        //设置popupWindow消失事件
        mPopupWindow.setDismissListener( isNeedUpdate -> onDismiss(monthTv,true));

    }




    /**
     * When isDown is true the label gets the closed look (down arrow, gray text); when it is false
     * it gets the open look (up arrow, orange text).
     */
    private void onDismiss(TextView textView,boolean isDown) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(isDown ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up), null);
        textView.setTextColor((int) UtilsKt.getResColor(isDown ? R.color.gray_font : R.color.orange_font));
    }

    /**
     * Requests the cash_type list. On ret 0 with a non-null element list, the parsed CommonModel
     * items become the spinner's adapter; any other ret shows a short toast with that code. A
     * transport failure shows a toast and logs the message. Both toasts use the application
     * instance as their context.
     */
    private void getCashType(){
        Network.getInstance().withOrderNo(Network.getInstance().getUserModel(),
                null,"cash_type",
                new StringCallback() {
                    @Override
                    public void onSuccess(String responses) {
                        LogUtils.LOGD(TAG, String.format("cash_type onsuccess: %1$s", responses));
                        Base<List<CommonModel>> base = Parse.parse(responses,new TypeToken<Base<List<CommonModel>>>(){}.getType());
                        if(base.getRet()==0 && base.getElement()!=null){
                            cashTypeSp.setAdapter(new BaseListAddapter(base.getElement(),getContext()));
                        }else{
                            Toast.makeText(YXGApp.sInstance,"获取网点列表失败："+base.getRet(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String strMsg) {
                        Toast.makeText(YXGApp.sInstance,"获取网点列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                        LogUtils.LOGE(TAG, String.format("getOrgList onFailure strMsg=%1$s", strMsg));
                    }

                });
    }


    /**
     * Opens the date screen through the fragment and passes the current dateModel as the
     * "date_model" extra, so the fragment receives the result with request code 123.
     */
    private void selectDate(){
        if(fragment!=null){
            Intent intent= HelpUtils.generateTypeIntent(this.fragment.getContext(),21,
                    SelectDateFragment.class.getName());
            intent.putExtra("date_model",dateModel);

            this.fragment.startActivityForResult(intent,123);
        }
    }

    /**
     * A null argument leaves both the label and the model unchanged. Otherwise the label shows the
     * model's content and the model becomes the object that onSelect fills next.
     */
    public void setMonthTv(DateModel dateModel){
        if(dateModel==null){
            return;
        }
        this.monthTv.setText(dateModel.getContent());
        this.dateModel=dateModel;

    }

    public void setChangeListener(DateChangedListener changeListener){
        this.dateChangedListener=changeListener;
    }

    /**
     * Mode 1 comes from the spinner or from a popup choice. Mode -1 with pos -1 clears the date
     * range and rebuilds the popup menu. Any other mode goes straight to rebuilding dateModel. The
     * listener receives dateModel instead of the model that came in.
     */
    @Override
    public void onSelect(int pos, Object model, int type, int mode) {
        LogUtils.LOGD(TAG,"onSelect action="+mode+",,data="+model);
        if(mode==1){
            if(model instanceof FilterModel){
                this.filterModel =(FilterModel) model;
            }

            if(this.filterModel ==null){
                this.filterModel =new FilterModel();
            }

            // Example: timetype "2" shows the second label; "1", null or any other value keeps the
            // first.
            String content="全部";
            if("2".equals(this.filterModel.getTimetype())){
                content="自定义";
            }

            monthTv.setText(content);



        }else if(mode==-1){
            if(this.filterModel ==null){
                return;
            }

            // Only pos -1 clears the range; other positions in mode -1 fall through to the rebuild
            // below without changing the filter.
            if(pos==-1){
                this.filterModel.setStart(null);
                this.filterModel.setEnd(null);
                mPopupWindow.initMenu();
            }
        }

        if(this.dateModel==null){
            this.dateModel=new DateModel();
        }
        // Null while the spinner has no adapter or selection yet, so whoever consumes the result
        // must allow for a missing cash type.
        this.dateModel.cashtype=(BaseListAddapter.IdNameItem) cashTypeSp.getSelectedItem();
        // Example: timetype "2" gives type 2; "1" or null gives type 1. start and end are copied
        // as they are, so they are null after a mode -1 reset.
        this.dateModel.type=("2".equals(this.filterModel.getTimetype()))?2:1;
        this.dateModel.start=this.filterModel.getStart();
        this.dateModel.end=this.filterModel.getEnd();

        if(this.mListener!=null){
            this.mListener.onSelect(pos,this.dateModel,type,mode);
        }

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int type) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... list) {

    }

    /**
     * Ignores its argument and returns dateModel cast to the caller's type. It returns null after
     * a Context constructor until a model has been set or built.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T cost) {
        return (T) dateModel;
    }

    /**
     * Only a DateModel is accepted: it updates the label and replaces dateModel. Any other value
     * is ignored, and the return value is always null.
     */
    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T cost) {
        if(cost instanceof DateModel){
            this.monthTv.setText(cost.getContent());
            this.dateModel=(DateModel)cost;

        }
        return null;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void onDataChanged(T cost) {

    }
}
