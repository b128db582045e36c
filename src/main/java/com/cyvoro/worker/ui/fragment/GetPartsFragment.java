/*
 * Screen for requesting parts on a repair order. The user picks parts through three chained
 * autocomplete fields (category, sub-type, part name), a search screen or a barcode scan of the
 * machine serial. Chosen parts collect in mDatas, where repeats are merged by summing their
 * counts. Up to six photos can be attached. Submitting posts the parts as a JSON array. Photos are
 * then stamped with the returned id and handed to OrderPicManager, and the screen closes once the
 * upload broadcast arrives. mIdNames, mSelectedItems and autoCompleteEditTexts are kept
 * index-aligned by level (0, 1, 2), and every loader and listener depends on that alignment.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.PartsViewHolderAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AuxPartsNameModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PartsTypeModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetPartsFragment extends Fragment implements View.OnClickListener {

	/**
	 * Local broadcast that mReceiver handles by refreshing the order list and finishing the host
	 * activity, which is how the screen closes after photos upload.
	 */
	public static final String ACTION_UPLOADED = "com.android.yixiuge.parts_pic_uploaded";

	/**
	 * Local broadcast that mReceiver handles with a toast only, so the screen stays open after a
	 * failed upload.
	 */
	public static final String ACTION_UPLOAD_FAIL = "com.android.yixiuge.parts_pic_upload_failed";
	public static final String TAG = LogUtils.makeLogTag(GetPartsFragment.class);

	/**
	 * The three chained fields in level order: category (0), sub-type (1), part name (2). The
	 * index must match mIdNames and mSelectedItems.
	 */
	private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();

	/**
	 * Declared here but never read or written in this class.
	 */
	private FinishOrderModel.MachineModel mAuxMachine;
	private TextView mTrackNoTv;
	private TextView mTrackNoteTv;
	private TextView countTv;
	private Button mActionBtn;
	private RadioGroup mActiveRg;
	private View factoryLayout;
	private MachineTypeModel mMachineModel;
	private TextView mMachineTv;
	private ImageView mDeleteIv;
	private PartsTypeModel mTypeModel;
	private AutoCompleteEditText mPartsTypeEt;
	private AutoCompleteEditText mPartsDetailEt;
	private AutoCompleteEditText mPartsNameEt;
	private EditText snTv;

	/**
	 * Options for level 0 (part categories), filled by getPartsType through initData.
	 */
	private List<BaseListAddapter.IdNameItem> mTypeModels = new ArrayList<>();
	/**
	 * Options for level 1 (sub-types of the chosen category), filled by getPartsDetail.
	 */
	private List<BaseListAddapter.IdNameItem> mDetailModels = new ArrayList<>();
	/**
	 * Level 2 options while mActiveState is 2: AuxPartsNameModel results of getPartsName.
	 */
	private List<BaseListAddapter.IdNameItem> mPartsNames = new ArrayList<>();
	/**
	 * Level 2 options while mActiveState is 1: NearByType results of getAccessory. Only the list
	 * currently placed in mIdNames slot 2 receives new data.
	 */
	private List<BaseListAddapter.IdNameItem> mTypes = new ArrayList<>();

	private RecyclerView mPartsRv;

	/**
	 * Parts chosen for this request, displayed by mPartsAdapter and serialized by getPartsJson.
	 * addItem never holds two entries with the same non-empty id.
	 */
	private List<BaseListAddapter.IdNameItem> mDatas = new ArrayList<>();
	private PartsViewHolderAdapter mPartsAdapter;
	private GridLayout mGridLayout;
	/**
	 * Number of photo cells currently in the grid, 0 to 6. It excludes the add-photo placeholder.
	 */
	private int mCount = 0;
	/**
	 * Grid width measured on first layout. Each cell is a third of it, so a 900 px grid gives 300
	 * px square cells.
	 */
	private int mGridWidth = 0;
	/**
	 * Id returned by a successful submit. setPicId copies it onto every picture before upload.
	 */
	private long mPartsId = 0;
	/**
	 * 1 or 2. It chooses which list fills level 2 and whether factoryLayout shows. Fresh OKS or
	 * Sky orders start at 2, others at 1.
	 */
	private int mActiveState = 1;
	/**
	 * Request code for the picture picker. The scanner uses 3000 and the part search uses 10.
	 */
	private static final int REQUEST_CODE = 9081;
	private OrderModel mOrder;
	private String mOrderNo;
	private UserModel userModel;
	private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();
	/**
	 * Option list per level. Slot 2 is swapped between mTypes and mPartsNames whenever the radio
	 * choice changes.
	 */
	private List<List<BaseListAddapter.IdNameItem>> mIdNames = new ArrayList<>();
	/**
	 * Current selection per level, null when none. It is sized in onCreate so that set(type, ...)
	 * never goes out of bounds.
	 */
	private List<BaseListAddapter.IdNameItem> mSelectedItems = new ArrayList<>();
	private View mMachineView;
	/**
	 * True while a package lookup or the submit request is in flight. onClick refuses to submit
	 * while it is set.
	 */
	private boolean mIsLoading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The receiver is registered in onCreate and only unregistered in onDestroy, so it keeps
		// receiving while the view is torn down and rebuilt. Both actions go to the same receiver.
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver,
				new IntentFilter(ACTION_UPLOADED));
		LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver,
				new IntentFilter(ACTION_UPLOAD_FAIL));
		// A fresh instance reads the order from its arguments. A recreated one reads it from the
		// saved bundle and restores the user's radio choice.
		if ( savedInstanceState == null ) {
			if ( getArguments() != null ) {
				mOrder = (OrderModel) getArguments().getSerializable("accessory_extra");
			}
		} else {
			mOrder = (OrderModel) savedInstanceState.getSerializable("accessory_extra");
			mActiveState = savedInstanceState.getInt("state_key", 1);
		}
		mOrderNo = mOrder == null ? "" : mOrder.getOrderno();
		// The default state is derived only on fresh creation, so a restored choice is not
		// overwritten.
		if ( mOrder != null && savedInstanceState == null ) {
			mActiveState = (mOrder.isOks() || mOrder.isSky()) ? 2 : 1;
		}
		userModel = CommonUtils.getUserInfo(getContext());
		mIdNames.clear();
		// The fields themselves are added, so filling mIdNames.get(i) in place also fills the
		// matching field list.
		mIdNames.add(mTypeModels);
		mIdNames.add(mDetailModels);
		if ( mActiveState == 1 ) {
			mIdNames.add(mTypes);
		} else {
			mIdNames.add(mPartsNames);
		}
		// One null per level, giving exactly three slots.
		for ( int i = 0; i < mIdNames.size(); i ++ ) {
			mSelectedItems.add(null);
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match those read back in onCreate.
		outState.putSerializable("accessory_extra", mOrder);
		outState.putInt("state_key", mActiveState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.dialog_getparts, container, false);

		factoryLayout = view.findViewById(R.id.factory_ll);

		mPartsRv = (RecyclerView) view.findViewById(R.id.parts_recyclerview);
		// Nested scrolling is off and the size is not fixed, so the list grows with its content.
		mPartsRv.setLayoutManager(new LinearLayoutManager(getContext()));
		mPartsRv.setNestedScrollingEnabled(false);
		mPartsRv.setHasFixedSize(false);
		mPartsAdapter = new PartsViewHolderAdapter(getContext(), mDatas);
		RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
		mPartsRv.setItemAnimator(animator);
		mPartsRv.setAdapter(mPartsAdapter);
		view.findViewById(R.id.minus_ib).setOnClickListener(this);
		view.findViewById(R.id.plus_ib).setOnClickListener(this);

		view.findViewById(R.id.trackno_layout).setVisibility(View.GONE);

		mMachineView = view.findViewById(R.id.machine_ll);
		mMachineTv = (TextView) view.findViewById(R.id.machineversion_tv);
		mDeleteIv = (ImageView) view.findViewById(R.id.delete_data);
		mMachineTv.setOnClickListener(this);
		mDeleteIv.setOnClickListener(this);
		// The delete icon needs both a chosen machine model and non-empty text. mMachineModel is
		// not saved, so after recreation the icon starts hidden.
		mDeleteIv.setVisibility(TextUtils.isEmpty(mMachineTv.getText().toString()) || mMachineModel
				== null ? View.GONE : View.VISIBLE);
		// The machine row is hidden for OKS or Sky orders. With no order, HelpUtils.isSky()
		// decides.
		if ( mOrder == null ) {
			mMachineView.setVisibility(HelpUtils.isSky() ? View.GONE : View.VISIBLE);
		} else {
			mMachineView.setVisibility(mOrder.isOks() || mOrder.isSky() ? View.GONE : View.VISIBLE);
		}

		snTv = (EditText) view.findViewById(R.id.machine_no_et);

		// The lookup runs only when focus leaves with a trimmed serial of length 12, 17 or 18. A
		// 17-character entry triggers it; a 16-character one does nothing.
		snTv.setOnFocusChangeListener((v, hasFocus) -> {
			String sn = snTv.getText().toString().trim();
			if ( !hasFocus &&
					!TextUtils.isEmpty(sn) &&
					(sn.length() == 12 || sn.length() == 17 || sn.length() == 18) )
				initMachineName(sn);
		});

		mGridLayout = (GridLayout) view.findViewById(R.id.parts_pictures);
		try {
			// The grid has width 0 until laid out. This one-shot listener records the width, adds
			// the placeholder cell sized from it, then removes itself so later layouts don't add
			// more.
			mGridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					mGridWidth = mGridLayout.getWidth();
					LogUtils.LOGD(TAG, "mGridWidth=" + mGridWidth);
					addPhotoView();
					mGridLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		mPartsTypeEt = view.findViewById(R.id.parts_type);
		mPartsDetailEt = view.findViewById(R.id.parts_detail);
		mPartsNameEt = view.findViewById(R.id.dialog_parts_name);

		// Insertion order gives each field its level index, which initAutoCompletView and
		// clearNext rely on.
		autoCompleteEditTexts.add(mPartsTypeEt);
		autoCompleteEditTexts.add(mPartsDetailEt);
		autoCompleteEditTexts.add(mPartsNameEt);

		initAutoCompletView(mPartsTypeEt, 0);
		initAutoCompletView(mPartsDetailEt, 1);
		initAutoCompletView(mPartsNameEt, 2);

		// The scan result comes back through onActivityResult with request code 3000.
		view.findViewById(R.id.saoma_iv).setOnClickListener(v -> {
			startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),
					3000);
		});

		mPartsNameEt.addTextChangedListener(textWatcher);
		// The "more" action opens the part search, whose pick returns with request code 10.
		mPartsNameEt.setOnMoreClickListener(v -> {
			startSearch();
		});

		mTrackNoTv = (TextView) view.findViewById(R.id.track_no_tv);
		mTrackNoteTv = (TextView) view.findViewById(R.id.track_note_tv);
		countTv = (TextView) view.findViewById(R.id.dialog_count_tv);
		mActionBtn = (Button) view.findViewById(R.id.dialog_action);
		mActionBtn.setOnClickListener(this);
		mActionBtn.setBackground(HelpUtils.getBgDrawable(1));
		mActiveRg = (RadioGroup) view.findViewById(R.id.radio_group);
		// Recomputes mActiveState from the checked id, swaps slot 2, and loads data when the new
		// list is empty. State 2 loads categories only if level 0 is also empty. State 1 refetches
		// accessories. Finally it points the name field at the new list.
		mActiveRg.setOnCheckedChangeListener((radioGroup, checked) -> {
			mActiveState = checked == R.id.radiobtn_yes ? 2 : 1;
			List<BaseListAddapter.IdNameItem> lists = mActiveState == 1 ? mTypes : mPartsNames;
			mIdNames.set(2, lists);
			factoryLayout.setVisibility(mActiveState == 2 ? View.VISIBLE : View.GONE);
			if ( lists.size() <= 0 ) {
				if ( checked == R.id.radiobtn_yes ) {
					if ( mIdNames.get(0).size() <= 0 ) {
						getPartsType();
					}
				} else {
					getAccessory();
				}
			}
			autoCompleteEditTexts.get(2).setAutoCompleteList(lists);
		});

		// Calling check() fires the listener above, which recomputes mActiveState from the checked
		// id and may start a network load. Child 0 is used for state 2 and child 1 for state 1.
		if ( 2 == mActiveState ) {
			mActiveRg.check(mActiveRg.getChildAt(0).getId());
			factoryLayout.setVisibility(View.VISIBLE);
		} else if ( 1 == mActiveState ) {
			mActiveRg.check(mActiveRg.getChildAt(1).getId());
			factoryLayout.setVisibility(View.GONE);
		} else {
			mActiveRg.clearCheck();
			factoryLayout.setVisibility(View.GONE);
		}

		// The choice is locked unless the order is OKS or Sky. Disabling a RadioGroup does not
		// disable its buttons, so each child is disabled too.
		if ( mOrder == null || (!mOrder.isOks() && !mOrder.isSky()) ) {
			mActiveRg.setEnabled(false);
			mActiveRg.setClickable(false);
			for ( int i = 0; i < mActiveRg.getChildCount(); ++i ) {
				mActiveRg.getChildAt(i).setEnabled(false);
			}
		}
		return view;
	}

	/**
	 * Used as the search filter. Empty or null brand and type become "", and with no order both
	 * stay at the model's defaults.
	 */
	private SkyClassModel generateModel() {
		SkyClassModel m = new SkyClassModel();
		if ( mOrder != null ) {
			m.brand = TextUtils.isEmpty(mOrder.getMachinebrand()) ? "" : mOrder.getMachinebrand();
			m.machinetype = TextUtils.isEmpty(mOrder.getMachinetype()) ? "" : mOrder.getMachinetype();
		}
		return m;
	}

	/**
	 * The query is always empty. The search screen returns a NearByType under "arg_parts", handled
	 * in onActivityResult with code 10.
	 */
	private void startSearch() {
		String query = "";
		Intent intent = new Intent(getContext(), SearchActivity.class);
		intent.putExtra("query", query);
		Common.showLog("SearchActivity 这是order点进来111");
		intent.putExtra("search_type", 1);
		intent.putExtra("part_model", generateModel());
		intent.putExtra("ORDER", mOrder);
		startActivityForResult(intent, 10);
	}

	/**
	 * The clicked row id indexes the level's current list and is ignored if out of range. The text
	 * is set before the selection is recorded, so the watcher sees non-empty text and keeps the
	 * selection. setSelectedItem then cascades.
	 */
	private void initAutoCompletView(AutoCompleteEditText autoCompleteEditText, int type) {
		autoCompleteEditText.setStartAtSymbol("");
		autoCompleteEditText.setOnItemClickListener((parent, view, position, id) -> {
			List<BaseListAddapter.IdNameItem> lists = getList(type);
			if ( lists.size() <= id || id < 0 ) return;
			BaseListAddapter.IdNameItem item = lists.get((int) id);
			autoCompleteEditText.setText(item.getContent());
			autoCompleteEditText.setSelection(autoCompleteEditText.getText().toString().length());
			mSelectedItems.set(type, item);
			setSelectedItem(type, (int) id);
		});
		autoCompleteEditText.addTextChangedListener(new MyTextWatcher(type));
	}

	/**
	 * Level 0 loads sub-types. Level 1 silently empties slot 2 (null data, so no toast) and
	 * fetches names. Level 2 clears the field and adds the part. In state 1 only NearByType items
	 * are taken, and package items are expanded through getPackage.
	 */
	private void setSelectedItem(int type, int posi) {
		if ( type > 2 ) return;
		clearNext(type);
		if ( type == 0 ) {
			getPartsDetail();
		} else if ( type == 1 ) {
			LogUtils.LOGD(TAG, "setSelectedItem getPartsName type=" + type);
			initData(null, 2);
			getPartsName();
		} else if ( type == 2 ) {
			autoCompleteEditTexts.get(type).setText("");
			BaseListAddapter.IdNameItem partsItem = getList(type).get(posi);
			LogUtils.LOGD(TAG, "setSelectedItem mActiveState =" + mActiveState + ", partsItem=" + partsItem);
			if ( mActiveState == 1 ) {
				if ( partsItem instanceof NearByType ) {
					if ( ((NearByType) partsItem).isPackage() ) {
						String id = partsItem.getId();
						getPackage(id);
					} else {
						addItem(partsItem);
					}
				}
			} else {
				addItem(partsItem);
			}
		}
	}

	/**
	 * The pre-increment loop resets only the levels after type that are below 2. Type 0 resets
	 * level 1; types 1 and 2 reset nothing, so the name field keeps its list here.
	 */
	private void clearNext(int type) {
		while ( ++ type < 2 ) {
			mSelectedItems.set(type, null);
			autoCompleteEditTexts.get(type).setText("");
			autoCompleteEditTexts.get(type).setAutoCompleteList(new ArrayList<>());
		}
	}

	/**
	 * An index past the current slot count yields a fresh empty list rather than throwing.
	 */
	private List<BaseListAddapter.IdNameItem> getList(int type) {
		return mIdNames.size() > type ? mIdNames.get(type) : new ArrayList<>();
	}

	private <T extends BaseListAddapter.IdNameItem> void initData(List<T> datas, int type) {
		initData(datas, type, null);
	}

	/**
	 * Empties the slot list in place and rebinds it before refilling. Null data clears silently;
	 * an empty non-null list also shows a toast. For level 2 in state 2, each AuxPartsNameModel
	 * gets a copy of the level 1 selection, innermodel from the response message and the serial
	 * currently in snTv.
	 */
	private <T extends BaseListAddapter.IdNameItem> void initData(List<T> datas, int type,
	                                                              String innermodel) {
		List<BaseListAddapter.IdNameItem> mItems = mIdNames.get(type);
		AutoCompleteEditText autoCompleteEditText = autoCompleteEditTexts.get(type);
		mItems.clear();
		autoCompleteEditText.setAutoCompleteList(mItems);
		if ( datas == null || datas.size() <= 0 ) {
			if ( datas != null )
				Toast.makeText(YXGApp.sInstance, "该类型或机型没有对应的配件", Toast.LENGTH_SHORT).show();
			return;
		}
		if ( type == 2 && mActiveState == 2 ) {
			String machineno = snTv.getText().toString().trim();
			for ( T data : datas ) {
				BaseListAddapter.IdNameItem typeItem = mSelectedItems.get(1);
				if ( data instanceof AuxPartsNameModel ) {
					((AuxPartsNameModel) data).typeModel = new PartsTypeModel((PartsTypeModel) typeItem);
					((AuxPartsNameModel) data).innermodel = innermodel;
					((AuxPartsNameModel) data).sn = machineno;
				}
			}
		}
		mItems.addAll(datas);
		autoCompleteEditText.setAutoCompleteList(mItems);
	}

	/**
	 * Matches on id with a linear scan. A new item with an empty id never matches and is always
	 * appended. On a match, counts add: an existing "1.50" plus a new "2" gives "3.50", and a new
	 * item without a count adds 1. If the existing entry has no count type, the cast fails and it
	 * stays unchanged.
	 */
	private void addItem(BaseListAddapter.IdNameItem partsItem) {
		int i = 0;
		boolean match = false;
		for ( ; i < mDatas.size(); i ++ ) {
			BaseListAddapter.IdNameItem oh = mDatas.get(i);
			if ( TextUtils.isEmpty(partsItem.getId()) ) continue;
			if ( partsItem.getId().equals(oh.getId()) ) {
				match = true;
				break;
			}
		}
		int index = match ? i : -1;
		LogUtils.LOGD(TAG, "addItem index=" + index + ",item=" + partsItem);
		if ( index == -1 ) {
			mDatas.add(partsItem);
		} else {
			try {
				PartsViewHolderAdapter.PartsItemAction action = (PartsViewHolderAdapter.PartsItemAction) mDatas.get(index);
				float add = partsItem instanceof PartsViewHolderAdapter.PartsItemAction ?
						ExtensionsKt.getFloat(((PartsViewHolderAdapter.PartsItemAction) partsItem).getCount()) : 1.0f;
				float sum = ExtensionsKt.getFloat(action.getCount()) + add;
				action.setCount(String.format(Locale.US,"%.2f", sum));
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		mPartsAdapter.notifyDataSetChanged();
	}

	/**
	 * Builds one JSON object per part by concrete class. NearByType is tagged type "1" and
	 * AuxPartsNameModel type "2"; SkyClassModel carries the order's machine fields; any other
	 * class is skipped. Returns the array text such as "[{...}]", or "" if any JSONException
	 * occurs.
	 */
	private String getPartsJson() {
		String result = "";
		JSONObject jsonOjbect = new JSONObject();
		try {
			JSONArray partsList = new JSONArray();
			for (int index = 0; index < mDatas.size(); ++index) {
				BaseListAddapter.IdNameItem item = mDatas.get(index);
				JSONObject part = new JSONObject();
				if ( item instanceof NearByType ) {
					part.put("aid", ((NearByType) item).id);
					part.put("status", ((NearByType) item).status);
					part.put("amount", ((NearByType) item).getCount());
					part.put("type", "1");
					part.put("classname", ((NearByType) item).classname);
					part.put("typename", ((NearByType) item).typename);
					part.put("a_number", ((NearByType) item).a_number);
					part.put("partname", ((NearByType) item).name);
					part.put("partversion", ((NearByType) item).partversion);
				} else if ( item instanceof AuxPartsNameModel ) {
					String typeModel = ((AuxPartsNameModel) item).getTypeModel();
					if ( !TextUtils.isEmpty(typeModel) ) {
						part.put("typename", typeModel);
					}
					part.put("materialCode", ((AuxPartsNameModel) item).materialCode);
					part.put("materialName", ((AuxPartsNameModel) item).materialName);
					part.put("materialModel", ((AuxPartsNameModel) item).matertialModel);
					part.put("uomcode", ((AuxPartsNameModel) item).uomCode);
					part.put("materialPrice", ((AuxPartsNameModel) item).applyPrice);
					part.put("innermodel", ((AuxPartsNameModel) item).innermodel);
					part.put("sn", ((AuxPartsNameModel) item).sn);
					part.put("amount", ((AuxPartsNameModel) item).getCount());
					part.put("type", "2");
				} else if ( item instanceof SkyClassModel ) {
					part.put("aid", ((SkyClassModel) item).id);
					part.put("materialCode", ((SkyClassModel) item).a_number);
					part.put("materialName", ((SkyClassModel) item).name);
					part.put("amount", ((SkyClassModel) item).getCount());
					part.put("machinetype", mOrder != null ? mOrder.getMachinetype() : "");
					part.put("machinebrand", mOrder != null ? mOrder.getMachinebrand() : "");
					part.put("machineversion", mOrder != null ? mOrder.getMachineversion() : "");
					part.put("classname", ((SkyClassModel) item).classname);
					part.put("typename", ((SkyClassModel) item).typename);
				} else continue;
				partsList.put(part);
			}
			jsonOjbect.put("parts", (Object) partsList);
			result = jsonOjbect.get("parts").toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 根据套餐id查询套餐下面的配件
	 * @param packageid id
	 */
	private void getPackage(String packageid) {
		// Package contents go through addItem, so parts already listed have their counts summed. A
		// non-zero ret is ignored silently. The button stays disabled until the request finishes.
		Network.getInstance().getPackageAccessory(userModel, packageid, new StringCallback() {
			@Override
			public void onRequestStart() {
				super.onRequestStart();
				mIsLoading = true;
				mActionBtn.setText("正在获取套餐信息");
				mActionBtn.setEnabled(false);
			}

			@Override
			public void onRequestFinish() {
				super.onRequestFinish();
				mIsLoading = false;
				mActionBtn.setEnabled(true);
				mActionBtn.setText(getString(R.string.order_finish_str));
			}

			@Override
			public void onSuccess(String result) {
				@SuppressWarnings("unchecked")
				Base<List<NearByType>> base = (Base<List<NearByType>>) Parse.parse(result, new TypeToken<Base<List<NearByType>>>(){}.getType());
				if ( base.getRet() != 0 ) return;
				for (NearByType t : base.getElement()) {
					addItem(t);
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Log.e(TAG, "getPackage onFailure msg=" + strMsg);
				Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 移除添加图片的占位布局
	 */
	private void removePhotoView() {
		// The placeholder is found by its "photo" tag, so at most one is removed per call.
		View view = mGridLayout.findViewWithTag("photo");
		if ( view != null ) {
			mGridLayout.removeView(view);
		}
	}

	/**
	 * 添加占位布局
	 */
	private void addPhotoView() {
		// The child count includes photos and the placeholder. With 6 photos nothing is added.
		// With 2 photos and no placeholder, one placeholder is added, and its picker asks for up
		// to 6 - 2 = 4 pictures.
		int count = 6 - mGridLayout.getChildCount();
		if ( count > 0 ) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
			view.setOnClickListener(v -> {
				CameraUtils.goSelectPictureForResult(GetPartsFragment.this, mOrderNo, 1, 6 - mCount,
						REQUEST_CODE);
			});
			ImageView imageView = (ImageView) view.findViewById(R.id.item_image);
			imageView.setImageResource(R.drawable.selector_ic_add);

			view.findViewById(R.id.delete_item).setVisibility(View.GONE);
			view.setTag("photo");
			mGridLayout.addView(view);

			GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
			params.width = mGridWidth / 3;
			params.height = params.width;
			view.setLayoutParams(params);
		}
	}

	/**
	 * 添加一张照片
	 * @param item 图片
	 */
	private void addPicture(OrderPicManager.OrderPicItem item) {
		// Adds nothing once 6 photos exist. Callers remove the placeholder first so the new photo
		// lands before it. The cell width uses the live grid width rather than mGridWidth.
		if ( 6 - mCount > 0 ) {
			// position of this picture at the time it was added
			final int position = mCount;
			++mCount;
			mPicItems.add(item);
			View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
			view.setOnClickListener(v -> {
				Intent intent = new Intent(getContext(), PictureBrowserActivity.class);
				intent.putExtra("paths", (Serializable) mPicItems);
				intent.putExtra("paths_id", mPicItems.indexOf(item));
				intent.putExtra("picture_mode", 1);
				startActivity(intent);
			});
			ImageView image = (ImageView) view.findViewById(R.id.item_image);
			String path = "file://" + item.getLocalPath();
			ImageLoader.getInstance().displayImage(path, image, YXGApp.mOptions);
			// Deleting removes the cell and its item, then removes and re-adds the placeholder so
			// exactly one remains, placed last.
			view.findViewById(R.id.delete_item).setOnClickListener(v -> {
				mGridLayout.removeView(view);
				-- mCount;
				mPicItems.remove(item);
				removePhotoView();
				addPhotoView();
			});
			mGridLayout.addView(view);
			GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
			params.width = mGridLayout.getWidth() / 3;
			params.height = params.width;
			view.setLayoutParams(params);
		}
	}

	/**
	 * Pictures without a local path are skipped. The placeholder is moved after each added photo,
	 * and after the sixth photo addPhotoView leaves it out.
	 */
	private void addPictures(List<OrderPicManager.OrderPicItem> pics) {
		if ( pics == null ) return;
		for ( OrderPicManager.OrderPicItem item: pics ) {
			if ( !TextUtils.isEmpty(item.getLocalPath()) ) {
				removePhotoView();
				addPicture(item);
				addPhotoView();
			}
		}
	}

	/**
	 * Runs only after a successful submit, once mPartsId holds the returned id.
	 */
	private void setPicId(List<OrderPicManager.OrderPicItem> pics) {
		if ( pics == null ) return;
		for ( OrderPicManager.OrderPicItem item: pics ) {
			item.setId(mPartsId);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ( requestCode == REQUEST_CODE ) {
			if ( resultCode == Activity.RESULT_OK ) {
				@SuppressWarnings("unchecked")
				List<OrderPicManager.OrderPicItem> pics = (List<OrderPicManager.OrderPicItem>) data.getSerializableExtra(
						"selected_picture");
				if ( pics != null ) {
					addPictures(pics);
				}
			} else {
				Toast.makeText(YXGApp.sInstance, "没有选择图片", Toast.LENGTH_SHORT).show();
			}
		} else if ( requestCode == 3000 ) {
			if ( resultCode == Activity.RESULT_OK ) {
				// The scanned serial is written to snTv first, because the name lookup reads snTv.
				String sn = data.getStringExtra("SCAN_RESULT"); // 二维码内容
				if ( !TextUtils.isEmpty(sn) ) {
					if ( snTv != null ) {
						snTv.setText(sn);
					}
					initMachineName(sn);
				}
			}
		} else if ( requestCode == 10 ) {
			if ( resultCode == Activity.RESULT_OK ) {
				NearByType item = (NearByType) data.getSerializableExtra("arg_parts");
				if ( item == null ) return;
				addItem(item);
				// The searched part is recorded as the level 2 selection as well as added to the
				// list.
				mSelectedItems.set(2, item);
			}
		}
	}

	/**
	 * Triggers getPartsName, which reads the serial from snTv.
	 */
	private void initMachineName(String sn) {
		getPartsName();
	}

	@Override
	public void onClick(View view) {
		// The count is parsed on every click, including clicks that don't use it.
		float count = ExtensionsKt.getFloat(countTv.getText().toString());
		switch (view.getId()) {
			case R.id.dialog_action:
				// Submit needs at least one part, no request in flight and 0 < count < 1001.
				// "0.00" and "1001.00" are rejected; "1000.00" is accepted.
				if ( mDatas == null || mDatas.size() <= 0 ) {
					Toast.makeText(YXGApp.sInstance, "请选择配件名称", Toast.LENGTH_SHORT).show();
					return;
				}
				if ( mIsLoading ) {
					Toast.makeText(YXGApp.sInstance, "正在请求服务器，请稍等...", Toast.LENGTH_SHORT).show();
					return;
				}
				String trackNo = mTrackNoTv.getText().toString();
				String trackNotes = mTrackNoteTv.getText().toString();
				if ( TextUtils.isEmpty(trackNo) ) {
					trackNo = "";
				}
				if ( TextUtils.isEmpty(trackNotes) ) {
					trackNotes = "";
				}
				if ( count > 0 && count < 1001 ) {
					addTracks(mOrderNo, trackNo, trackNotes, getPartsJson());
					Common.showLog(getPartsJson());
				} else if ( count <= 0 ) {
					Toast.makeText(YXGApp.sInstance, "申请数量不能为0", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(YXGApp.sInstance, "申请数量不能超过1000", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.minus_ib:
				// Minus clamps at zero, so "0.50" becomes "0.00". Values are always written with
				// two decimals in US format.
				countTv.setText(String.format(Locale.US,"%.2f", count - 1.0f < 0 ? 0.0f : count - 1.0f));
				break;
			case R.id.plus_ib:
				countTv.setText(String.format(Locale.US,"%.2f", count + 1.0f < 0 ? 0.0f : count + 1.0f));
				break;
			case R.id.machineversion_tv:
				showMachineDialog();
				break;
			// Clearing the machine also refetches accessories with a null version.
			case R.id.delete_data:
				mMachineModel = null;
				mMachineTv.setText("");
				getAccessory();
				mDeleteIv.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * Falls back to the order's machine model when none was chosen, and stamps it with the order
	 * number and isServer before opening. The dialog's pick stores the model, shows it, and
	 * refetches accessories for its version.
	 */
	private void showMachineDialog() {
		MachineTypeModel obj = mMachineModel;
		if ( obj == null && mOrder != null ) {
			obj = mOrder.getMachineModel();
		}
		if ( obj != null && mOrder != null ) {
			obj.orderno = mOrder.getOrderno();
			obj.isServer = !mOrder.isSky();
		}
		LogUtils.LOGD(TAG, "showMachineDialog mMachineModel=" + obj);
		HelpUtils.showMachineDialog(getActivity(), obj, mOrderNo,
				obj == null ? mMachineTv.getText().toString() : obj.getVersion(),
				machineModel -> {
			mMachineModel = machineModel;
			String content = machineModel.getContent();
			mMachineTv.setText(content);
			getAccessory();
			mDeleteIv.setVisibility(TextUtils.isEmpty(mMachineTv.getText().toString()) || mMachineModel
					== null ? View.GONE : View.VISIBLE);
		});
	}

	/**
	 * Fills level 0. A non-zero ret is ignored without feedback.
	 */
	private void getPartsType() {
		Network.getInstance().getPartsType(userModel, new StringCallback() {
			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "getPartsType onSuccess result =" + result);
				@SuppressWarnings("unchecked")
				Base<List<PartsTypeModel>> base = (Base<List<PartsTypeModel>>) Parse.parse(result, new TypeToken<Base<List<PartsTypeModel>>>(){}.getType());
				if ( base.getRet() != 0 ) {
					return;
				}
				initData(base.getElement(), 0);
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Log.e(TAG, "getPartsType onFailure msg=" + strMsg);
				Toast.makeText(YXGApp.sInstance, "获取配件大类失败,请确认网络链接并重试", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Queries by the level 0 selection and fills level 1.
	 */
	private void getPartsDetail() {
		Network.getInstance().getPartsDetail(userModel, (PartsTypeModel) mSelectedItems.get(0),  new StringCallback() {
			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "getPartsDetail onSuccess result =" + result);
				@SuppressWarnings("unchecked")
				Base<List<PartsTypeModel>> base = (Base<List<PartsTypeModel>>) Parse.parse(result, new TypeToken<Base<List<PartsTypeModel>>>(){}.getType());
				if ( base.getRet() != 0 ) {
					return;
				}
				initData(base.getElement(), 1);
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Log.e(TAG, "getPartsType onFailure msg=" + strMsg);
				Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Returns early while the serial field is empty. Otherwise it queries by the level 1 selection
	 * and serial, and passes the response message to initData as innermodel.
	 */
	private void getPartsName() {
		String prodModel = snTv.getText().toString().trim();
		if ( TextUtils.isEmpty(prodModel) ) {
			LogUtils.LOGD(TAG, "getPartsName prodModel isEmpty");
			return;
		}
		Network.getInstance().getPartsName(userModel, (PartsTypeModel) mSelectedItems.get(1),
				prodModel, new StringCallback() {
			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "getPartsName onSuccess result =" + result);
				@SuppressWarnings("unchecked")
				Base<List<AuxPartsNameModel>> base = (Base<List<AuxPartsNameModel>>) Parse.parse(result, new TypeToken<Base<List<AuxPartsNameModel>>>(){}.getType());
				if ( base.getRet() != 0 ) {
					Toast.makeText(YXGApp.sInstance, "获取配件名称失败：" + base.getMsg(),
							Toast.LENGTH_SHORT).show();
					return;
				}
				initData(base.getElement(), 2, base.getMsg());
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Log.e(TAG, "getPartsName onFailure msg=" + strMsg);
				Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Fills whichever list occupies slot 2 with NearByType parts, filtered by the chosen machine
	 * version or by none.
	 */
	private void getAccessory() {
		String versionid = mMachineModel == null ? null : mMachineModel.version;
		Network.getInstance().getAllAccessory2(mOrderNo, versionid, null, new StringCallback() {
			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "getAllAccessory2 onSuccess result =" + result);
				@SuppressWarnings("unchecked")
				Base<List<NearByType>> base = (Base<List<NearByType>>) Parse.parse(result, new TypeToken<Base<List<NearByType>>>() {}.getType());
				if ( base.getRet() != 0 ) {
					return;
				}
				initData(base.getElement(), 2);
				if ( mTypes != null ) {
					int typeSize = mTypes.size();
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Log.e(TAG, "getAllAccessory2 onFailure msg=" + strMsg);
				Toast.makeText(YXGApp.sInstance, "获取配件信息失败,请确认网络链接并重试", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void addTracks(String orderNo,
	                       String trackno,
	                       String notes,
	                       String partList) {

		// With ret 0 and pictures attached, closing waits for ACTION_UPLOADED; without pictures
		// the order views refresh and the activity finishes at once. The logistics broadcast goes
		// out after any parsed response, success or not.
		StringCallback mCallback = new StringCallback() {
			@Override
			public void onRequestStart() {
				super.onRequestStart();
				mIsLoading = true;
				mActionBtn.setClickable(false);
				mActionBtn.setEnabled(false);
			}

			@Override
			public void onRequestFinish() {
				super.onRequestFinish();
				mIsLoading = false;
				mActionBtn.setClickable(true);
				mActionBtn.setEnabled(true);
			}

			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "addTracks onSuccess result =" + result);
				@SuppressWarnings("unchecked")
				Base<Long> base = (Base<Long>) Parse.parse(result, new TypeToken<Base<Long>>() {}.getType());
				if ( base.getRet() == 0 ) {
					mPartsId = base.getElement();
					if ( mPicItems != null && mPicItems.size() != 0 ) {
						setPicId(mPicItems);
						OrderPicManager.getInstance().processPics(getContext(),
								2, mPicItems);
						Toast.makeText(YXGApp.sInstance, "申请配件成功,正在上传图片...", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(YXGApp.sInstance, "申请配件成功", Toast.LENGTH_SHORT).show();
						if ( !TextUtils.isEmpty(mOrderNo) ) {
							HelpUtils.refreshOrder(YXGApp.sInstance, 2);
							HelpUtils.refreshDetail(YXGApp.sInstance);
						}
						if (getActivity() != null) {
							getActivity().finish();
						}
					}
				} else {
					Toast.makeText(YXGApp.sInstance, "申请配件失败:" + base.getMsg(), Toast.LENGTH_SHORT).show();
					Log.e(TAG, "addTrack failed result =" + base.getMsg());
				}
				Intent broadcast2 = new Intent("com.android.yixiuge.LogisticsStatusUpdate");
				LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(broadcast2);
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Log.e(TAG, "addTrack onFailure msg=" + strMsg);
				Toast.makeText(YXGApp.sInstance, "申请配件失败,请重新申请", Toast.LENGTH_SHORT).show();
			}
		};

		Network.getInstance().addSkyTracks(userModel, mOrder, "0",
				mOrder == null ? null : mOrder.getSn(),
				null,
				null,
				notes,
				partList,
				mCallback);
	}

	/**
	 * Handles the two upload actions registered in onCreate.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ( ACTION_UPLOADED.equals(action) ) {
				HelpUtils.refreshOrder(getContext(), 2);
				Activity activity = getActivity();
				if ( activity != null ) activity.finish();
			} else if ( ACTION_UPLOAD_FAIL.equals(action) ) {
				Toast.makeText(YXGApp.sInstance,
						"上传失败，请稍后确认网络连接", Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Nulled after unregistering, so a second onDestroy can't unregister twice.
		if ( mReceiver != null ) {
			LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	/**
	 * Emptying a field resets its selection and the dependent level (see clearNext). When the
	 * level 1 field goes from text to empty, names are refetched; "A" to "" triggers a fetch, ""
	 * to "" does not.
	 */
	class MyTextWatcher implements TextWatcher {
		int mType;
		public MyTextWatcher(int type) {
			mType = type;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			LogUtils.LOGD(TAG, mType + " editText afterTextChanged s = " + s.toString());
			if ( "".equals(s.toString().trim()) ) {
				mSelectedItems.set(mType, null);
				clearNext(mType);
				if ( mType == 1 && !lastContent.equals(s.toString().trim()) )
					getPartsName();
			}
			if ( mType == 1 )
				lastContent = s.toString().trim();
		}
	}

	/**
	 * Last trimmed text of the level 1 field. MyTextWatcher compares against it to spot a real
	 * change to empty.
	 */
	String lastContent = "";

	/**
	 * Attached to the name field in onCreateView; all three callbacks do nothing.
	 */
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

}
