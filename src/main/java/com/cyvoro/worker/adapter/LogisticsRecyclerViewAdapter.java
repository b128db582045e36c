/*
 * Binds a list of TrackModel logistics records into cards that show a status handler label,
 * customer contact, part, quantity, operator, tracking number, date and note. Each card's handler
 * label can be tapped only when CommonUtils.isSend reports false and the status is "1". Tapping it
 * sends confirmTrack through Network, and the shared LoadingDialog is shown for the length of the
 * request. On a ret of 0 the record's status becomes "9", the whole list is rebound and a local
 * broadcast is sent. Tapping the tracking layout opens the record's tracking URL, and tapping the
 * card opens its pictures. Each ViewHolder copies its handler view's padding into adapter fields,
 * and bindView reapplies those values.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;
import com.cyvoro.worker.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link TrackModel}.
 */
public class LogisticsRecyclerViewAdapter extends RecyclerView.Adapter<LogisticsRecyclerViewAdapter.ViewHolder> {

    /**
     * Log tag for confirmTrack failure messages.
     */
    private static final String TAG = LogUtils.makeLogTag(LogisticsRecyclerViewAdapter.class);

    /**
     * Held by reference, not copied, and changed in place: handleClick rewrites an item's status,
     * so the caller's list sees the change too.
     */
    private final List<TrackModel> mValues;
    private final DispatchFragment.OnListFragmentInteractionListener mListener;

    /**
     * One dialog for the whole adapter, shown on request start and dismissed on request finish by
     * every confirm request.
     */
    private final LoadingDialog mDialog;
    private final UserModel mUserModel;
    private final Context mContext;

    /**
     * Written by each ViewHolder's initView from its handler view, so they hold the padding of the
     * most recently created holder; bindView copies them back onto every handler.
     */
    private int left, top, right, bottom;

    private final int mState;

    public LogisticsRecyclerViewAdapter(Context context, List<TrackModel> items, DispatchFragment.OnListFragmentInteractionListener listener, int state) {
        mContext = context;
        mDialog = new LoadingDialog(context, R.style.CustomDialog, null);
        mUserModel = CommonUtils.getUserInfo(context);
        mValues = items;
        mState = state;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_logistics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mItem is stored on the holder, but bindView reads the item again from the list by
        // position.
        holder.mItem = mValues.get(position);
        bindView(holder, position);
    }

