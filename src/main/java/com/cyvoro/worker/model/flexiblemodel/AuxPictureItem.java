/*
 * Represents one cell of the order picture grid: either a placeholder that asks for a specific
 * kind of photo, or a captured picture with its selection checkbox and state marker. The index
 * given at construction doubles as the slot kind. Once a local file exists, getItemViewType maps
 * that index to a plain position, which moves the cell from the placeholder branch of bindView to
 * the picture branch. Check clicks are handed to the owning AuxPictureAdapter.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.AuxPictureAdapter;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AbstractModelItem;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * This is a simple item showing the images
 */
public class AuxPictureItem extends AbstractModelItem<AuxPictureItem.PictureViewHolder> implements IFilterable,ISectionable<AuxPictureItem.PictureViewHolder,IHeader> {
    /**
     * May be null; then only the placeholder branch of bindView draws anything.
     */
    private OrderPicManager.OrderPicItem orderPic;

    /** 添加 */
    public static final int TYPE_ADD = 1000000;
    /**内机*/
    public static final int TYPE_INNER = 1000001;
    /**外机*/
    public static final int TYPE_OUTTER = 1000002;
    /**其他*/
    public static final int TYPE_OTHER = 1000003;
    /**着装形象*/
    public static final int TYPE_EXTRA = 1000004;

    /**
     * mType 1 switches the outer and other placeholder labels to their alternative wording. With
     * mMode 0, pictures in upload state 1 lose their checkbox and the URL state marker can show.
     */
    private int mType;
    private int mMode;
    private int index;



    private static final long serialVersionUID = 5018362396306802130L;
    /**
     * The header of this item
     */
    IHeader header;


    public AuxPictureItem(OrderPicManager.OrderPicItem model, int index , int type, int mode) {
        // The key is the picture id and index joined as text, so id 12 and index 3 give "123"; a
        // null model counts as id 0.
        super(""+(model==null?0:model.getId())+index);
        this.orderPic = model;
        this.mMode = mode;
        this.index = index;
        this.mType=type;
    }


    public OrderPicManager.OrderPicItem getModel() {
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
    public PictureViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PictureViewHolder(view, adapter);
    }

    @Override
    public int getItemViewType() {

        // With a local file, slot constants are shifted down to positions: TYPE_INNER 1000001
        // becomes 0 and TYPE_OTHER 1000003 becomes 2, while TYPE_ADD 1000000 would give -1 and is
        // clamped to 0. Indexes below 1000000 pass unchanged. Without a file the index is returned
        // as is, so a TYPE_ value keeps the cell a placeholder.
        if(orderPic!=null&&!TextUtils.isEmpty(orderPic.getLocalPath())){

            return index< 1000000?index:index-1000000-1<0?0:index-1000000-1;
        }else {
            return index;
        }


    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PictureViewHolder holder, int position, List payloads) {
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());

        bindView(holder,adapter,position);
    }

    private void bindView(final PictureViewHolder holder, final FlexibleAdapter adapter, int position){
        Context ct =holder.itemView.getContext();
        if(orderPic!=null&&!TextUtils.isEmpty(orderPic.getLocalPath())){

            // The file is loaded whenever a local path exists, before the branches below decide
            // which views are visible.
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file://"+ orderPic.getLocalPath(),holder. iv, YXGApp.mOptions);
        }

        // The delete icon is hidden in every state.
        holder.deleteIv.setVisibility(View.GONE);
        //图片位置
        int itemViewType=getItemViewType();
        // A slot constant marks a placeholder; without a local file, an index equal to one of them
        // comes back unchanged from getItemViewType.
        if (itemViewType==TYPE_ADD
                ||itemViewType==TYPE_INNER
                ||itemViewType==TYPE_OUTTER
                ||itemViewType==TYPE_OTHER
                || itemViewType==TYPE_EXTRA){
            //not selected & click to camera pictures
            holder.checkBox.setVisibility(View.GONE);
            holder.picState.setVisibility(View.GONE);
            holder.cameraTv.setVisibility(View.VISIBLE);
            String text= "";
            if (itemViewType==TYPE_INNER)
                text="内机铭牌";

            else if (itemViewType==TYPE_OUTTER){
                if(mType == 1) text = "外机铭牌";
                else text = "外机+抽真空\n(无需外机铭牌照片)";
            }else if (itemViewType==TYPE_OTHER) {
                if (mType == 1) {
                    text = "故障照片";
                } else {
                    text = "其他";
                }
            }else if(itemViewType==TYPE_EXTRA)
                text="着装形象\n(仅电商)";

            else
                text="拍摄照片";

            holder.cameraTv.setText(text);
            // TYPE_OTHER shows the add icon above its label; every other placeholder shows the
            // camera icon.
            holder.cameraTv.setCompoundDrawablesWithIntrinsicBounds( null,itemViewType==TYPE_OTHER?ct.getResources().getDrawable(R.drawable.fab_add): ct.getResources().getDrawable(R.drawable.pickphotos_to_camera_normal),null, null);
            holder.iv.setVisibility(View.GONE);
        }else if(orderPic!=null){

            holder.iv.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);

            holder.cameraTv.setVisibility(View.GONE);

            // A picture in upload state 1 in mode 0 cannot be selected, so its checkbox is hidden
            // and disabled; otherwise it is shown and clickable.
            if(orderPic.getUploadState()== 1&&mMode == 0){
                holder.checkBox.setEnabled(false);
                holder.checkBox. setVisibility(View.GONE);
                holder.checkBox.setClickable(false);

            }else {
                holder.checkBox.setEnabled(true);
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setClickable(true);
            }
            // The adapter must be an AuxPictureAdapter, or this cast fails on the first click.
            holder.checkBox.setOnClickListener(v -> {
                ((AuxPictureAdapter)adapter).onCheckChanged(orderPic,(Checkable)v);
            });

            // The checked state is restored from the model on each bind because holders are
            // recycled.
            holder.checkBox.setChecked(orderPic.isSelected);

            holder.picState.setVisibility(orderPic.getUrlState() == 1&&mMode == 0 ?View.VISIBLE:View.GONE);

        }else return;
    }

    @Override
    public boolean filter(Serializable constraint) {
        // No constraint ever matches a picture cell.
        return false;
    }

    @Override
    public int getLayoutRes(){
        return R.layout.grid_item_picture;
    }


    static final class PictureViewHolder extends FlexibleViewHolder {
        CheckBox checkBox;
        ImageView deleteIv;

        ImageView iv;
        TextView picState,cameraTv;

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);

        }

        public PictureViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
           initView(view);

        }

        private void initView(View view) {
            checkBox =view.findViewById(R.id.check);
            picState =  view.findViewById(R.id.pic_state);
            cameraTv =  view.findViewById(R.id.camera_tv);
            iv = view.findViewById(R.id.iv);
            deleteIv =  view.findViewById(R.id.camera_delete);
        }

    }

}
