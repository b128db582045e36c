/*
 * Wraps an IdNameItem as a draggable list entry drawn as one orange button whose label is the
 * item's content. The label is copied into a field at construction and stays in step with the
 * model only through updateContent. Each bind reads that field and builds a fresh ripple
 * background.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.AbstractModelItem;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * This is a simple item showing a button
 */
public class ButtonItem extends AbstractModelItem<ButtonItem.FilesViewHolder> implements IFilterable,ISectionable<ButtonItem.FilesViewHolder,IHeader> {
    private BaseListAddapter.IdNameItem cashModel;
    private int index;
    private int res;


    private static final long serialVersionUID = 5018362396306802129L;
    /**
     * The header of this item
     */
    IHeader header;
    private String content;


    public ButtonItem(BaseListAddapter.IdNameItem model, int index) {
        // A null model is read as an empty one here, matching the fallback below.
        super(""+(model == null ? new BaseListAddapter.IdNameItem() : model).getId()+index);
        // The fallback below is a second new IdNameItem, separate from the one that supplied the
        // key, so getModel never returns null after construction.
        this.cashModel = model;
        this.index = index;
        setDraggable(true);

        if (this.cashModel==null){
            this.cashModel = new BaseListAddapter.IdNameItem();}
            // The label is read from the model only once, so calling setContent on the model alone
            // does not change what the button shows.
            this. content = this.cashModel.getContent();

    }


    public BaseListAddapter.IdNameItem getModel() {
        return cashModel;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ButtonItem setRes(int res){
        this.res =res;
        return this;
    }
    /**
     * Updates both the label field and the model, so the next bind and any reader of getModel see
     * the same text.
     */
    public void updateContent(String content){
        this.content=content;
        cashModel.setContent(content);
    }


    @Override
    public int getItemViewType() {
        // Each distinct index is reported as its own view type.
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
    public void bindViewHolder(FlexibleAdapter adapter, FilesViewHolder holder, int position, List payloads) {
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());

        bindView(holder,adapter,position);
    }

    private void bindView(final FilesViewHolder holder, final FlexibleAdapter adapter, int position){

        // Null or empty content shows as an empty label.
        holder.button.setText(TextUtils.isEmpty(content)?"":content);
        // Colors are read through the application instance rather than the holder's context.
        Context context=YXGApp.sInstance;
        // A new drawable is built on every bind, with orange_font as the normal fill, orange when
        // pressed, and a ripple.
        Drawable drawableButton = new top.defaults.drawabletoolbox.DrawableBuilder()
                .rectangle()
                .ripple()
                .solidColor(context.getResources().getColor(R.color.orange_font ))
                .solidColorPressed(context.getResources().getColor(R.color.orange))

                .build();

        holder.button.setBackground(drawableButton);

    }

    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }

    @Override
    public int getLayoutRes(){
        return R.layout.item_btn;
    }


    static final class FilesViewHolder extends FlexibleViewHolder {
        Button button;


        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);

        }

        public FilesViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            initView(view);

        }

        private void initView(View view) {
           button =  view.findViewById(R.id.button1);
        }

    }

}
