/*
 * Shows one service order as a row in a FlexibleAdapter list. The constructor picks the layout and
 * sets the flags that binding reads. bindViewHolder then fills an OrderViewHolder from the
 * OrderModel. Most branches depend on the list status given to the constructor (mStatus), the
 * user's role and whether the list is a dispatch list; others depend on the model's own status.
 * filter serves the adapter's filtering, freshData sets the order's call state from a call-log
 * cursor, and onItemClick opens the screen for the order.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.provider.CallLog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.BMapManager;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.dialogs.ShowToubaoDialog;
import com.cyvoro.worker.ui.fragment.AddCardFragment;
import com.cyvoro.worker.ui.fragment.IdentifyFragment;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import top.defaults.drawabletoolbox.DrawableBuilder;

/**
 * Works only inside an OrderAdapter, because bindView casts the adapter to read the user model and
 * the alarm handler.
 */
public class OrderItem extends AbstractModelItem<OrderItem.OrderViewHolder> implements IFilterable, ISectionable<OrderItem.OrderViewHolder,IHeader> {
	private static final long serialVersionUID = 3583418696597305166L;
	private static final String TAG = LogUtils.makeLogTag(OrderItem.class);
	private OrderModel mOrderModel;
	/**
	 * List status the item was built for, kept apart from the order model's own status; bindView,
	 * filter and onItemClick branch on it.
	 */
	private int mStatus;
	/**
	 * Section header that the adapter sets through setHeader.
	 */
	private IHeader header;
	/**
	 * Fixed at construction; it chooses the note layout in getLayoutRes and the note panel branch
	 * in bindView.
	 */
	private boolean isNewLayout = false;
	private boolean mIsDispatch = false;
	private int mIndex = -1;
	/**
	 * When true, bindView puts a relative time before the order time.
	 */
	private boolean mIsReshresh = false;
	public SkyRole role = new SkyRole(0);
	private DrawableBuilder baseBuilder;

