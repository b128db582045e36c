/*
 * Shows the result of a serial-number or mobile search: a product model line, a list of parts and
 * buttons for sending an infrared code or opening custom-code entry. querySn() clears the display
 * and schedules a delayed MachineRunnable on the shared Handler. The runnable calls
 * getMachineName(), which asks Network for the machine name and writes the parsed prodModel into
 * versionTv. query and isSn come from the factory arguments or saved state and are written back in
 * onSaveInstanceState. The search button reads the text to search from a host that implements
 * QueryListener.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.FittingsAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.helper.IrHelper;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.realm.AuxEEObj;
import com.cyvoro.worker.model.realm.HistorySuggestion;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.HelpUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.viewmodel.SuggestListViewModel;

import java.util.List;

public class SearchResultFragment extends Fragment implements View.OnClickListener{
    public static final String TAG = LogUtils.makeLogTag(SearchResultFragment.class);

    private Button sendBtn;
    private Button searchBtn;
    private Button customBtn;
    private TextView versionTv;

    private FittingsAdapter  fittingsAdapter;
    private RecyclerView recyclerView;

    /**
     * Main-thread handler that holds at most one pending MachineRunnable; querySn() and
     * onDestroy() remove it by reference.
     */
    private Handler handler = new Handler();
    private QueryListener queryListener;
    /**
     * Most recently posted lookup, kept so that a newer query or onDestroy() can cancel it before
     * it runs.
     */
    private MachineRunnable machineRunnable;

    /**
     * Last searched text, reset to empty by setMode() and restored from arguments or saved state
     * in onCreate().
     */
    private String query = "";
    private boolean isSn = true;    //false=queryMobile //标识了是sn搜索还是mobile搜索  sn 显示版本，mobile不显示版本
    private int resultIndex = 0;

    /**
     * Defaults to serial-number mode, so getMachineName() will run the version lookup for this
     * query.
     */
    public static SearchResultFragment getInstance(String query){
        return getInstance(query ,true);
    }

    public static SearchResultFragment getInstance(String query , boolean isSn){
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("query", query);
        args.putBoolean("issn", isSn);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * No-op when the mode is unchanged; otherwise it clears the query and display, and a later
     * version lookup only runs when the new mode is serial-number. Touches views through
     * initData(), so it needs onCreateView() to have run.
     */
    public void setMode(boolean isSn){
        if(this.isSn != isSn){
            query = "";
            this.isSn = isSn;
            initData();
        }
    }

    /**
     * Debounces lookups: each call cancels the pending runnable and posts a new one 3000 ms later,
     * so three calls within three seconds give one network request for the last serial number.
     */
    public void querySn(String sn){
        query = sn;
        LogUtils.LOGD(TAG ,"querySn sn="+sn);
        initData();
        handler.removeCallbacks(machineRunnable);
        machineRunnable = new MachineRunnable(sn);
        handler.postDelayed(machineRunnable, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Saved state wins over the factory arguments; both use the keys "query" and "issn" and
        // fall back to an empty query in serial-number mode.
        if (savedInstanceState != null) {
            isSn = savedInstanceState.getBoolean("issn", true);
            query = savedInstanceState.getString("query","");
        } else if(args != null){
            isSn = args.getBoolean("issn" ,true);
            query = args.getString("query", "");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);

        fittingsAdapter = new FittingsAdapter(getContext(), null);
        versionTv = (TextView) view.findViewById(R.id.machine_version_tv);
        sendBtn = (Button) view.findViewById(R.id.send_ir);
        searchBtn = (Button) view.findViewById(R.id.search_btn);
        customBtn = (Button) view.findViewById(R.id.custom_code);
        recyclerView = (RecyclerView) view.findViewById(R.id.fittings_rv);
        // Layout manager whose getOrientation() always answers VERTICAL, so the parts list scrolls
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public int getOrientation() {
                return VERTICAL;
            }

        });
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(fittingsAdapter);

        sendBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        customBtn.setOnClickListener(this);
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SuggestListViewModel.Factory factory = new SuggestListViewModel.Factory(
                YXGApp.sInstance, 0);

        final SuggestListViewModel model = ViewModelProviders.of(this, factory)
                .get(SuggestListViewModel.class);

        subscribeUi(model.getSuggests());
    }
    private void subscribeUi(LiveData<List<HistorySuggestion>> liveData){
        liveData.observe(this, new Observer<List<HistorySuggestion>>() {
            @Override
            public void onChanged(List<HistorySuggestion> historySuggestions) {

            }
        });

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only set when the host implements QueryListener; otherwise it stays null
        // and the search button does nothing.
        if (context instanceof QueryListener) {
            queryListener = (QueryListener) context;
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as getInstance(), so onCreate() can read either bundle the same way.
        outState.putString("query", query);
        outState.putBoolean("issn", isSn);
        super.onSaveInstanceState(outState);
    }
    /**
     * Resets the screen to an empty result: blank version text, send and custom buttons disabled,
     * adapter given null.
     */
    private void initData(){
        versionTv.setText("");
        sendBtn.setEnabled(false);
        customBtn.setEnabled(false);
        fittingsAdapter.updateResult(null);

    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Stops a scheduled lookup from running after the fragment is gone.
        handler.removeCallbacks(machineRunnable);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Fetched once per click and shared by the send and custom-code branches.
        AuxEEObj auxEEObj = getEEModel();
        switch (v.getId()){
            case R.id.send_ir:
                if(auxEEObj == null || TextUtils.isEmpty(auxEEObj.setCode))
                    return;
                // Spaces are stripped before sending, so "A1 B2 C3" goes out as "A1B2C3"; the same
                // stripped code is shown in the result dialog.
                String ircode = auxEEObj.setCode.replaceAll(" " ,"");
                IrHelper.sendIr(getContext(), ircode);
                HelpUtil.showResultDialog(getContext(),auxEEObj.getEEModel(),ircode, false);
                break;
            case R.id.custom_code:
                // The confirmation dialog only opens when a support code exists; the positive
                // button dismisses it before starting the custom screen.
                if(auxEEObj != null && !TextUtils.isEmpty(auxEEObj.supportCode)){
                    new MaterialDialog.Builder(getContext())
                              .title("提示")
                              .content(R.string.content_confirm)
                              .positiveText(R.string.action_continue)
                              .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                startCustomActivity();
                            })
                              .negativeText(R.string.action_cancel)
                              .onNegative((dialog, which) -> dialog.dismiss())
                              .btnSelector(android.R.drawable.btn_default, com.afollestad.materialdialogs.DialogAction.POSITIVE)
                              .positiveColor(Color.BLACK)
                              .btnSelector(android.R.drawable.btn_default, com.afollestad.materialdialogs.DialogAction.NEGATIVE)
                              .negativeColor(Color.BLACK)
                              .show();
                }
                break;
            case R.id.search_btn:
                // Searches the host's current text, skipping a missing listener or an empty query.
                if(queryListener != null && ! TextUtils.isEmpty(queryListener.getQuery()))
                    querySn(queryListener.getQuery());
                break;
        }

    }
    private  void startCustomActivity(){
        AuxEEObj eeObj = getEEModel();
        // Fetches the model again, and shows a toast and stops when none is available.
        if(eeObj == null){
            Toast.makeText(YXGApp.sInstance, "未获取到红外数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds an intent for a host activity that shows CustomIrFragment, passing the support
        // code and the model's EE data as extras.
        Intent intent = HelpUtils.generateTypeIntent(getContext(), 0, CustomIrFragment.class.getName());
        intent.putExtra("supportcode", eeObj.supportCode);
        intent.putExtra("auxeeobj"  ,eeObj.getEEModel());
        startActivity(intent);
    }

    /**
     * Captures the serial number at scheduling time, so a later query change does not alter which
     * number this run looks up.
     */
    private class MachineRunnable implements  Runnable{
        String sn;
        public MachineRunnable(String sn){
            this.sn = sn;
        }
        @Override
        public void run() {
            getMachineName(sn);
        }
    }

    private void getMachineName(String sn){
        if(TextUtils.isEmpty(sn))
            return;
        // Mobile searches never fetch a version, matching the mode flag, which only shows a
        // version for serial numbers.
        if(!isSn)
            return;
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG ,"getMachineName onSuccess result="+result);
                // Parses the JSON into Base<MachineModel>; only ret 0 updates versionTv, and
                // failures leave the text blank as initData() left it.
                Base<FinishOrderModel.MachineModel> baseModel = (Base<FinishOrderModel.MachineModel>) Parse.parse(result ,new TypeToken<Base<FinishOrderModel.MachineModel>>(){}.getType());
                if(baseModel.getRet() == 0)
                    versionTv.setText(baseModel.getElement().prodModel);
            }
            @Override
            public void onFailure(int status, String msg) {
            }
        };

        Network.getInstance().getMachineName(sn , callback);
    }

    private AuxEEObj getEEModel(){
        return null;
    }

    /**
     * Implemented by the host to supply the text typed into its search field.
     */
    public interface QueryListener {
        String getQuery();
    }
}
