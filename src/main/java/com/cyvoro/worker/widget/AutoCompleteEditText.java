package com.cyvoro.worker.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText with a drop-down of choices, used like a spinner that can also be typed into.
 * <ul>
 * <li>With {@link #setAutoCompleteList} the choices are a list of items: typing shows the items whose
 * text holds what follows the start symbol ({@link #setStartAtSymbol}; an empty symbol means the whole
 * text), a tap shows them all. A picked row reports its index in that list as the row id.</li>
 * <li>With {@link #setAdapter} a tap shows that adapter's rows as they are (it takes the place of the
 * list's drop-down, and typing does not filter); position and id are the adapter's.</li>
 * </ul>
 * A pick goes to the item-click listener when one is set; without one the field takes the item's
 * text and selects it ({@link #setSelectedItem}), which tells the {@link OnSelectedListener}.
 * With a "more" listener ({@link #setOnMoreClickListener}) a more button shows at the end of the
 * field; a tap on it calls that listener, even while the field is disabled.
 */
public class AutoCompleteEditText extends AppCompatEditText {

    public interface OnSelectedListener {
        void onSelectedItem(Object model);
    }

    private String mStartSymbol;
    private List<? extends BaseListAddapter.IdNameItem> mAutoList;
    private ListAdapter mAdapter;
    private final SuggestionAdapter mSuggestions = new SuggestionAdapter();
    private AdapterView.OnItemClickListener mItemClickListener;
    private OnSelectedListener mSelectedListener;
    private BaseListAddapter.IdNameItem mSelectedItem;
    private boolean mFaultTree;
    private boolean mBlockCompletion;
    private View.OnClickListener mMoreListener;
    private Drawable mMoreDrawable;
    private ListPopupWindow mPopup;

    public AutoCompleteEditText(Context context) {
        this(context, null);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mBlockCompletion && hasFocus() && mAutoList != null && mAdapter == null) {
                    String key = filterKey(s.toString());
                    if (key == null) {
                        dismissDropDown();
                    } else {
                        showSuggestions(key);
                    }
                }
            }
        });
    }

    /** Text before this symbol is ignored when filtering; "" filters on the whole text. */
    public void setStartAtSymbol(String symbol) {
        mStartSymbol = symbol;
    }

    /** The items the drop-down offers; the list is read again each time the drop-down opens. */
    public void setAutoCompleteList(List<? extends BaseListAddapter.IdNameItem> list) {
        mAutoList = list;
        if (mPopup != null && mPopup.isShowing()) {
            dismissDropDown();
        }
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        if (mPopup != null && mPopup.isShowing()) {
            dismissDropDown();
        }
    }

    public ListAdapter getAdapter() {
        return mAdapter != null ? mAdapter : mSuggestions;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return mItemClickListener;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mSelectedListener = listener;
    }

    /** Shows a more button at the end of the field; a tap on it calls the listener. */
    public void setOnMoreClickListener(View.OnClickListener listener) {
        mMoreListener = listener;
        if (mMoreDrawable == null) {
            mMoreDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_more);
            if (mMoreDrawable != null) {
                int size = (int) (getTextSize() * 1.4f);
                mMoreDrawable.setBounds(0, 0, size, size);
            }
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], listener != null ? mMoreDrawable : null, drawables[3]);
    }

    private boolean onMoreButton(MotionEvent event) {
        if (mMoreListener == null || mMoreDrawable == null || getCompoundDrawablesRelative()[2] != mMoreDrawable) {
            return false;
        }
        int width = mMoreDrawable.getBounds().width() + getCompoundDrawablePadding() + getPaddingEnd();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        return rtl ? event.getX() <= width : event.getX() >= getWidth() - width;
    }

    /** Shows the item's text and tells the selected listener; null clears the selection only. */
    public void setSelectedItem(BaseListAddapter.IdNameItem item) {
        mSelectedItem = item;
        if (item == null) {
            return;
        }
        setTextBlocked(item.getContent());
        if (mSelectedListener != null) {
            mSelectedListener.onSelectedItem(item);
        }
    }

    public BaseListAddapter.IdNameItem getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * A fault-tree field is picked from its list only: no typing, a tap opens the choices.
     */
    public void setFaultTree(boolean faultTree) {
        mFaultTree = faultTree;
        if (faultTree) {
            setInputType(InputType.TYPE_NULL);
            setCursorVisible(false);
        }
    }

    /** Name of the choice; shown as the hint while the field has none. */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(getHint())) {
            setHint(title);
        }
    }

    /** Opens the drop-down with every choice. */
    public void showDropDown() {
        if (mAdapter != null) {
            showPopup(mAdapter);
        } else if (mAutoList != null) {
            showSuggestions("");
        }
    }

    public void dismissDropDown() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
    }

    private boolean isPopupShowing() {
        return mPopup != null && mPopup.isShowing();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onMoreButton(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mMoreListener.onClick(this);
            }
            return true;
        }
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            if (isPopupShowing()) {
                dismissDropDown();
            } else {
                showDropDown();
            }
        }
        return handled || mFaultTree;
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissDropDown();
        super.onDetachedFromWindow();
    }

    /** What the typed text filters on, or null when the start symbol is missing from it. */
    private String filterKey(String text) {
        if (TextUtils.isEmpty(mStartSymbol)) {
            return text.trim();
        }
        int at = text.lastIndexOf(mStartSymbol);
        return at < 0 ? null : text.substring(at + mStartSymbol.length()).trim();
    }

    private void showSuggestions(String key) {
        mSuggestions.filter(mAutoList, key);
        if (mSuggestions.getCount() == 0) {
            dismissDropDown();
            return;
        }
        showPopup(mSuggestions);
    }

    private void showPopup(ListAdapter adapter) {
        if (adapter.getCount() == 0 || getWindowToken() == null) {
            return;
        }
        if (mPopup == null) {
            mPopup = new ListPopupWindow(getContext());
            mPopup.setAnchorView(this);
            mPopup.setModal(false);
            mPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
            mPopup.setOnItemClickListener(this::onPopupItemClick);
        }
        mPopup.setAdapter(adapter);
        mPopup.setWidth(getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.show();
    }

    private void onPopupItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        Object item = adapter == null ? null : adapter.getItem(position);
        long rowId = adapter == null ? id : adapter.getItemId(position);
        dismissDropDown();
        mBlockCompletion = true;
        try {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(parent, view, position, rowId);
            } else if (item instanceof BaseListAddapter.IdNameItem) {
                setSelectedItem((BaseListAddapter.IdNameItem) item);
                setSelection(getText() == null ? 0 : getText().length());
            } else if (item != null) {
                setText(item.toString());
            }
        } finally {
            mBlockCompletion = false;
        }
    }

    private void setTextBlocked(CharSequence text) {
        boolean old = mBlockCompletion;
        mBlockCompletion = true;
        try {
            setText(text);
        } finally {
            mBlockCompletion = old;
        }
    }

    /** The items of the list that match the key; each row's id is its index in the whole list. */
    private static class SuggestionAdapter extends BaseAdapter {
        private final List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
        private final List<Integer> indexes = new ArrayList<>();

        void filter(List<? extends BaseListAddapter.IdNameItem> list, String key) {
            items.clear();
            indexes.clear();
            String lower = key == null ? "" : key.toLowerCase();
            for (int i = 0; list != null && i < list.size(); i++) {
                BaseListAddapter.IdNameItem item = list.get(i);
                String content = item == null ? null : item.getContent();
                if (content == null) {
                    continue;
                }
                if (lower.isEmpty() || content.toLowerCase().contains(lower)) {
                    items.add(item);
                    indexes.add(i);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public BaseListAddapter.IdNameItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return indexes.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
            }
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(items.get(position).getContent());
            return convertView;
        }
    }
}
