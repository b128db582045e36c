/*
 * Turns one order picture into a grid cell that shows the image or a camera placeholder, with a
 * delete control in mode 0. getItemViewType divides the cells: a picture that is present and not
 * marked as a server picture uses the base view type, and the others, including a null picture,
 * use -1. bindView then shows the camera text alone for -1 and the image otherwise. A tap on
 * delete is reported to a PictureItemAdapter with this item and its index.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.PictureItemAdapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinishOrderModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class PictureItem extends AbstractModelItem<PictureItem.PictureViewHolder>
        implements IFilterable,ISectionable<PictureItem.PictureViewHolder,IHeader> {

    private static final long serialVersionUID = 5018362396306802130L;

    IHeader header;

    private int index;
    private FinishOrderModel.OrderPic orderPic;
    private int mode ;

    public PictureItem(FinishOrderModel.OrderPic order, int i,int mode) {
        // The id joins the picture id and the index, so the same picture at two indexes gives two
        // ids.
        super(order.id+i);
        this.orderPic = order;
        this.mode = mode;
        index = i;
    }

    public FinishOrderModel.OrderPic getModel() {
        return orderPic;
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
        return R.layout.grid_item_picture;
    }

    @Override
    public PictureViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PictureViewHolder(view, adapter);
    }

    @Override
    public int getItemViewType() {
        // For example, a picture with isServer false keeps the base type, while one with isServer
        // true, or a null picture, gets -1.
        if(orderPic!=null&&!orderPic.isServer){
            return super.getItemViewType();
        }
        return -1;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PictureViewHolder holder, int position, List payloads) {
        if(getHeader()!=null){
            setSubtitle("Header "+getHeader().toString());
        }
        bindView(holder,adapter,position);
    }

    private void bindView(PictureViewHolder holder, FlexibleAdapter adapter, int position) {
        // A load is requested only when a url is present; otherwise the image view is cleared so the
        // holder does not keep what it showed before.
        if(orderPic!=null&&!TextUtils.isEmpty(orderPic.picurl))
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(orderPic.picurl, holder.iv, YXGApp.mOptions);
        else {
            // A pending load for this view is cancelled first, so an earlier request cannot fill a
            // holder now showing no picture.
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask(holder.iv);
            holder.iv.setImageDrawable(null);
        }
        int viewType  = getItemViewType();
        // The -1 type shows only the camera text and hides the image, checkbox, state text and
        // delete icon.
        if(viewType==-1){
            holder.checkBox.setVisibility(View.GONE);
            holder.picState.setVisibility(View.GONE);
            holder.deleteIv.setVisibility(View.GONE);
            holder.cameraTv.setVisibility(View.VISIBLE);
            holder.iv.setVisibility(View.GONE);
        }else{
            // The picture state text is not touched in this branch, so it keeps whatever
            // visibility the holder had before.
            holder.iv.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
            // Mode 0 shows the delete icon and camera text; any other mode hides both.
            holder.deleteIv.setVisibility(mode==0?View.VISIBLE:View.GONE);
            holder.cameraTv.setVisibility(mode==0?View.VISIBLE:View.GONE);
        }

        holder.deleteIv.setOnClickListener(v -> {
            // Only a PictureItemAdapter receives the delete; it is called with this item, the
            // index from construction and 0.
            if(adapter!=null&&adapter instanceof PictureItemAdapter){
                ((PictureItemAdapter) adapter).onCheckChanged(this,index,0);
            }
        });
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Returns false for every constraint, so no picture matches a filter.
        return false;
    }

    /**
     * Holds the checkbox, image, delete icon, state text and camera text views, looked up once per
     * holder.
     */
    static final  class PictureViewHolder extends FlexibleViewHolder {

        private CheckBox checkBox;
        private ImageView iv,deleteIv;
        private TextView picState,cameraTv;
        public PictureViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            checkBox = (CheckBox) view.findViewById(R.id.check);
            picState = (TextView) view.findViewById(R.id.pic_state);
            cameraTv =  view.findViewById(R.id.camera_tv);
            iv =  view.findViewById(R.id.iv);
            deleteIv = view.findViewById(R.id.camera_delete);
        }

        @Override
        public boolean onLongClick(View v) {
            return super.onLongClick(v);
        }
    }
}
