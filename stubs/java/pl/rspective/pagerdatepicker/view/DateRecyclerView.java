// Stand-in for PagerDatePicker's DateRecyclerView (pl.rspective.pagerdatepicker.view): a list of days
// (a DateAdapter) kept in step with a ViewPager of day pages. Turning the pager selects and scrolls
// to its day; tapping a day turns the pager to it. The listener (DatePickerListener) hears
// both.
package pl.rspective.pagerdatepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class DateRecyclerView extends RecyclerView {
    public interface DatePickerListener {
        void onDatePickerItemClick(pl.rspective.pagerdatepicker.model.DateItem item, int position);

        void onDatePickerPageSelected(int position);

        void onDatePickerPageStateChanged(int state);

        void onDatePickerPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    private ViewPager pager;
    private DatePickerListener listener;

    public DateRecyclerView(Context context) {
        super(context);
    }

    public DateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public pl.rspective.pagerdatepicker.adapter.DateAdapter getDateAdapter() {
        return (pl.rspective.pagerdatepicker.adapter.DateAdapter) getAdapter();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof pl.rspective.pagerdatepicker.adapter.DateAdapter) {
            ((pl.rspective.pagerdatepicker.adapter.DateAdapter) adapter).setOnDateClickListener(this::onDateClick);
        }
    }

    public void setDatePickerListener(DatePickerListener listener) {
        this.listener = listener;
    }

    public void setPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (listener != null) listener.onDatePickerPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                pl.rspective.pagerdatepicker.adapter.DateAdapter adapter = getDateAdapter();
                if (adapter != null) adapter.setSelectedPosition(position);
                smoothScrollToPosition(position);
                if (listener != null) listener.onDatePickerPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) listener.onDatePickerPageStateChanged(state);
            }
        });
        pl.rspective.pagerdatepicker.adapter.DateAdapter adapter = getDateAdapter();
        if (adapter != null && adapter.getSelectedPosition() < adapter.getItemCount()) {
            pager.setCurrentItem(adapter.getSelectedPosition(), false);
            scrollToPosition(adapter.getSelectedPosition());
        }
    }

    private void onDateClick(int position) {
        if (position == NO_POSITION) return;
        if (pager != null) pager.setCurrentItem(position, true);
        if (listener != null) listener.onDatePickerItemClick(getDateAdapter().getItem(position), position);
    }
}
