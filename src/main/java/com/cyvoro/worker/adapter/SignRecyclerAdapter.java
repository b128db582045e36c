/*
 * Shows sign records in a RecyclerView, one row per SignModel, with place, time, note, a photo and
 * a label for the record's type. onCreateViewHolder inflates a row, and its ViewHolder looks up
 * the child views once. onBindViewHolder stores the model on the holder and hands off to bindView.
 * bindView fills the texts, loads the photo through the shared ImageLoader and wires two taps: the
 * address opens LocationActivity with the record's coordinates, and the photo opens a picture
 * browser. No shown method changes the list it was given.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LabelView;

import java.util.ArrayList;
import java.util.List;

public class SignRecyclerAdapter extends RecyclerView.Adapter<SignRecyclerAdapter.ViewHolder> {


    /**
     * The caller's list is kept by reference, so the caller must notify the adapter after changing
     * it; a null list is reported as zero rows by getItemCount.
     */
    private final List<SignModel> mValues;
    private final DispatchFragment.OnListFragmentInteractionListener mListener;
    private final Context mContext;
    /**
     * Process-wide loader from ImageLoader.getInstance(), shared by every row this adapter binds.
     */
    private final ImageLoader mImageLoader;

    public SignRecyclerAdapter(Context context, List<SignModel> items, DispatchFragment.OnListFragmentInteractionListener listener) {
        this.mContext = context;
        this.mValues = items;
        mListener = listener;
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sign, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        bindView(holder, position);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void bindView(final ViewHolder holder, final int position) {
        final SignModel signModel = mValues.get(position);

        // The scrolling movement method lets a long address scroll inside its TextView. The
        // underline is OR-ed into the existing paint flags so the other flags stay set, and
        // rebinding a recycled row leaves the flag as it is.
        holder.address.setMovementMethod(new ScrollingMovementMethod());
        holder.address.getPaint().setFlags(holder.address.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.address.setTextColor(mContext.getResources().getColor(R.color.selector_blue_color));
        // A fresh OrderModel is built only to carry the place, latitude and longitude to
        // LocationActivity under the "dest_address" extra. putExtra accepts it, so OrderModel is
        // Parcelable or Serializable.
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LocationActivity.class);
                OrderModel city = new OrderModel();

                city.setAddress(signModel.getPlace());
                city.setLat(signModel.getLatitude());
                city.setLng(signModel.getLongtitude());

                intent.putExtra("dest_address", city);
                mContext.startActivity(intent);

            }
        });

        String place = signModel.getPlace();
        String signtime = signModel.getSigntime();
        String signnote = signModel.getSignnote();

        // Each field gets a fixed label prefix. TextUtils.isEmpty covers both null and "", so a
        // missing value shows the placeholder 无 after the label rather than an empty string or
        // "null".
        place = String.format("打卡地址:%1$s", TextUtils.isEmpty(place) ? "无" : place);
        signtime = String.format("打卡时间:%1$s", TextUtils.isEmpty(signtime) ? "无" : signtime);
        signnote = String.format("打卡备注:%1$s", TextUtils.isEmpty(signnote) ? "无" : signnote);

        holder.address.setText(place);
        holder.time.setText(signtime);
        holder.note.setText(signnote);
        String url = signModel.getImageurl();
        // Called on every bind so that a recycled ImageView is reloaded for the current record,
        // using the app-wide display options.
        mImageLoader.displayImage(url, holder.imageView, YXGApp.mOptions);

        // Only type "1" counts as sign-in and gets the dark blue label. Any other value, including
        // null, is shown as sign-out on red. Calling equals on the literal keeps a null type from
        // throwing.
        boolean isSignIn = "1".equals(signModel.getType());
        holder.labelView.setText(isSignIn ? mContext.getString(R.string.singin_label) : mContext.getString(R.string.signout_label));
        int drawable = isSignIn ? R.color.bpDarker_blue : R.color.bpRed;
        holder.labelView.setBackgroundColor(mContext.getResources().getColor(drawable));


        // Tapping the photo opens the picture browser with a one-item list built from the image
        // URL, and a record with no URL ignores the tap. The two empty strings and -1 only fill
        // the other OrderPicItem fields.
        holder.imageView.setOnClickListener(view -> {
            List<OrderPicManager.OrderPicItem> paths = new ArrayList<>();
            if (TextUtils.isEmpty(signModel.getImageurl())) return;
            paths.add(new OrderPicManager.OrderPicItem("", "", signModel.getImageurl(), -1));
            HelpUtils.startBrowserPicture(mContext, paths, 0, 1);

        });

    }

    @Override
    public int getItemCount() {
        return mValues == null ? 0 : mValues.size();
    }

    /**
     * Finds the row's views once in initView so each bind doesn't search the view tree again;
     * mItem is set to the bound model on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public TextView address;
        public TextView time;
        public TextView note;
        public ImageView imageView;

        public LabelView labelView;



        public SignModel mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            initView(view);
        }

        private void initView(View view) {
            address = view.findViewById(R.id.sign_item_place);
            time = view.findViewById(R.id.sign_item_time);
            note = view.findViewById(R.id.sign_item_note);
            imageView = view.findViewById(R.id.sign_item_iv);
            labelView = view.findViewById(R.id.item_sign_type);
        }
    }
}