	/**
	 * The item id passed to the superclass is built from the order number, the list status and the
	 * index.
	 */
	public OrderItem(OrderModel orderModel, int index, int status, int role, boolean isDispatch) {
		super(orderModel.getOrderno() + status + index);
		mOrderModel = orderModel;
		// Sets the order's distance from the last known location, so bind-time reads of
		// getDistance see a current value.
		HelpUtils.freshDistance(LocationService.bdLocation, mOrderModel);
		mStatus = status;
		// True for every list status except 3; for status 3 it is true only when HelpUtils.isSky()
		// is.
		mIsReshresh = status != 3 || HelpUtils.isSky();
		mIndex = index;
		mIsDispatch = isDispatch;
		this.role = new SkyRole(role);
		baseBuilder = new DrawableBuilder().rectangle().cornerRadius(ExtensionsKt.dp2px(YXGApp.sInstance, 5.0F)).ripple()
				.rippleColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.blue_A700))
				.solidColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.orange_font))
				.solidColorPressed(Integer.valueOf(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.orange)));
		// Evaluated once, so an item keeps its layout choice even if the user info changes later.
		isNewLayout = Common.isMaster()&&!CommonUtils.getUserInfo(BMapManager.getContext()).isSky();
	}
	public OrderItem(OrderModel orderModel, int index, int status, boolean isDispatch) {
		this(orderModel, index,status, 0,isDispatch);
	}
	@Override
	public IHeader getHeader() {
		return header;
	}

	@Override
	public void setHeader(IHeader header) {
		this.header = header;
	}
	@Override
	public int getLayoutRes() {
		if(isNewLayout){
			return R.layout.item_dealing_list_with_note;
		}
		return R.layout.item_dealing_list;
	}

	@Override
	public OrderViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
		return new OrderViewHolder(view, adapter);
	}

	public OrderModel getOrderModel() {
		return mOrderModel;
	}

	public int getIndex() {
		return mIndex;
	}

	/**
	 * Walks the cursor from its current position to the first call whose number equals the order's
	 * mobile. It sets callstate to 1 if that call has a positive duration and to 2 otherwise. If
	 * no row matches, callstate is left unchanged.
	 */
	public void freshData(Cursor cursor) {
		int numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
		int durationIndex = cursor.getColumnIndex(CallLog.Calls.DURATION);
		String mobile = mOrderModel.getMobile();
		while (cursor.moveToNext()) {
			String phone = cursor.getString(numberIndex);
			int duration = cursor.getInt(durationIndex);
			if (phone.equals(mobile)) {
				mOrderModel.setCallstate(duration > 0 ? 1 : 2);
				break;
			}
		}
		// Puts the cursor back before its first row, so the next item that shares this cursor
		// scans it from the start.
		cursor.moveToPosition(-1);
	}

	@Override
	public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, OrderViewHolder holder, int position, List payloads) {
		if (getHeader() != null) {
			setSubtitle("Header " + getHeader().toString());
		}
		this.bindView(holder, adapter, position);

	}
	/**
	 * Widgets that exist in only one of the two layouts (lbs, originTv, originMark, showNote,
	 * showNoteRela, masterName, remind) are null-checked before use.
	 */
	private void bindView(OrderViewHolder holder, eu.davidea.flexibleadapter.FlexibleAdapter adapter, int position) {
		Context mContext = holder.itemView.getContext();
		OrderModel orderModel = mOrderModel;
		OrderAdapter orderAdapter = (OrderAdapter) adapter;
		UserModel mUserModel = orderAdapter.mUserModel;
		// List status 3, and status 9 for non-depot roles, show the price in place of the action
		// button.
		if ((this.mStatus == 9 && !this.role.isDepot()) ||this.mStatus == 3) {
			holder.price.setVisibility(View.VISIBLE);
			holder.handler.setVisibility(View.GONE);
			holder.price.setText(mContext.getResources().getString(R.string.order_money,orderModel.getPrice()));
		} else {
			if(holder.lbs != null){
				// Hides the distance for inner orders that are not driver orders and for outer
				// orders.
				holder.lbs.setVisibility((orderModel.isInner()&&!orderModel.isDriver()||orderModel.isOutter())?View.GONE:View.VISIBLE);
			}
			holder.price.setVisibility(View.GONE);
			holder.handler.setVisibility(View.VISIBLE);
		}
		holder.remark.setVisibility((orderModel.isPraise()&&!TextUtils.isEmpty(orderModel.getDescription()))?View.VISIBLE:View.GONE);
		holder.remark.setText(orderModel.getDescription());
		// Role 6 reads the public username field instead of the getter.
		String username = role.role == 6?orderModel.username:orderModel.getUsername();
		// Fallback order for the title: username, then mobile, then the default_username string.
		if (TextUtils.isEmpty(username)) {
			username = orderModel.getMobile();
		}
		if (TextUtils.isEmpty(username)) {
			username = mContext.getString(R.string.default_username);
		}
		if(orderModel.isYunmi()&&!TextUtils.isEmpty(orderModel.source)){
			username = username + "("+orderModel.source+")";
		}
		holder.title.setText(username);
		HelpUtils.initPhone(mContext, holder.phone, orderModel, mUserModel);
		HelpUtils.initType(holder.type, orderModel, 1);
		HelpUtils.initType(holder.typeTv, orderModel);
		if (TextUtils.isEmpty(orderModel.getAddress())) {
			holder.addressLl.setVisibility(View.GONE);
		} else {
			holder.addressLl.setVisibility(View.VISIBLE);
			holder.address.setText(this.mStatus == 1000?
					orderModel.getLongAddress():orderModel.getAddress());
		}
		// A distance below 0.01 counts as unknown and shows a fixed label.
		if(orderModel.getDistance() < 0.01){
			if(holder.lbs != null) holder.lbs.setText("暂无");
		}else{
			// Fewer decimals as the distance grows. 1234.56 gives 0 digits and shows "1235km".
			// 150.27 gives 1 digit and shows "150.3km". 12.3456 gives 2 digits and shows
			// "12.35km". Grouping is off, so 1234 never becomes "1,234".
			int fractionDigits = orderModel.getDistance() > 1000 ? 0 : (orderModel.getDistance()  > 100 ? 1 : 2);
			NumberFormat format = NumberFormat.getInstance();
			format.setMaximumFractionDigits(fractionDigits);
			format.setGroupingUsed(false);
			if(holder.lbs != null) holder.lbs.setText(String.format(Locale.getDefault(),"%skm", format.format(orderModel.getDistance())));
		}
		// Machine text is the model content, then the shelf label when a shelf is set, then "-"
		// and the order type when one is present.
		String machineInfo = orderModel.getMachineModel().getContent();
		if (orderModel.getShelf() != 0&&(CommonUtils.isValid(orderModel)||mUserModel.groupid != 0)) {
			machineInfo += (TextUtils.isEmpty(machineInfo)?"":" ")+ (orderModel.getShelf() == 1 ? "座架" : "挂架");
		}
		if(!TextUtils.isEmpty(orderModel.getOrdertype())) machineInfo += "-"+orderModel.getOrdertype();
		// The insurance bar appears only when Common.isSkyworth() is true. isorderextend values 0
		// to 4 each set its visibility and label. Any other value leaves the bar as the recycled
		// view last had it.
		if (Common.isSkyworth()){
			if(mOrderModel.getIsorderextend()==0) {
				holder.toubao.setVisibility(View.GONE);
			}else if(mOrderModel.getIsorderextend()==1){
				holder.toubao.setVisibility(View.VISIBLE);
				holder.nowToubao.setText("投保");
			}else if(mOrderModel.getIsorderextend()==2){
				holder.toubao.setVisibility(View.VISIBLE);
				holder.nowToubao.setText("退保");
			}
			else if(mOrderModel.getIsorderextend()==3){
				holder.toubao.setVisibility(View.VISIBLE);
				holder.nowToubao.setText("失败");
			}
			else if(mOrderModel.getIsorderextend()==4) {
				holder.toubao.setVisibility(View.VISIBLE);
				holder.nowToubao.setText("完成");
			}

			// The bar and its label open the same dialog; mContext must be a FragmentActivity for
			// the cast to succeed.
			holder.toubao.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Common.showLog("class name");
					ShowToubaoDialog dlg = new ShowToubaoDialog(mOrderModel);
					dlg.show(((FragmentActivity)mContext).getSupportFragmentManager(),"ShowToubaoDialog");
				}
			});
			holder.nowToubao.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Common.showLog("class name");
					ShowToubaoDialog dlg = new ShowToubaoDialog(mOrderModel);
					dlg.show(((FragmentActivity)mContext).getSupportFragmentManager(),"ShowToubaoDialog");
				}
			});
		}else{
			holder.toubao.setVisibility(View.GONE);
		}
		String originName;
		if(orderModel.isBoard()){
			originName = orderModel.getMaterialversion();
		}else if (orderModel.isInner() || orderModel.isOutter()) {
			originName = orderModel.getSn();
		} else {
			originName = orderModel.getOriginname();
		}
		if(holder.originTv != null) holder.originTv.setText(originName);
		if(holder.originMark != null) holder.originMark.setText(orderModel.isBoard()?"物料:":(orderModel.isInner() || orderModel.isOutter())?"机号:":"来源:");
		// With the note layout and a non-empty note, the note panel replaces the origin row. A tap
		// hands the model and the note view to HelpUtils.showRemark.
		if(isNewLayout && !TextUtils.isEmpty(orderModel.note)){
			if(holder.showNote != null) holder.showNote.setText(orderModel.note);
			holder.originLl.setVisibility(View.GONE);
			if(holder.showNoteRela != null) {
				holder.showNoteRela.setVisibility(View.VISIBLE);
				holder.showNoteRela.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HelpUtils.showRemark((FragmentActivity)mContext,orderModel,holder.showNote);
					}
				});
			}
		}else{
			if(holder.showNoteRela != null) holder.showNoteRela.setVisibility(View.GONE);
			holder.originLl.setVisibility(TextUtils.isEmpty(originName)?View.GONE:View.VISIBLE);
		}

		// Newlines become <br> because the text goes through Html.fromHtml, which would otherwise
		// fold them into spaces.
		if (!TextUtils.isEmpty(machineInfo)){
			String regex = "\n";
			String machineReplace = machineInfo.replaceAll(regex,"<br>");
			// When the user's is_allmachine is "1", the machine amount is added in parentheses; a
			// null or non-positive amount shows "(0)".
			if(mUserModel.is_allmachine!=null && mUserModel.is_allmachine.equals("1")){
				if(orderModel.getMachineamount()!= null){
					if(Integer.valueOf(orderModel.getMachineamount())> 0){
						holder.note.setText(Html.fromHtml(mContext.getResources()
								.getString(R.string.machine_type_status,machineReplace, orderModel.getInnerState())
								+"("+orderModel.getMachineamount()+")"));
					}else{
						holder.note.setText(Html.fromHtml(mContext.getResources()
								.getString(R.string.machine_type_status,machineReplace, orderModel.getInnerState())
								+"(0)"));
					}
				}else{
					holder.note.setText(Html.fromHtml(mContext.getResources()
							.getString(R.string.machine_type_status,machineReplace, orderModel.getInnerState())
							+"(0)"));
				}
			}else{
				holder.note.setText(Html.fromHtml(mContext.getResources()
						.getString(R.string.machine_type_status,machineReplace, orderModel.getInnerState())));
			}

			if(isNewLayout && !TextUtils.isEmpty(orderModel.note) && !TextUtils.isEmpty(orderModel.getOriginname())){
				String noteStr = holder.note.getText().toString() + "-" + orderModel.getOriginname();
				holder.note.setText(noteStr);
			}
			holder.note.setVisibility(View.VISIBLE);
		} else {
			holder.note.setVisibility(View.GONE);
		}

		String dateStr = CommonUtils.getOrderTime(orderModel);
		if (TextUtils.isEmpty(dateStr)||TextUtils.isEmpty(dateStr.trim())) {
			holder.date.setVisibility(View.GONE);
		} else {
			holder.date.setVisibility(View.VISIBLE);
			// Status 1000 shows the raw order time. Other statuses cut a date of 16 or more
			// characters to its first 16 as plain text, and pass shorter dates through
			// Html.fromHtml.
			holder.date.setText(this.mStatus == 1000?orderModel.getOrdertime():
					(dateStr.length() >= 16 ? dateStr.substring(0,16) : Html.fromHtml(dateStr)));
		}
		String ordertime = orderModel.getOrdertime();
		if(this.mStatus == 1000||orderModel.getStatus() == 1000){
			holder.orderTime.setVisibility(View.GONE);
		}else {
			holder.orderTime.setVisibility(View.VISIBLE);
			// Prefixes the order time with a relative time from DateUtil.getRelativeTimeStr, which
			// takes the finish time and the order time.
			if(mIsReshresh){
				ordertime = mContext.getResources().
						getString(R.string.past_str, DateUtil.getRelativeTimeStr(orderModel.getFinishtime(), ordertime));
			}
			holder.orderTime.setText(Html.fromHtml(mContext.getResources().
					getString(R.string.machine_type_status,ordertime,orderModel.getOutFix())));
		}
		if (this.mStatus == 9) {
			holder.orderTime.setVisibility(View.GONE);
		} else {
			holder.orderTime.setVisibility(View.VISIBLE);
		}
		if (holder.masterName != null) {
			holder.masterName.setText(orderModel.getMastername());
		}
		// Outside dispatch lists, status 1000 shows a delete action. Other statuses take a text
		// resource (index 0) and a background resource (index 1) from CommonUtils.getRoleHandleId,
		// where 0 means none.
		if (!mIsDispatch) {
			if(this.mStatus == 1000){
				holder.handler.setText("删除");
				holder.handler.setVisibility(View.VISIBLE);
			}else {
				int[] idRes = CommonUtils.getRoleHandleId(orderModel, this.role.role);
				try {
					if (idRes[0] != 0) {
						holder.handler.setText(idRes[0]);
						holder.handler.setVisibility(View.VISIBLE);
					}else {
						holder.handler.setVisibility(View.GONE);
					}
					if (idRes[1] != 0) {
						// Setting a background applies the drawable's own padding. Restoring the
						// padding captured from the layout keeps the button the same size
						// whichever background is chosen.
						holder.handler.setPadding(holder.left, holder.top, holder.right, holder.bottom);
						holder.handler.setBackgroundResource(idRes[1]);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				holder.masterLl.setVisibility(View.GONE);
			}
		} else {
			// In dispatch lists, status 0 offers dispatch. Status 1 offers deal for sky orders
			// whose model status is 10 and redispatch otherwise. Other statuses show a disabled
			// button that carries the order state text.
			if(this.mStatus == 0 || this.mStatus == 1){
				Common.showLog("orderitem, 3333");
				holder.handler.setText(this.mStatus == 0 ? R.string.order_dispatch : ((orderModel.isSky() && orderModel.getStatus() == 10)? R.string.order_deal :R.string.order_redispatch));
				holder.handler.setEnabled(true);
				holder.handler.setPadding(holder.left, holder.top, holder.right, holder.bottom);
				holder.handler.setBackgroundResource(R.drawable.selector_logout_bg);
				holder.masterLl.setVisibility(TextUtils.isEmpty(orderModel.getMastername()) ? View.GONE : View.VISIBLE);
			}else{
				Common.showLog("orderitem, 4444");
				holder.handler.setEnabled(false);
				holder.handler.setText(CommonUtils.getOrderStateStr(mContext, orderModel,"",false));
				holder.handler.setPadding(holder.left, holder.top, holder.right, holder.bottom);
				holder.handler.setBackgroundResource(R.drawable.selector_installed_bg);
				holder.masterLl.setVisibility(View.GONE);
			}
		}
		// The plain tag holds the model, and the tag keyed by the button's id holds the adapter
		// position, for code that reads them back from the view.
		holder.handler.setTag(orderModel);
		holder.handler.setTag(holder.handler.getId(), position);
		// An auto-accept flag of "1" overrides any label and background chosen above.
		if(orderModel.getAutoAccept()!=null && orderModel.getAutoAccept().equals("1")){
			holder.handler.setText("预约");
			holder.handler.setEnabled(true);
			holder.handler.setPadding(holder.left, holder.top, holder.right, holder.bottom);
			holder.handler.setBackgroundResource(R.drawable.selector_logout_bg);
		}
		holder.handler.setOnClickListener((View view) -> {
			// In status 1000 lists, the list status is written into the model before the adapter
			// handles the click, so handleClick sees 1000.
			if(this.mStatus == 1000){
				orderModel.setStatus(this.mStatus);
			}
			((OrderAdapter) adapter).handleClick(view, role, orderModel,orderModel.getPaytype(), mIsDispatch);
		});

		// For sky orders that are inner, outer or model status 1000, the address is a plain
		// "other" field. All other orders get an underlined address that opens LocationActivity
		// with the model as "dest_address".
		if (orderModel.isSky() && (orderModel.isInner() || orderModel.isOutter() || orderModel.getStatus() == 1000)) {
			holder.address.setClickable(false);
			holder.addressMark.setText("其他:");
		} else {
			holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
			holder.address.setClickable(true);
			holder.address.setOnClickListener(view -> {
				mContext.startActivity(new Intent(mContext,LocationActivity.class).putExtra("dest_address", orderModel));
			});
			holder.addressMark.setText("地址:");
		}

		// The holder itself is the click and long-click listener, so the container's taps reach
		// the adapter's item listeners through FlexibleViewHolder.
		holder.container.setOnClickListener(holder);
		holder.container.setOnLongClickListener(holder);
		if(!mIsDispatch && this.mStatus != 10002){
			int isjd = orderModel.isjd;
		}
		AlarmTimeClickHandler alarmHandler = orderAdapter.mAlarmTimeClickHandler;
		// Without an alarm handler the action view is hidden; the divider below it then takes the
		// same visibility.
		if(alarmHandler == null){
			holder.mActionView.setVisibility(View.GONE);
		}else{
			alarmHandler.setActionViewListener(holder.mActionView, mUserModel, orderModel);
		}
		holder.bottomLine.setVisibility(holder.mActionView.getVisibility());
		if(holder.remind != null){
			// For status 1000 the order-time and remind rows are hidden. Otherwise the remind
			// label depends on the order kind, and empty counts display as "0".
			if(this.mStatus == 1000||orderModel.getStatus() == 1000){
				holder.ordertimeLl.setVisibility(View.GONE);
				holder.remindLl.setVisibility(View.GONE);
			}else{
				if(orderModel.isOks()){
					holder.remindMark.setText("重电次数:");
					holder.remind.setText(!TextUtils.isEmpty(orderModel.iscomplain)?orderModel.iscomplain:"0");
				}else if(orderModel.isInner() || orderModel.isOutter()){
					holder.remindMark.setText("催单:");
					holder.remind.setText(!TextUtils.isEmpty(orderModel.isremind) ? orderModel.isremind:"0");
				}else{
					holder.remindMark.setText("催/投:");
					holder.remind.setText(mContext.getResources().getString(R.string.remind_str,
							TextUtils.isEmpty(orderModel.isremind)? "0" :orderModel.isremind,
							!TextUtils.isEmpty(orderModel.iscomplain)?orderModel.iscomplain:"0"));
				}
			}
		}
	}

	/**
	 * Status 1 lists accept "#0" (all), "#1" (model status 1) and "#2" (model status 0). Status 2
	 * lists accept "#0" (all) or a "#"-prefixed filter code. Any other query in these two lists
	 * matches nothing.
	 */
	@Override
	public boolean filter(Serializable constraint) {
		String query = constraint.toString();
		if (mStatus == 1) {
			if ("#0".equals(query)) {
				return true;
			} else if ("#1".equals(query)) {
				return mOrderModel.getStatus() == 1;
			} else if ("#2".equals(query)) {
				return mOrderModel.getStatus() == 0;
			}
		} else if (mStatus == 2) {
			if (query.startsWith("#")) {
				if (query.equals("#0")) return true;
				query = query.substring(1);
				String[] arrs = query.split("_");
				return filterDealing(arrs);
			}
		} else {
			// Other lists split the query on commas and spaces and match if any token occurs in
			// the lowercased toString(). Tokens are not lowercased, so a token with capital
			// letters cannot match a letter. An empty query yields one empty token, which matches
			// every item.
			String[] split = query.split("([, ]+)");
			for (String filterStr : split) {
				if (toString().toLowerCase().contains(filterStr)) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Each token is a group digit followed by a value; tokens shorter than 2 characters and
	 * unknown groups are skipped. Tokens in the same group are combined with OR, groups are
	 * combined with AND, and a group with no tokens does not constrain. For example, "21_20_3A"
	 * matches model status 1 or 0 when the order type also contains "A".
	 */
	private boolean filterDealing(String[] orderParam) {
		if (orderParam == null || orderParam.length == 0) return false;
		boolean result = false;
		int repairResult = -1;
		int statusResult = -1;
		int typeResult = -1;
		for (String subStr : orderParam) {
			if (subStr.length() < 2) continue;
			String type = subStr.substring(0, 1);
			String matchStr = subStr.substring(1);

			if ("1".equals(type)) {//预计维修时间
				if (repairResult == -1) {
					repairResult = 0;
				}
				Calendar matchDate = DateUtil.str2Calendar(getOrderModel().getRepairtime());
				// With no parseable repair time, only value "1" counts as a match.
				if (matchDate == null) {
					repairResult += "1".equals(matchStr) ? 1 : 0;
				} else if ("1".equals(matchStr)) {
					// Value 1 matches repair times before DateUtil.getDateAfter(1). Value 2
					// matches times from getDateAfter(1) up to, but not including,
					// getDateAfter(2). Value 3 matches times from getDateAfter(2) on.
					repairResult += matchDate.compareTo(DateUtil.getDateAfter(1))>=0?0:1;
				} else if ("2".equals(matchStr)) {
					repairResult += (matchDate.compareTo(DateUtil.getDateAfter(2))<0 &&matchDate.compareTo(DateUtil.getDateAfter(1))>=0)?1:0;
				} else if ("3".equals(matchStr)) {
					repairResult += matchDate.compareTo(DateUtil.getDateAfter(2))>=0?1:0;
				}
			} else if ("2".equals(type)) {//状态
				if (statusResult == -1) {
					statusResult = 0;
				}
				statusResult += matchStr.equals(""+getOrderModel().getStatus()) ? 1 : 0;
			} else if ("3".equals(type)) {//类型
				if (typeResult == -1) {
					typeResult = 0;
				}
				typeResult += getOrderModel().getOrdertype().contains(matchStr) ? 1 : 0;
			}
		}
		// A counter still at -1 means its group was never requested, so it passes.
		result = repairResult == -1 || repairResult > 0;
		result = statusResult == -1 ? result : (result && statusResult > 0);
		result = typeResult == -1 ? result : (result && typeResult > 0);
		return result;
	}

	/**
	 * Free-text filtering in filter() searches this string in lowercase.
	 */
	@Override
	public String toString() {
		return "OrderItem[" + (getOrderModel() != null ? getOrderModel().toString() : super.toString()) + "]";
	}

	/**
	 * Status 1000 opens AddCardFragment as screen type 18. Other statuses open screen type 2,
	 * using IdentifyFragment for identify orders that are neither inner nor outer and
	 * OrderDetailFragment otherwise.
	 */
	public void onItemClick(Context context, OrderModel orderModel) {
		Intent intent = null;
		if (this.mStatus == 1000) {
			intent = HelpUtils.generateTypeIntent(context, 18, AddCardFragment.class.getName());
			intent.putExtra("ORDER", orderModel);
		} else {
			String className = OrderDetailFragment.class.getName();
			if (orderModel.isInner() || orderModel.isOutter()) {
				className = OrderDetailFragment.class.getName();
			} else if(orderModel.isIdentify()){
				className = IdentifyFragment.class.getName();
			}
			intent = HelpUtils.generateTypeIntent(context, 2, className);
			intent.putExtra("ORDER", orderModel);
			// ORDER_FROM is true outside dispatch lists; ORDER_STATE is -1 for list status 3 and 0
			// for all others.
			intent.putExtra("ORDER_FROM", !mIsDispatch);
			intent.putExtra("ORDER_STATE", mStatus == 3 ? -1 : 0);
		}

		context.startActivity(intent);
	}

	/**
	 * Holds the views of both row layouts; views that one layout lacks stay null, and bindView
	 * checks for that before use.
	 */
	static final class OrderViewHolder extends FlexibleViewHolder {
		TextView refuseOrder;
		View addressLl;
		View originLl;
		View remindLl;
		View ordertimeLl;
		View toubao;
		TextView title;
		TextView phone;
		TextView phoneState;
		TextView showNote;
		TextView price;
		TextView handler;
		TextView address;
		TextView orderTime;
		TextView lbs;
		TextView comment;
		LabelView type;
		TextView pay;
		TextView note;
		TextView date;
		TextView remind;
		TextView remark;
		TextView originTv;
		TextView typeTv;
		TextView originMark;
		TextView remindMark;
		TextView addressMark;
		TextView orderStatus;
		TextView masterName;
		TextView nowToubao;

		View container;
		View mBgView;
		View mActionView;
		View bottomLine;
		View masterLl;
		View showNoteRela;

		/**
		 * The action button's padding from the layout, captured once so bindView can reapply it
		 * after changing the background.
		 */
		private int left;
		private int top;
		private int right;
		private int bottom;

		public OrderViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
			super(view, adapter);
			initView(view);
		}
		private void initView(View itemView){
			container = itemView.findViewById(R.id.cv_item);
			nowToubao = (TextView)itemView.findViewById(R.id.now_add);
			toubao = itemView.findViewById(R.id.add_bar_linear);
			mActionView = itemView.findViewById(R.id.order_action_view);
			mBgView = itemView.findViewById(R.id.dealing_bg_layout);
			typeTv = (TextView)itemView.findViewById(R.id.type_tv);
			originTv = (TextView)itemView.findViewById(R.id.item_order_origin);
			type = (LabelView) itemView.findViewById(R.id.item_order_type);
			title = (TextView) itemView.findViewById(R.id.item_title);
			phone = (TextView) itemView.findViewById(R.id.item_phone);
			showNote = (TextView) itemView.findViewById(R.id.show_note);
			price = (TextView) itemView.findViewById(R.id.item_price);
			handler = (TextView) itemView.findViewById(R.id.item_handle);
			address = (TextView) itemView.findViewById(R.id.item_address);
			orderTime = (TextView) itemView.findViewById(R.id.item_order_time);
			remind = (TextView) itemView.findViewById(R.id.remind);
			note = (TextView) itemView.findViewById(R.id.item_content);
			remark = (TextView) itemView.findViewById(R.id.item_remark);
			date = (TextView) itemView.findViewById(R.id.item_date);
			lbs = (TextView) itemView.findViewById(R.id.item_distance);
			originMark = (TextView)itemView.findViewById(R.id.origin_mark);
			originLl = itemView.findViewById(R.id.orderorigin_ll);
			masterName = (TextView)itemView.findViewById(R.id.item_master_name);
			phoneState = (TextView) itemView.findViewById(R.id.item_phone_state);
			showNoteRela = itemView.findViewById(R.id.show_note_rela);
			// A tap on the phone-state view runs HelpUtils.initPhone with the phone view.
			phoneState.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					HelpUtils.initPhone(itemView.getContext(),phone);
				}
			});
			remindMark = (TextView)itemView.findViewById(R.id.item_remind_mark);
			addressMark = (TextView)itemView.findViewById(R.id.item_address_mark);
			remindLl = itemView.findViewById(R.id.remind_ll);
			ordertimeLl = itemView.findViewById(R.id.ordertime_ll);
			addressLl = itemView.findViewById(R.id.address_ll);
			bottomLine = itemView.findViewById(R.id.bottom_line);
			masterLl = itemView.findViewById(R.id.item_master_ll);
			refuseOrder = (TextView) itemView.findViewById(R.id.action_left);
			left = handler.getPaddingLeft();
			top = handler.getPaddingTop();
			right = handler.getPaddingRight();
			bottom = handler.getPaddingBottom();
		}
		@Override
		public float getActivationElevation() {
			// Raises the row by 4dp while it is activated.
			return CommonUtils.dpToPx(itemView.getContext(),4);
		}

		@Override
		public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
			// Rows appear while scrolling by scaling up from zero size.
			AnimatorHelper.scaleAnimator(animators, itemView, 0f);
		}
	}
}
