/*
 * Shows a filter bar with a tappable month label and a cash-type spinner, and turns a choice in
 * either into a DateModel for the hosting fragment. Construction inflates the layout, wires the
 * spinner, builds a CashFilterNew popup under the label and requests the cash-type list that later
 * fills the spinner. The spinner and the popup both report to onSelect. onSelect updates
 * filterModel and the label, copies the filter into dateModel, stores the selected cash type's tax
 * in the global YXGApp.sTax and forwards dateModel to the fragment when the fragment implements
 * TextAdapter.OnSelectListener. A reset from the popup also clears the static start and end dates
 * held by DateActionNewView.
 */
package com.cyvoro.worker.widget;

import android.annotation.SuppressLint;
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
public class CashFilterActionViewNew extends FrameLayout implements TextAdapter.OnSelectListener,ViewDataModel{

    private static final String TAG=LogUtils.makeLogTag(CashFilterActionViewNew.class);


    /**
     * Null after the Context constructors until onSelect, setMonthTv or setModel provides one.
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

    private CashFilterNew mPopupWindow;

    private Fragment fragment;

    /**
     * Stays null unless the fragment implements TextAdapter.OnSelectListener; it then receives
     * every onSelect call.
     */
    private TextAdapter.OnSelectListener mListener;


    private DateChangedListener dateChangedListener;

    public interface DateChangedListener {

        void onDateChanged(DateModel date);

    }


    public CashFilterActionViewNew(@NonNull Context context) {
        this(context,null);
    }


    public CashFilterActionViewNew(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Only this constructor records the fragment, which selectDate reads. It also creates
     * dateModel up front; onSelect creates one if it is still missing.
     */
    public CashFilterActionViewNew(Fragment fragment){
        // Runs the Context constructor chain first, which inflates the layout, builds the popup
        // and sends the network request, so fragment.getContext() must be non-null.
        this(fragment.getContext());
        this.fragment=fragment;
        dateModel=new DateModel();
        if(fragment instanceof TextAdapter.OnSelectListener){
            this.mListener=(TextAdapter.OnSelectListener)fragment;
        }
        Common.showLog("CashFilterActionViewNew ");
    }

    public CashFilterActionViewNew(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * The layout must be inflated before the views are looked up, and the popup must exist before
     * the label's click handler can open it. The cash-type request goes last and fills the spinner
     * later, so until then the spinner has no selected item.
     */
    private void init(Context context){
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.select_cash_date_layout, this);

        contentView = findViewById(R.id.month_select_layout);
        monthTv = (TextView) findViewById(R.id.month_tv);
        cashTypeSp=(Spinner)findViewById(R.id.cash_type_sp);

        // A cash-type change re-runs the from-1 path with the current filterModel, which refreshes
        // the label, updates YXGApp.sTax and forwards a new DateModel.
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
     * listener restores the closed look.
     */
    private void showDropDown(){
        onDismiss(monthTv,false);
        mPopupWindow.showDropDown(0,monthTv);
    }





    /**
     * The ids "1" and "2" are the values onSelect compares the timetype with; "2" selects the
     * second label and dateModel.type 2. The dismiss listener ignores its isNeedUpdate flag.
     */
    private void initPopupwindow(){
        List<BaseListAddapter.IdNameItem> list=Arrays.asList(new BaseListAddapter.IdNameItem("1","本月"),
                new BaseListAddapter.IdNameItem("2","月份选择"));
        mPopupWindow = new CashFilterNew(getContext(), list, filterModel,this);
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
     * Requests the cash_type list. On ret 0 with a non-null element list, the CommonModel items
     * become the spinner's adapter, and onSelect later reads them back as CommonModel to get their
     * tax. Any other ret shows a toast with the code; a transport failure shows a toast and logs
     * the message.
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
     * Starts the date screen through the fragment with the current dateModel as the "date_model"
     * extra; the fragment receives the result with request code 123. Without a fragment it does
     * nothing.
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
     * A null argument leaves the label and the model unchanged. Otherwise the label shows the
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
     * from 1 comes from the spinner or from a popup choice. from -1 is a reset, and with pos -1 it
     * also clears the date range and rebuilds the popup menu. Every path except the early return
     * rebuilds dateModel, updates the global tax and forwards dateModel in place of the model that
     * came in.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSelect(int pos, Object model, int target, int from) {
        LogUtils.LOGD(TAG,"onSelect action="+from+",,data="+model);
        if(from==1){
            if(model instanceof FilterModel){
                this.filterModel =(FilterModel) model;
            }

            if(this.filterModel ==null){
                this.filterModel =new FilterModel();
            }

            // Example: timetype "2" shows the second label; "1", null or any other value keeps the
            // first.
            String content="本月";
            if("2".equals(this.filterModel.getTimetype())){
                content="月份选择";
            }

            monthTv.setText(content);



        }else if(from==-1){
            // A reset clears the static range kept by DateActionNewView and forces timetype "1"
            // before anything else runs.
            DateActionNewView.startDate="";
            DateActionNewView.endDate="";
            filterModel.setTimetype("1");
            if(this.filterModel ==null){
                return;
            }

            // Only pos -1 clears start and end; other positions still get the timetype reset and
            // the label update.
            if(pos==-1){
                this.filterModel.setStart(null);
                this.filterModel.setEnd(null);
                mPopupWindow.initMenu();
            }
            // Because the timetype was just forced to "1", this always picks the first label, and
            // dateModel.type below becomes 1.
            String content="本月";
            if("2".equals(this.filterModel.getTimetype())){
                content="月份选择";
            }

            monthTv.setText(content);
        }

        if(this.dateModel==null){
            this.dateModel=new DateModel();
        }
        // Null until the spinner has an adapter and a selection; the consumer must allow for a
        // missing cash type.
        this.dateModel.cashtype=(BaseListAddapter.IdNameItem) cashTypeSp.getSelectedItem();
        this.dateModel.type=("2".equals(this.filterModel.getTimetype()))?2:1;
        this.dateModel.start=this.filterModel.getStart();
        this.dateModel.end=this.filterModel.getEnd();

        // YXGApp.sTax is global, so the most recent selection in any view that writes it decides
        // the value; while the spinner is empty the old value stays. Items are cast to
        // CommonModel, the type that getCashType loaded.
        if(cashTypeSp.getSelectedItem()!=null){
            YXGApp.sTax = ((CommonModel) cashTypeSp.getSelectedItem()).tax;
        }
        Common.showLog(getClass().getSimpleName() + " " + pos + YXGApp.sTax);

        if(this.mListener!=null){
            this.mListener.onSelect(pos,this.dateModel,target,from);
        }

    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> List<T> getData(int type) {
        return null;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> void setData(List<T>... list) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends BaseListAddapter.IdNameItem> T getModel(T cost) {
         // The argument is overwritten, so the caller always gets the current dateModel cast to
         // its type; this is null after a Context constructor until a model has been set or built.
         cost = (T) dateModel;
        return cost;
    }

    @Override
    public <T extends BaseListAddapter.IdNameItem> T setModel(T cost) {
        // Only a DateModel is accepted: it updates the label and replaces dateModel. Other values
        // are ignored, and the return value is always null.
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
