/*
 * Records a warehouse intake for an order, either through this dialog or through a direct request.
 * The static depotIn entry point shows the dialog when the order needs a claim; otherwise it sends
 * the intake straight away with isBroken 0 and empty details. depotInMulti sends a separate batch
 * intake request. Inside the dialog, the radio group sets mIsBroken, and the origin and
 * description spinners and the OA field supply text for the request. Each of the three photo slots
 * stores its index in mThotoType before opening the camera or gallery, and setImage reads that
 * shared field after the result returns to choose the label and image view.
 */
package com.cyvoro.worker.widget.dialog;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogDepotInBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库
 *
 */
public class DepotInDialog extends BaseDialogFragment implements View.OnClickListener {

	/**
	 * Cast from the inherited dataBinding in initView, so it is null before initView runs.
	 */
	private DialogDepotInBinding depotInBinding;
	/**
	 * Set to 1 only when radioYes is checked and to 0 for any other id. It is sent as isBroken on
	 * commit and stays 0 if the group never changes.
	 */
	private int mIsBroken;
	/**
	 * Index (0, 1 or 2) of the photo slot tapped last. It must be set before the camera or gallery
	 * starts, because setImage reads it only after the result comes back.
	 */
	private int mThotoType = 0;
	private OrderPicManager mPicManager;

