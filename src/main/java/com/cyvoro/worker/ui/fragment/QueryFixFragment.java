/*
 * Looks up a machine number, typed or scanned, on the server and shows the reply. When the user
 * model's isSky() is true, the number is checked as a MAC and the reply message appears in a text
 * view. Otherwise queryFix fills a card with the customer, address, seller, installer, model and
 * date fields. query is the single entry point, reached from the keyboard's search action and from
 * a successful scan result. Tapping the card expands or collapses its extra details, and the title
 * follows the same mode.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.QueryFixModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.LogUtils;

/**
 * 保修期查询
 */


public class QueryFixFragment extends BaseFragment implements View.OnClickListener,FragmentModel{

    public static final String TAG=LogUtils.makeLogTag(QueryFixFragment.class);

    private Button scanBtn;
    private TextView buydateTv;
    private TextView outdateTv;
    private EditText machineNoTv;
    private TextView usernameTv;
    private TextView addressTv;
    private CardView cardView;
    private View extraLayout;
    private TextView resultTv;//MAC查询结果

    private TextView prodmodelTv;//产品型号
    private TextView buynameTv;//售货商名称
    private TextView installnameTv;//安装商名称

    public static QueryFixFragment getInstance(){
        return new QueryFixFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_queryfix;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens for the
        // machine-number field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {

        extraLayout = view.findViewById(R.id.extra_ll);

        usernameTv = (TextView) view.findViewById(R.id.username_tv);
        addressTv = (TextView) view.findViewById(R.id.address);
        buynameTv = (TextView) view.findViewById(R.id.buy_name);
        installnameTv = (TextView) view.findViewById(R.id.install_name);
        prodmodelTv = (TextView) view.findViewById(R.id.prodmodel_name);
        buydateTv = (TextView) view.findViewById(R.id.buy_date);
        outdateTv = (TextView) view.findViewById(R.id.out_date);

        cardView = (CardView) view.findViewById(R.id.cv_item);
        machineNoTv= (EditText) view.findViewById(R.id.machine_no_et);
        scanBtn = (Button) view.findViewById(R.id.saoma_iv);
        resultTv= (TextView) view.findViewById(R.id.mac_result_tv);

        cardView.setOnClickListener(this);
        scanBtn.setOnClickListener(this);

        // Only the search action starts a query; returning false leaves the event to the default
        // editor handling.
        machineNoTv.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                query();
            }
            return false;
        });

        // The two modes use different result areas (resultTv for MAC, the card for warranty), and
        // the extra detail block starts collapsed in both.
        cardView.setVisibility(userModel.isSky() ? View.GONE : View.VISIBLE);
        resultTv.setVisibility(userModel.isSky() ? View.VISIBLE : View.GONE);
        extraLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cv_item://点击弹出
                // Each tap on the card flips the extra detail block between shown and gone.
                extraLayout.setVisibility(extraLayout.getVisibility()==View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.saoma_iv://扫描
                // 3000 is the request code matched in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),3000);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is handled; the trimmed scan text
        // replaces the field and immediately starts a query, while an empty scan changes nothing.
        if(requestCode == 3000 && resultCode == Activity.RESULT_OK){
            String result = data.getStringExtra("SCAN_RESULT");
            if(!TextUtils.isEmpty(result)){
                machineNoTv.setText(result.trim());
                query();
            }
        }
    }

    /**
     * MAC-mode lookup: ret 0 puts the server message into resultTv, any other ret shows it as a
     * toast, and a transport failure toasts the raw errorMsg. No progress dialog is shown for this
     * request.
     */
    private void checkMac(String result){

            StringCallback callback=new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG,"checkMac onSuccess result="+result);
                    Base mBaseModel= (Base) Parse.parse(result,new TypeToken<Base>(){}.getType());
                    if(mBaseModel.getRet()==0){
                        resultTv.setText(mBaseModel.getMsg());
                    }else{
                        Toast.makeText(YXGApp.sInstance,mBaseModel.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int errorType, String errorMsg) {
                    Toast.makeText(YXGApp.sInstance,errorMsg,Toast.LENGTH_SHORT).show();
                }
            };

            Network.getInstance().checkMac(result,callback);

    }

    /**
     * Collapses the detail block first so old details are not left expanded, then reads the
     * trimmed number; an empty string is still sent.
     */
    private void query() {

        extraLayout.setVisibility(View.GONE);

        String sMachineNo = machineNoTv.getText().toString().trim();

        if(userModel.isSky()){//MAC查询
            checkMac(sMachineNo);
            return;
        }

        // The progress dialog is shown when the request starts and dismissed in onRequestFinish. A
        // non-zero ret toasts the server message, while a transport failure shows a fixed network
        // toast instead of errorMsg.
        Network.getInstance().queryFix(userModel,sMachineNo,new StringCallback() {
            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG,"queryFix onSuccess result="+result);
                Base<QueryFixModel> mBaseModel= (Base<QueryFixModel>) Parse.parse(result,new TypeToken<Base<QueryFixModel>>(){}.getType());
                if(mBaseModel.getRet()==0){
                    initData(mBaseModel.getElement());
                }else{
                    Toast.makeText(YXGApp.sInstance,mBaseModel.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorType, String errorMsg) {
                Toast.makeText(YXGApp.sInstance,"网络不给力~",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A null element leaves the previous values on screen. Otherwise each null or empty field is
     * written as "", so old text is cleared field by field.
     */
    private void initData(QueryFixModel model){
        if(model==null){
            return;
        }
        usernameTv.setText(TextUtils.isEmpty(model.customerName)?"":model.customerName);
        addressTv.setText(TextUtils.isEmpty(model.address)?"":model.address);
        installnameTv.setText(TextUtils.isEmpty(model.installOrgName)?"":model.installOrgName);
        buynameTv.setText(TextUtils.isEmpty(model.saleOrgName)?"":model.saleOrgName);
        prodmodelTv.setText(TextUtils.isEmpty(model.machineModel)?"":model.machineModel);
        buydateTv.setText(TextUtils.isEmpty(model.purchaseDate)?"":model.purchaseDate);
        outdateTv.setText(TextUtils.isEmpty(model.warrantyEndDate)?"":model.warrantyEndDate);
    }

    @Override
    public TopBarActionModel getTitle() {
        // The title follows the same isSky() switch as the visibility split in initView.
        return new TopBarActionModel(userModel.isSky() ? "MAC查询" : "保修期查询");
    }
}
