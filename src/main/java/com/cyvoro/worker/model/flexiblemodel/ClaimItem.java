/*
 * Presents one claim-related order as a row in a FlexibleAdapter list and lets the list filter it.
 * The constructor stores the order and computes its distance from the last known service location
 * through freshData. It then records the claim, index, role and dispatch flag. On each bind,
 * bindView reads the order and the OrderAdapter's user to fill a ClaimViewHolder, whose views and
 * original button padding are looked up once per holder. A click on the handle button goes back to
 * OrderAdapter.handleClick with the role, order, pay type and dispatch flag held by this item.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class ClaimItem extends AbstractModelItem<ClaimItem.ClaimViewHolder> implements IFilterable, ISectionable<ClaimItem.ClaimViewHolder,IHeader>{

    private static final long serialVersionUID = 3583418696597305166L;
    private static final String TAG = LogUtils.makeLogTag(ClaimItem.class);

    private OrderModel mOrderModel;
    private ClaimModel mClaimModel;
    /**
     * Position handed in by the creator; -1 until the constructor replaces it.
     */
    private int mIndex=-1;
    private IHeader header;
    /**
     * Replaced in the constructor by a role built from _role. bindView and the click handler both
     * pass it on to CommonUtils and OrderAdapter.
     */
    public SkyRole role = new SkyRole(0);
    private boolean mIsDispatch = false;

    public ClaimItem(OrderModel orderModel, ClaimModel des, int index, int _role, boolean  isDispatch) {
        super(orderModel.getOrderno()+index);
        mOrderModel = orderModel;
        // mOrderModel must already be assigned here, because freshData reads its coordinates and
        // writes its distance.
        freshData(LocationService.bdLocation);
        this.mClaimModel=des;
        mIsDispatch = isDispatch;
        mIndex = index;

        role = new SkyRole(_role);

    }

    @Override
    public IHeader getHeader() {
        return this.header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public ClaimViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ClaimViewHolder(view, adapter);
    }

    public ClaimModel getClaimModel() {
        return mClaimModel;
    }

    public int getIndex() {
        return mIndex;
    }
    /**
     * Updates the order's distance (in km) from the given location.
     * @param location current location, may be null
     */
    public void freshData(BDLocation location){
        // Any latitude or longitude below 0.00001, including zero and negative values, counts as
        // no fix, so the stored distance is left as it was.
        if(location==null || location.getLatitude()<0.00001 ||location.getLongitude()<0.00001){
            LogUtils.LOGD(TAG,"freshData bdLocation=null");
            return;
        }
        // Order coordinates are strings. A value that does not parse makes parseDouble throw; the
        // exception is caught and printed, again leaving the distance unchanged.
        if(!TextUtils.isEmpty(mOrderModel.getLat()) && !TextUtils.isEmpty(mOrderModel.getLng())){
            try {
                // DistanceUtil returns metres, so dividing by 1000 stores kilometres; for example,
                // 2500 m becomes 2.5.
                mOrderModel.setDistance(DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(Double.parseDouble(mOrderModel.getLat()),Double.parseDouble(mOrderModel.getLng())))/1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ClaimViewHolder holder,
                               int position, List payloads) {
        // When a section header is set, the subtitle is refreshed on every bind to show that
        // header's text.
        if (getHeader() != null) {
            setSubtitle("Header "+getHeader().toString());
        }

        bindView(holder, adapter, position);
    }
    private void bindView(ClaimViewHolder holder, FlexibleAdapter adapter, final int position) {
        final Context context = holder.itemView.getContext();
        final OrderModel model= mOrderModel;
        // The adapter must be an OrderAdapter. Its user is passed to the phone setup and, through
        // groupid, decides whether the shelf label is shown.
        UserModel mUserModel = ((OrderAdapter)adapter).mUserModel;

        // The name falls back to the mobile number, then to the default_username resource.
        String username = TextUtils.isEmpty(model.getUsername())?model.getMobile():model.getUsername();
        username = TextUtils.isEmpty(username)? context.getString(R.string.default_username) :username;
        holder.title.setText(username);
        HelpUtils.initPhone(context,holder.phone,model,mUserModel);
        HelpUtils.initType(holder.type,model);
        if(TextUtils.isEmpty(model.getAddress())){
            holder.address.setVisibility(View.GONE);
        }else{
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(model.getAddress());
        }

        String typeText = model.getMachineModel().getContent();
        int shelf = model.getShelf();
        // A shelf label is added only for a non-zero shelf when the order passes
        // CommonUtils.isValid or the user has a non-zero groupid. Shelf 1 picks the first label
        // and any other non-zero value picks the second, with a space only when typeText already
        // has text.
        if(shelf != 0 && (CommonUtils.isValid(model) || mUserModel.groupid != 0)) {
            typeText = typeText+(TextUtils.isEmpty(typeText)?"":" ")+(model.getShelf() == 1?"座架":"挂架");
        }


        if(!TextUtils.isEmpty(typeText)){
            // The machine type and inner state are formatted into an HTML resource string, so tags
            // in it render as styled text.
            holder.note.setText(Html.fromHtml(context.getResources().getString(R.string.machine_type_status,typeText,model.getInnerState())));
            holder.note.setVisibility(View.VISIBLE);
        }
        else {
            holder.note.setVisibility(View.GONE);
        }
        final String _time = CommonUtils.getOrderTime(model);
        holder.date.setText(_time);
        String reason = model.trailerreason;
        String result = model.result;
        // The order-time view is reused to show the rejection reason with its prefix, and is
        // hidden when there is no reason.
        holder.orderTime.setText(TextUtils.isEmpty(reason)?"": ("审核不通过原因: " + reason));
        holder.orderTime.setVisibility(TextUtils.isEmpty(reason)?View.GONE:View.VISIBLE);

        // The last argument selects the lookup for this order and role: 0 for the button text
        // resource, 1 for its background. A result of 0 means none.
        int text = CommonUtils.getRoleHandleId(model,role.role,0);
        int bg = CommonUtils.getRoleHandleId(model,role.role,1);
        try {

            if(text != 0){
                holder.handler.setText(text);
                holder.handler.setVisibility(View.VISIBLE);
                                }
            else
                holder.handler.setVisibility(View.GONE);
            if(bg != 0){
                // Reapplies the padding captured when the holder was created, so the button keeps
                // its layout spacing when it gets a background.
                holder.handler.setPadding(holder.left,holder.top,holder.right,holder.bottom);
                holder.handler.setBackgroundResource(bg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.handler.setTag(model);
        // The position is stored under a key equal to the button's own id, separate from the plain
        // tag that holds the order.
        holder.handler.setTag(holder.handler.getId(), Integer.valueOf(position));
        holder.handler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OrderAdapter)adapter).handleClick(view,role,model,model.getPaytype(),mIsDispatch);
            }
        });
        // These views of the shared layout are not filled for claim rows and are hidden on every
        // bind.
        holder.remind.setVisibility(View.GONE);
        holder.price.setVisibility(View.GONE);
        holder.phoneState.setVisibility(View.GONE);
    }

    static final class ClaimViewHolder extends FlexibleViewHolder {
        View container;
        TextView orderStatus,remark,comment,pay;
        View mBgView;
        LabelView type;
        TextView title;
        TextView phone;
        TextView price;
        TextView handler;
        TextView address;
        TextView orderTime;
        TextView phoneState;
        TextView remind;
        TextView note;
        TextView date;

        /**
         * Original padding of the handle button, read once in initView and reapplied by bindView
         * when it sets a background.
         */
        private int left,top,right,bottom;

        public ClaimViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {


            container = view.findViewById(R.id.cv_item);
            mBgView = view.findViewById(R.id.dealing_bg_layout);
            type = (LabelView) view.findViewById(R.id.item_order_type);
            title = (TextView) view.findViewById(R.id.item_title);
            phone = (TextView) view.findViewById(R.id.item_phone);
            price = (TextView) view.findViewById(R.id.item_price);
            handler = (TextView) view.findViewById(R.id.item_handle);
            address = (TextView) view.findViewById(R.id.item_address);
            orderTime = (TextView) view.findViewById(R.id.item_order_time);
            remind = (TextView) view.findViewById(R.id.remind);
            note = (TextView) view.findViewById(R.id.item_content);
            remark = (TextView) view.findViewById(R.id.item_remark);
            date = (TextView) view.findViewById(R.id.item_date);
            phoneState = (TextView) view.findViewById(R.id.item_phone_state);

            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();
        }

        @Override
        public float getActivationElevation() {
            // The row rises by 4 dp while it is activated.
            return CommonUtils.dpToPx(itemView.getContext(), 4f);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            AnimatorHelper.scaleAnimator(animators,itemView,0f);
        }
    }

    @Override
    public boolean filter(Serializable constraint) {
        String query = constraint.toString();
        // The query is split on runs of commas and spaces, e.g. "ab, cd" gives ab and cd. The item
        // matches when any word occurs in its lowercased toString.
        String[] words =query.split("([, ]+)");
        for(String word : words) {
            if (this.toString().toLowerCase().contains(word)) return true;
        }
        return false;
    }


    @Override
    public String toString() {
        // Uses the claim model's text when there is one; filter searches this string.
        return "OrderItem["+(getClaimModel()!=null?getClaimModel().toString():super.toString())+"]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dealing_list2;
    }


}