	/**
	 * The order travels in the fragment arguments under the key ORDER, which Android keeps across
	 * fragment re-creation.
	 */
	public static final DepotInDialog getInstance(OrderModel order){
		DepotInDialog dialog = new DepotInDialog();
		Bundle bundle = new Bundle();
		bundle.putSerializable("ORDER", order);
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override
	protected int getLayout() {
		return R.layout.dialog_depot_in;
	}

	@Override
	protected void initView(View view) {
		// Touches outside the dialog do not dismiss it, so a half-filled form is not lost by
		// accident.
		getDialog().setCanceledOnTouchOutside(false);
		mPicManager = OrderPicManager.getInstance();
		depotInBinding = (DialogDepotInBinding)dataBinding;
		// Animates the screen section when the radio listener toggles it between VISIBLE and GONE.
		depotInBinding.screenLl.setLayoutTransition(new LayoutTransition());
		depotInBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any other checked id, including -1 when the group is cleared, counts as not
				// broken and hides the screen section.
				if(checkedId == depotInBinding.radioYes.getId() ){
					mIsBroken = 1;
				}else{
					mIsBroken = 0;
				}
				depotInBinding.screenLl.setVisibility(mIsBroken == 1 ? View.VISIBLE : View.GONE);
			}
		});
		List<BaseListAddapter.IdNameItem> originList = new ArrayList<>();
		// The first entry is a placeholder. On commit it is turned into an empty string, so the
		// server sees no origin.
		originList.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
		originList.add(new BaseListAddapter.IdNameItem("1", "客户", false));
		originList.add(new BaseListAddapter.IdNameItem("2", "用户", false));
		originList.add(new BaseListAddapter.IdNameItem("3", "电商客户", false));
		originList.add(new BaseListAddapter.IdNameItem("4", "电商用户", false));
		originList.add(new BaseListAddapter.IdNameItem("5", "物流", false));
		originList.add(new BaseListAddapter.IdNameItem("6", "样机", false));
		originList.add(new BaseListAddapter.IdNameItem("7", "其他", false));
		depotInBinding.originSp.setAdapter(new BaseListAddapter(originList, getContext()));
		List<BaseListAddapter.IdNameItem> descList = new ArrayList<>();
		descList.add(new BaseListAddapter.IdNameItem("0", "请选择", false));
		descList.add(new BaseListAddapter.IdNameItem("1", "纸箱有损坏", false));
		descList.add(new BaseListAddapter.IdNameItem("2", "泡沫有损坏", false));
		descList.add(new BaseListAddapter.IdNameItem("3", "纸箱和泡沫有损坏", false));
		descList.add(new BaseListAddapter.IdNameItem("4", "包装良好", false));
		descList.add(new BaseListAddapter.IdNameItem("5", "屏碎异常见相片", false));
		depotInBinding.descSp.setAdapter(new BaseListAddapter(descList, getContext()));
		// Each listener carries a fixed index that setImage maps to a label and image view: 0 to
		// cameraIv1, 1 to cameraIv2, 2 to cameraIv3.
		depotInBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
		depotInBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
		depotInBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
		depotInBinding.btnLayout.commitFinish.setOnClickListener(this);
		depotInBinding.btnLayout.uploadFinish.setOnClickListener(this);
		depotInBinding.skyCameraLayout.cameraMark1.setText("包装相片");
		depotInBinding.skyCameraLayout.cameraMark2.setText("碎屏相片");
		depotInBinding.skyCameraLayout.cameraMark3.setText("其他位置");

		// The clicked index is only logged; the callback hides the clicked view's parent, whatever
		// the index.
		depotInBinding.skyCameraLayout.setListener(new IndexClickListener() {
			@Override
			public void onIndexClicked(View view, int index) {
				LogUtils.LOGD(TAG, "onIndexClicked index=" + index);
				View rl = (View) (view.getParent());
				rl.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.upload_finish:
				dismiss();
				break;
			case R.id.commit_finish:
				if(!canCommit()){
					Toast.makeText(YXGApp.sInstance, "请拍照后再提交", Toast.LENGTH_SHORT).show();
					return;
				}
				// Disabled before the request so the button cannot be pressed twice;
				// onRequestFinish enables it again.
				depotInBinding.btnLayout.commitFinish.setEnabled(false);
				BaseListAddapter.IdNameItem origin = (BaseListAddapter.IdNameItem)depotInBinding.originSp.getSelectedItem();
				// The item's text is sent, not its id. Choosing the entry with id "1" sends its
				// label, while the placeholder or no selection sends "".
				String strOrigin = (origin == null || "请选择".equals(origin.getContent())) ? "" : origin.getContent();
				BaseListAddapter.IdNameItem desc = (BaseListAddapter.IdNameItem)depotInBinding.descSp.getSelectedItem();
				String strDesc = (desc == null || "请选择".equals(desc.getContent())) ? "" : desc.getContent();
				String strOa = depotInBinding.oaEt.getText().toString().trim();
				StringCallback callback = new StringCallback() {
					@Override
					public void onRequestStart() {
						mDialog.show();
					}

					@Override
					public void onRequestFinish() {
						mDialog.dismiss();
						// Avoids touching the binding once the fragment has been detached from its
						// activity.
						if(!isDetached()){
							depotInBinding.btnLayout.commitFinish.setEnabled(true);
						}
					}

					@Override
					public void onSuccess(String result) {
						LogUtils.LOGD(TAG, "warehousestorage onSuccess result:" + result);
						// Only ret and msg are read from the parsed response; ret 0 means success.
						Base<Object> base = (Base<Object>)Parse.parse(result, new TypeToken<Base<Object>>() {}.getType());
						if(base.getRet() == 0){
							HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
							Toast.makeText(YXGApp.sInstance, "入库成功", Toast.LENGTH_SHORT).show();
							HelpUtils.refreshDetail(YXGApp.sInstance);
							// The dialog closes only on success. On a server error or network
							// failure it stays open with its inputs, so the user can retry.
							dismiss();
						}else{
							Toast.makeText(YXGApp.sInstance, "入库失败:"+base.getMsg(), Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						Toast.makeText(YXGApp.sInstance, "入库失败", Toast.LENGTH_SHORT).show();
					}
				};
				// userModel and order are inherited fields; mIsBroken reflects the radio group's
				// last state.
				startDepotIn(userModel, order.getOrderno(), mIsBroken, strOrigin, strDesc, strOa, callback);
				break;
		}
	}

	/**
	 * Remembers which photo slot it belongs to and opens the camera or gallery picker for that
	 * slot.
	 */
	private class PhotoClickListener implements View.OnClickListener{
		private int type = 0;
		public PhotoClickListener(int type){
			this.type = type;
		}

		@Override
		public void onClick(View v) {
			DepotInDialog.this.mThotoType = type;
			LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);
			// Option positions: 0 opens the camera, 1 opens the gallery, and 2 (cancel) matches
			// neither branch, so nothing happens.
			SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照", "相册", "取消"}, (parent, position) -> {
				if (position == 0) {
					String orderNo = order.getOrderno();
					// An empty order number falls back to "0000000" as the name passed to
					// goCamare.
					CameraUtils.goCamare(DepotInDialog.this, TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
				} else if (position == 1) {
					Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					// Request code 1 is handled by the gallery branch in onActivityResult.
					startActivityForResult(intent, 1);
				}
			});
		}
	}

	/**
	 * Chooses the label and view from mThotoType, with any value other than 1 or 2 going to slot
	 * 0. It derives the output path from the order number and data, passes both paths and the
	 * label to mPicManager, then shows the image in the chosen view.
	 */
	private void setImage(String imagePath, Intent data){
		ImageView imageView;
		String mark;
		if(mThotoType == 1){
			mark = "碎屏相片";
			imageView = depotInBinding.skyCameraLayout.cameraIv2;
		}else if(mThotoType == 2){
			mark = "其他位置";
			imageView = depotInBinding.skyCameraLayout.cameraIv3;
		} else {
			mark = "包装相片";
			imageView = depotInBinding.skyCameraLayout.cameraIv1;
		}
		String orderNo = order.getOrderno();

		String destFilename = CommonUtils.getOutPicPath(orderNo, data);
		LogUtils.LOGD(TAG, "setImage destPath=" + destFilename + ",path=" + imagePath);
		mPicManager.onActivityResult(getActivity(), orderNo, destFilename, imagePath, mark, true, 8, null);
		HelpUtils.showImage(getContext(), order, imageView, destFilename, mThotoType);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode + ",data=" + data);
		// Cancelled or failed picks are ignored, so no slot changes.
		if (resultCode == Activity.RESULT_OK) {
			Intent intent = new Intent(getActivity(), CroppeActivity.class);
			intent.putExtra("title", "头像照片");
			String destFilename ;
			switch (requestCode){
				case 2000:
					// Camera results arrive under request code 2000, and the photo is read from
					// CameraUtils' temporary path.
					String path = CameraUtils.getTmpPath();
					setImage(path, data);
					break;
				case 1:
					// The gallery image is resized into a path built for this order. The new path
					// is then wrapped as the data of a fresh Intent, so setImage receives it
					// through getOutPicPath while imagePath is null.
					destFilename = CommonUtils.getOutPicPath(order == null ? "" : order.getOrderno(), null);
					// If resizing fails, setImage is skipped and the slot is left unchanged.
					if(ImageUtil.resizeImage(data.getData(), destFilename)){
						setImage(null, new Intent("", Uri.parse(destFilename)));
					}

					break;
				default:
					break;
			}
		}
	}

	private boolean canCommit(){
		return true;
	}

	/**
	 * Same as the three-argument form with no confirm callback.
	 */
	public static void depotIn(FragmentActivity activity, OrderModel order){
		depotIn(activity, order, null);
	}

	/**
	 * Batch intake for orderNo, with no progress dialog and no confirm callback. On success the
	 * server message is shown if present, otherwise a default text.
	 */
	public static void depotInMulti(FragmentActivity activity, UserModel userModel, String orderNo){
		StringCallback callback = new StringCallback() {

			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "warehousestorages onSuccess result:" + result);
				Base<Object> base = (Base<Object>)Parse.parse(result, new TypeToken<Base<Object>>(){}.getType());
				if(base.getRet() == 0){
					HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
					if(!TextUtils.isEmpty(base.getMsg())){
						Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(YXGApp.sInstance, "批量入库成功", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(YXGApp.sInstance, "批量入库失败:"+base.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toast.makeText(YXGApp.sInstance, "入库失败", Toast.LENGTH_SHORT).show();
			}
		};
		Network.getInstance().depotInMulti(userModel, orderNo, callback);
	}

	public static void depotIn(FragmentActivity activity, OrderModel order, CCInterface ccInterface){
		// Orders needing a claim go through the dialog for broken-state and photo input. The rest
		// are sent at once as not broken, with empty origin, description and OA.
		if(order.needClaim()){
			HelpUtils.showDialog(activity, DepotInDialog.getInstance(order), "dialog_depotin");
		}else{
			StringCallback callback = new StringCallback() {

				@Override
				public void onSuccess(String result) {
					LogUtils.LOGD(TAG, "warehousestorage onSuccess result:" + result);
					Base<Object> base = (Base<Object>)Parse.parse(result, new TypeToken<Base<Object>>(){}.getType());
					if(base.getRet() == 0){
						// The caller's callback runs only when ret is 0.
						if(ccInterface != null){ ccInterface.onConfirm(); }
						Toast.makeText(YXGApp.sInstance, "入库成功", Toast.LENGTH_SHORT).show();
						HelpUtils.refreshDetail(YXGApp.sInstance);
					}else{
						Toast.makeText(YXGApp.sInstance, "入库失败:"+base.getMsg(), Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(int status, String errorMessage) {
					Toast.makeText(YXGApp.sInstance, "入库失败", Toast.LENGTH_SHORT).show();
				}
			};
			// Uses the user model held by Network, since no dialog instance exists on this path.
			startDepotIn(Network.getInstance().getUserModel(), order.getOrderno(), 0, callback);
		}
	}

	/**
	 * Sends empty origin, description and OA strings.
	 */
	public static void startDepotIn(UserModel userModel, String orderNo, int isBroken, StringCallback callback){
		startDepotIn(userModel, orderNo, isBroken, "", "", "", callback);
	}
	public static void startDepotIn(UserModel userModel, String orderNo, int isBroken, String origin, String desc, String oa, StringCallback callback){
		Network.getInstance().depotIn(userModel, orderNo, isBroken, origin, desc, oa, callback);
	}
}
