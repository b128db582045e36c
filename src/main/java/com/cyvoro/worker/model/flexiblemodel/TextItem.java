/*
 * Turns an id-name model into a draggable, sectionable list row that shows the model's content
 * text, an optional start icon, a number badge and a "more" indicator. The constructors replace a
 * null model with an empty one and copy its content into the item. The fluent setters and
 * updateContent change what the next bind draws. Each row's index doubles as its adapter view
 * type, and binding reads the item's fields into a holder whose badge is created once per holder.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.badgeview.Badge;
import com.cyvoro.worker.widget.badgeview.QBadgeView;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class TextItem extends AbstractModelItem<TextItem.FilesViewHolder> implements IFilterable,ISectionable<TextItem.FilesViewHolder,IHeader> {



    IHeader header;
    private BaseListAddapter.IdNameItem cashModel;
    private static final long serialVersionUID = 5018362396306802129L;
    private int index;
    private int count;
    private int res;
    private String content;

    public TextItem(BaseListAddapter.IdNameItem cashModel, int index,int count) {
        // The superclass receives the model's id combined with the index. A null model is swapped
        // for an empty one here as well, because this call must run before the null check below.
        super((cashModel==null?new BaseListAddapter.IdNameItem():cashModel).getId()+index);
        this.cashModel = cashModel;
        this.index = index;
        this.count=count;
        this.setDraggable(true);
        // From here on cashModel is never null, which bindView relies on when it reads isServer.
        if (this.cashModel==null)this.cashModel=new BaseListAddapter.IdNameItem();
        content=this.cashModel.getContent();
    }

    public TextItem(BaseListAddapter.IdNameItem cashModel, int index) {
        this(cashModel,index,0);
    }
    public BaseListAddapter.IdNameItem getModel() {
        return cashModel;
    }

    public TextItem setCount(int count) {
        this.count = count;
        return this;
    }

    public TextItem setRes(int res) {
        this.res = res;
        return this;
    }
    /**
     * Keeps the item's copy and the model's content in step, so the change shows on the next bind.
     */
    public void updateContent(String content){
        this.content=content;
        cashModel.setContent(content);
    }
    @Override
    public int getItemViewType() {
        // Each distinct index gets its own view type, so a row is only recycled into a holder from
        // a row with the same index.
        return index;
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
    public FilesViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FilesViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, FilesViewHolder holder, final int position, List payloads) {
        if (getHeader() != null) {
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }

    private void bindView(FilesViewHolder holder, FlexibleAdapter adapter, int position) {

        holder.itemName.setText(TextUtils.isEmpty(content)?"":content);
        // Index 8086 draws the text in red; every other index draws it in black.
        holder.itemName.setTextColor(index!=8086? YXGApp.sInstance.getResources().getColor(R.color.black):YXGApp.sInstance.getResources().getColor(R.color.red));
        // Leaves 12 dp of space between the text and its start icon, converted to pixels for the
        // current screen.
        holder.itemName.setCompoundDrawablePadding(ExtensionsKt.dp2px(YXGApp.sInstance,12));
           holder.badge.setBadgeNumber(count);


        // An invalid resource id must not break binding
        try {
            // res stays 0 unless setRes was called, and a resource id of 0 means no drawable,
            // which clears any icon left from a recycled row.
            holder.itemName.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        }catch (Exception e){
            e.printStackTrace();

            LogUtils.LOGE("TextItem","bindView exception="+e.toString());
        }


        holder.itemIv.setVisibility(View.GONE);
        // The more icon shows only for models flagged as server items.
        holder.moreIv.setVisibility(!cashModel.isServer?View.GONE:View.VISIBLE);
    }





    final static class FilesViewHolder extends FlexibleViewHolder {

        TextView itemName;
        ImageView itemIv;
        ImageView moreIv;
        Badge badge;
        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }

        public FilesViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);
        }

        private void initView(View view) {
            itemName =  view.findViewById(R.id.news_time_tv);
            itemIv =  view.findViewById(R.id.files_iv);
            moreIv =  view.findViewById(R.id.more_iv);
            // The badge is built once per holder and drawn over the inner layout at its end edge,
            // vertically centred and offset 15 units in from that edge; bindView only updates its
            // number.
            this.badge=new QBadgeView(itemView.getContext()).bindTarget(itemView.findViewById(R.id.item_files_ll));
            badge.setBadgeGravity( Gravity.END | Gravity.CENTER_VERTICAL);
            badge.setBadgeTextSize( 14,  true);//指定Bagde的字体大小，第一个参数是字体大小，第二个参数是是否是sp为单位，true代表是sp，false代表是dp
            badge.setBadgePadding( 6,  true);
            badge.setGravityOffset( 15f, 0,  true);
            badge.setOnDragStateChangedListener((dragState, badge, targetView) -> {
                // 拖拽状态变化时不做处理
            });
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_news_file;
    }

}
