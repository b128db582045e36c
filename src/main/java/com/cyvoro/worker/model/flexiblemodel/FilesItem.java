/*
 * Binds one message attachment (a MsgModel.MsgFile) as a draggable list row whose id is the
 * model's id. Rows with a non-empty url show their text in blue and underlined, with the file icon
 * visible; rows without one are gray and not underlined, with the icon gone. The header is set and
 * read through ISectionable, and filter never lets the row match.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.MsgModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.Serializable;
import java.util.List;

public class FilesItem extends AbstractModelItem<FilesItem.FilesViewHolder>
        implements IFilterable, ISectionable<FilesItem.FilesViewHolder, IHeader> {

    private static final long serialVersionUID = 5018362396306802129L;
    private MsgModel.MsgFile cashModel;
    private int index;

    public FilesItem(MsgModel.MsgFile model, int index) {
        // model must be non-null, because its id becomes the item id.
        super(model.id);
        this.cashModel = model;
        this.index = index;
        setDraggable(true);
    }

    public MsgModel.MsgFile getModel() {
        return cashModel;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    IHeader header;

    @Override
    public int getLayoutRes() {
        return R.layout.item_news_file;
    }

    @Override
    public FilesViewHolder createViewHolder(View view,
            FlexibleAdapter adapter) {
        return new FilesViewHolder(view, adapter);
    }


    @Override
    public void bindViewHolder(final eu.davidea.flexibleadapter.FlexibleAdapter adapter,
            FilesViewHolder holder, final int position, List payloads) {

        // When there is a header, the subtitle is set to "Header " plus the header's toString.
        if (getHeader() != null)
            setSubtitle("Header " + getHeader().toString());

        bindView(holder, adapter, position);
    }

    private void bindView(FilesViewHolder holder,
            final FlexibleAdapter adapter, final int position) {

        // Null or empty content shows as empty text.
        holder.itemName.setText(TextUtils.isEmpty(cashModel.getContent()) ? ("") : cashModel.getContent());
        if (!TextUtils.isEmpty(cashModel.url)) {
            // Both branches set the color, the underline and the icon visibility, so a recycled
            // holder never keeps the previous row's look.
            holder.itemName.setTextColor(
                    holder.itemName.getContext().getResources().getColor(R.color.selector_blue_color));
            // OR sets only the underline bit and the else branch clears it with AND NOT, so other
            // paint flags survive.
            holder.itemName.getPaint().setFlags(holder.itemName.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.itemIv.setVisibility(View.VISIBLE);
        } else {
            holder.itemName.setTextColor(
                    holder.itemName.getContext().getResources().getColor(R.color.gray_font));
            holder.itemName.getPaint().setFlags(holder.itemName.getPaint().getFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            holder.itemIv.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Always false, so no constraint ever matches this row.
        return false;
    }

    static final class FilesViewHolder extends FlexibleViewHolder {

        ImageView itemIv;
        TextView itemName;

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }

        public FilesViewHolder(View view,
                FlexibleAdapter adapter) {
            super(view, adapter);

            initView(view);
        }

        private void initView(View view) {

            // itemName is the text view with id news_time_tv.
            itemName = (TextView) view.findViewById(R.id.news_time_tv);
            itemIv = (ImageView) view.findViewById(R.id.files_iv);
        }
    }
}
