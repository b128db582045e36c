/*
 * Shows the filters of a DealingModel in a horizontal RecyclerView, which the constructor creates,
 * sizes to the screen width and attaches when a parent is given. Each setModel call first carries
 * the isServer flag of matching filters over from the previous model. It then stores the new model
 * and installs a new adapter built with the saved listener.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrito.master.audiolibrary.VoiceLineUtils;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.JPushModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;

public final class FilterOrderHelper {
    private static final int REQUEST_CODE = 1000;
    private static final int MSG_LOADER = 10001;
    private final String TAG = LogUtils.makeLogTag(FilterOrderHelper.class);
    private Context context;
    private RecyclerView filterRV;
    private DealingModel dealingModel;
    private UserModel userModel;
    private DealingFilterAdapter.FilterListener mListener=null;
    public static long sLastTime;


    public FilterOrderHelper(Context context, ViewGroup baseView, DealingFilterAdapter.FilterListener listener) {
        this.context = context;
        Point point = UtilsKt.getScreenSize();

        filterRV = new RecyclerView(context);
        filterRV.setId((int) System.currentTimeMillis());
        int paddingWidth = point.x;
        int paddingHeight = VoiceLineUtils.dpToPx(YXGApp.Companion.getSInstance(),10.0F);
        // Full screen width and wrapping height, with a 10 dp top and bottom margin converted to
        // pixels through the application instance.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(paddingWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin=40;
        layoutParams.topMargin = paddingHeight;
        layoutParams.bottomMargin = paddingHeight;
        filterRV.setLayoutParams(layoutParams);

        // With a null parent the list is still built and configured but is not attached to any
        // view.
        if (baseView!=null)
            baseView.addView(filterRV);

        filterRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public int getOrientation() {
                return LinearLayoutManager.HORIZONTAL;
            }
        });

        LogUtils.LOGD(TAG, "filterRV=" + filterRV);

        this.mListener=listener;

        userModel = Network.getInstance().getUserModel();

    }

    /**
     * Changes the incoming model in place: it copies each previous filter's isServer flag onto the
     * first filter in the new list that indexOf finds equal to it. Example: old [A true, B false]
     * and new [B2, A2], with A2 equal to A, give A2 true. A null new model or list, or no previous
     * model, changes nothing.
     */
    private void updateDealing(DealingModel model){//服务器的model与本地model对比，沿用本地filter的isServer状态
        if (model==null||model.filters==null)
            return;
        if (dealingModel!=null&&dealingModel.filters!=null){
            for (JPushModel item:dealingModel.filters){
                int index=model.filters.indexOf(item);
                if (index>=0&&index<model.filters.size()){
                    JPushModel pushModel=model.filters.get(index);
                    pushModel.isServer = item.isServer;
                }
            }
        }
    }

    public void setModel(DealingModel model) {

        updateDealing(model);

        // Assigned only after the merge, since updateDealing reads the previous model from this
        // field.
        dealingModel = model;

        LogUtils.LOGD(TAG, "setModel dealingModel=" + dealingModel);

        filterRV.setAdapter(new DealingFilterAdapter(dealingModel,mListener));
    }



}
