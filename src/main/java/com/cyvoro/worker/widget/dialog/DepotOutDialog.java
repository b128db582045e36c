/*
 * Records an outbound delivery for an order through a dialog. initView fetches the logistics
 * company list for the spinner, and the radio group sets the delivery type and shows the logistics
 * section only for the first choice. The scan button opens a scanner whose result fills the
 * tracking number field. Commit sends the company, tracking number and type through depotOutMulti
 * when order.isServer is set, and through depotOut otherwise.
 */
package com.cyvoro.worker.widget.dialog;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogDepotOutBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库
 *
 */
public class DepotOutDialog extends BaseDialogFragment implements View.OnClickListener {

	private final static String TAG = LogUtils.makeLogTag(DepotOutDialog.class);

	private DialogDepotOutBinding depotInBinding;
	/**
	 * 1 only for radioYes. It only controls whether emailLl is shown and is never sent.
	 */
	private int mIsBroken;
	/**
	 * Sent as the delivery type on commit; keeps this value until the radio group reports a
	 * change.
	 */
	private String type = "快递";

	public static final DepotOutDialog getInstance(OrderModel order){
		DepotOutDialog dialog = new DepotOutDialog();
		Bundle bundle = new Bundle();
		bundle.putSerializable("ORDER", order);
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override
	protected int getLayout() {
		return R.layout.dialog_depot_out;
	}

	@Override
	protected void initView(View view) {
		getDialog().setCanceledOnTouchOutside(false);
		depotInBinding = (DialogDepotOutBinding)dataBinding;
		depotInBinding.emailLl.setLayoutTransition(new LayoutTransition());
		depotInBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// radioYes maps to the first type and shows the logistics section, radioNo to the
				// second, and any other id to the third with the section hidden.
				if(checkedId == depotInBinding.radioYes.getId() ){
					mIsBroken = 1;
					type = "快递";
				}else if(checkedId == depotInBinding.radioNo.getId()){
					mIsBroken = 0;
					type = "送货";
				} else {
					mIsBroken = 0;
					type = "自取";
				}
				depotInBinding.emailLl.setVisibility(mIsBroken == 1 ? View.VISIBLE : View.GONE);
			}
		});
		depotInBinding.btnLayout.commitFinish.setOnClickListener(this);
		depotInBinding.btnLayout.uploadFinish.setOnClickListener(this);
		depotInBinding.saomaIv.setOnClickListener(this);
		// Without an order the dialog closes and the logistics list is never requested.
		if(order == null){
			dismiss();
		}else{
			getLogistics();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.upload_finish:
				dismiss();
				break;
			case R.id.saoma_iv:
				Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
				// Request code 3000 is the one onActivityResult checks for scan results.
				startActivityForResult(intent, 3000);
				break;
			case R.id.commit_finish:
				BaseListAddapter.IdNameItem idNameItem = (BaseListAddapter.IdNameItem)depotInBinding.originSp.getSelectedItem();
				String logisticsCompany = idNameItem == null ? "" : idNameItem.getContent();
				// A missing selection or the placeholder entry sends an empty company name.
				if(TextUtils.isEmpty(logisticsCompany) || logisticsCompany.equals("请选择")){
					logisticsCompany = "";
				}
				String logisticsNo = depotInBinding.logisticsNoEt.getText().toString();
				StringCallback callback = new StringCallback() {
					@Override
					public void onRequestStart() {
						mDialog.show();
					}

					@Override
					public void onRequestFinish() {
						// Unlike intake, the commit button is never disabled, so a repeated tap
						// can send a second request.
						mDialog.dismiss();
					}

					@Override
					public void onSuccess(String result) {
						LogUtils.LOGD(TAG, "innerdelivery onSuccess result:" + result);
						Base<Object> base = (Base<Object>)Parse.parse(result, new TypeToken<Base<Object>>() {}.getType());
						if(base.getRet() == 0){
							HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
							HelpUtils.refreshDetail(YXGApp.sInstance);
							if(!TextUtils.isEmpty(base.getMsg())){
								Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
							}else{
								Toast.makeText(YXGApp.sInstance, "出库成功", Toast.LENGTH_SHORT).show();
							}
							// The dialog closes only on success; failures keep it open for a
							// retry.
							dismiss();
						}else{
							Toast.makeText(YXGApp.sInstance, "出库失败:"+base.getMsg(), Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
					}
				};
				// isServer decides which endpoint is used; both take the same arguments.
				if(order.isServer){
					Network.getInstance().depotOutMulti(userModel, order.getOrderno(), logisticsCompany, logisticsNo, type, callback);
				} else {
					Network.getInstance().depotOut(userModel, order.getOrderno(), logisticsCompany, logisticsNo, type, callback);
				}

				break;
		}
	}

	/**
	 * Overwrites the tracking number field with the scanned value.
	 */
	public void setMachineNo(String machineNo) {
		depotInBinding.logisticsNoEt.setText(machineNo);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK){
			if(requestCode == 3000){
				String result = data.getStringExtra("SCAN_RESULT");
				// An empty or missing scan result leaves the typed number unchanged.
				if (!TextUtils.isEmpty(result)) {
					setMachineNo(result);
				}
			}
		}
	}

	/**
	 * Builds the spinner list with a placeholder of id "0" first, then the server's companies. On
	 * a nonzero ret the spinner keeps its layout adapter, and a network failure only shows a
	 * toast.
	 */
	private void getLogistics(){
		StringCallback callback = new StringCallback() {
			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "getLogistics onSuccess result:" + result);
				Base<List<CommonModel>> base = (Base<List<CommonModel>>) Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {}.getType());
				if (base.getRet() == 0) {
					List<CommonModel> list = new ArrayList<>();
					CommonModel model = new CommonModel();
					model.id = "0";
					model.name = "请选择";
					list.add(model);
					list.addAll(base.getElement());
					depotInBinding.originSp.setAdapter(new BaseListAddapter(list, getContext()));
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toast.makeText(YXGApp.sInstance, "获取物流公司失败", Toast.LENGTH_SHORT).show();
			}
		};
		// Requested with an empty order number and the getlogistics action through the shared
		// withOrderNo call.
		Network.getInstance().withOrderNo(userModel, "", "getlogistics", callback);
	}
}