    /**
     * Null or empty text hides the view instead of showing a blank line; the old text stays set
     * but is not drawn.
     */
    private void initText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Every view is set in both branches on each bind, because recycled holders keep the state of
     * the row they last showed.
     */
    private void bindView(final ViewHolder holder, final int position) {
        final TrackModel item = mValues.get(position);

        // The same helper is called with selector 0 for the label and with selector 1 for the
        // background resource.
        holder.handler.setText(CommonUtils.getLogisticsId(item, 0));
        holder.handler.setPadding(left, top, right, bottom);

        holder.handler.setBackgroundResource(CommonUtils.getLogisticsId(item, 1));

        // Status "4" draws red text on the handler; every other status, including null, draws
        // white.
        holder.handler.setTextColor(YXGApp.sInstance.getResources().getColor("4".equals(item.status) ? R.color.red : R.color.white));

        initText(holder.username, item.order_username);
        initText(holder.mobile, item.order_mobile);
        initText(holder.address, item.order_address);

        // The contact row is hidden only when both name and mobile are empty; if either is present
        // it stays visible, and initText hides the empty one.
        holder.userLayout.setVisibility(TextUtils.isEmpty(item.order_username) && TextUtils.isEmpty(item.order_mobile) ?
                View.GONE : View.VISIBLE);
        holder.addressLayout.setVisibility(TextUtils.isEmpty(item.order_address) ? View.GONE : View.VISIBLE);

        // isSend decides the handler's clickability, the label text and the label colour below.
        final boolean isSend = CommonUtils.isSend(item);

        boolean isAsk = "1".equals(item.status);

        // Example: a non-send record with status "1" gets an enabled handler with a click
        // listener. Once confirmed, its status is "9", so on rebind it lands here and is disabled,
        // which blocks a second confirm.
        if (isSend || !isAsk) {
            holder.handler.setClickable(false);
            holder.handler.setEnabled(false);
        } else {
            holder.handler.setClickable(true);
            holder.handler.setEnabled(true);
            holder.handler.setOnClickListener(view -> handleClick(item));
        }

        // Send records are labelled blue with send_label, and all others red with ask_label.
        holder.type.setText(YXGApp.sInstance.getString(isSend ? R.string.send_label : R.string.ask_label));

        int colorId = isSend ? R.color.bpDarker_blue : R.color.bpRed;

        holder.type.setBackgroundColor(YXGApp.sInstance.getResources().getColor(colorId));

        // The label is hidden for status "0", null or empty, whatever isSend returned.
        if ("0".equals(item.status) || TextUtils.isEmpty(item.status)) {
            holder.type.setVisibility(View.GONE);
        } else {
            holder.type.setVisibility(View.VISIBLE);
        }

        // Without a URL the listener is removed and the layout made non-clickable, so a recycled
        // row cannot open the previous record's URL.
        if (!TextUtils.isEmpty(item.tracknourl)) {
            holder.lnumber_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtils.startBrowser(mContext, item.tracknourl, "物流查询");
                }
            });
        } else {
            holder.lnumber_layout.setOnClickListener(null);
            holder.lnumber_layout.setClickable(false);
        }

        // The "%1$s" format returns its argument unchanged. Empty name, operator and tracking
        // number show "暂无", while empty quantity, date and note show blank.
        holder.name.setText(String.format("%1$s", TextUtils.isEmpty(item.partsname) ? "暂无" : item.partsname));

        holder.number.setText(String.format("%1$s", TextUtils.isEmpty(item.amount) ? "" : item.amount));
        holder.opername.setText(TextUtils.isEmpty(item.opername) ? "暂无" : item.opername);

        // Set only for send records with an operator. Example: an opername containing "不良品" shows
        // "(不良品)", and any other opername shows "(良品)".
        if (!TextUtils.isEmpty(item.opername) && isSend) {
            holder.partstype.setText(String.format("(%1$s)", item.opername.contains("不良品") ? "不良品" : "良品"));
        } else {
            holder.partstype.setText("");
        }

        holder.trakno.setText(String.format("%1$s", TextUtils.isEmpty(item.trackno) ? "暂无" : item.trackno));
        holder.date.setText(String.format("%1$s", TextUtils.isEmpty(item.opertime) ? "" : item.opertime));

        holder.note.setText(String.format("%1$s", TextUtils.isEmpty(item.note) ? "" : item.note));

        // Builds one picture entry per piclist URL, with empty strings and -1 for the other
        // fields. The viewer is opened at index 0 only when at least one picture exists; otherwise
        // the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            List<OrderPicManager.OrderPicItem> piclist = new ArrayList<>();
            if (item.piclist != null && item.piclist.size() > 0) {
                for (TrackModel.Piclist picItem : item.piclist) {
                    piclist.add(new OrderPicManager.OrderPicItem("", "", picItem.url, -1));
                }
                HelpUtils.startBrowserPicture(mContext, piclist, 0, 1);
            }
        });
    }

    /**
     * Reads the user info afresh from the application and posts the record's id; the result comes
     * back through the callback below.
     */
    private void handleClick(TrackModel item) {
        Network.getInstance().confirmTrack(CommonUtils.getUserInfo(YXGApp.sInstance), item.id, new StringCallback() {
            @Override
            public void onFailure(int statusCode, String result) {
                LogUtils.LOGE(TAG, "confirmTrack onFailure result = " + result + ",statusCode=" + statusCode);
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestStart() {
                // The dialog is shown after super runs and is dismissed in onRequestFinish.
                super.onRequestStart();
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String content) {
                // The response is parsed into Base, and a ret of 0 means the confirm succeeded.
                Base base = (Base) Parse.parse(content, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    // Only the in-memory record changes. The new status turns isAsk false, so the
                    // next bind disables the handler.
                    item.status = "9";

                    // The full list is refreshed because the item's position is not kept in this
                    // callback.
                    LogisticsRecyclerViewAdapter.this.notifyDataSetChanged();

                    // Sent through LocalBroadcastManager, so only receivers registered in this app
                    // process get it.
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));

                } else {
                    // A non-zero ret shows the server's message and leaves the status unchanged.
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return null == mValues ? 0 : mValues.size();
    }

    /**
     * A non-static inner class, because initView writes the adapter's padding fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public View container;
        public TrackModel mItem;
        public TextView username;
        public TextView mobile;
        public TextView address;
        public TextView handler, name, partstype, note, trakno, date, number, opername;
        public LabelView type;

        public View userLayout, addressLayout, lnumber_layout;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            initView(view);
        }

        private void initView(View view) {
            container = view.findViewById(R.id.cv_item);
            type = (LabelView) view.findViewById(R.id.item_order_type);

            name = (TextView) view.findViewById(R.id.item_name);
            // This id is looked up through the R class of the sunrain package, not the adapter's
            // own R.
            number = (TextView) view.findViewById(com.cyvoro.worker.sunrain.R.id.item_number);
            lnumber_layout = view.findViewById(R.id.lnumber_layout);
            partstype = (TextView) view.findViewById(R.id.item_parts_type);
            handler = (TextView) view.findViewById(R.id.item_handle);

            note = (TextView) view.findViewById(R.id.item_remark);
            trakno = (TextView) view.findViewById(R.id.item_trackno);

            date = (TextView) view.findViewById(R.id.item_date);
            opername = (TextView) view.findViewById(R.id.item_opername);

            username = (TextView) view.findViewById(R.id.item_title);
            mobile = (TextView) view.findViewById(R.id.logistics_phone);
            address = (TextView) view.findViewById(R.id.item_address);

            userLayout = view.findViewById(R.id.lusername_layout);
            addressLayout = view.findViewById(R.id.laddress_layout);

            // Copies this handler's layout padding into the adapter so bindView can restore it on
            // every bind.
            left = handler.getPaddingLeft();
            top = handler.getPaddingTop();
            right = handler.getPaddingRight();
            bottom = handler.getPaddingBottom();
        }
    }
}
