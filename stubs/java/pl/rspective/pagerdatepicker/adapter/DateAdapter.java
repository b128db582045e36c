// Stand-in for PagerDatePicker's DateAdapter (pl.rspective.pagerdatepicker.adapter): the days
// from a first to a last date (each included) as a
// RecyclerView list of day cells (day of month over weekday), one of them selected. Subclasses may
// give their own cells by overriding onCreateViewHolder / onBindViewHolder.
package pl.rspective.pagerdatepicker.adapter;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told of a tap on a day (DateRecyclerView listens). */
    public interface OnDateClickListener {
        void onDateClick(int position);
    }

    protected final List<pl.rspective.pagerdatepicker.model.DateItem> items = new ArrayList<>();
    protected int selectedPosition;
    private OnDateClickListener clickListener;

    /** Null first date = today, null last date = the first date, null selected = the first day. */
    public DateAdapter(Date first, Date last, Date selected) {
        Calendar day = dayOf(first != null ? first : new Date());
        Calendar end = dayOf(last != null ? last : day.getTime());
        while (!day.after(end)) {
            items.add(new pl.rspective.pagerdatepicker.model.DateItem(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (selected != null) {
            long target = dayOf(selected).getTimeInMillis();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getDate().getTime() == target) selectedPosition = i;
            }
        }
    }

    private static Calendar dayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public pl.rspective.pagerdatepicker.model.DateItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        clickListener = listener;
    }

    protected void onDateClicked(int position) {
        if (clickListener != null) clickListener.onDateClick(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        Date date = items.get(position).getDate();
        cell.setText(new SimpleDateFormat("d\nEEE", Locale.getDefault()).format(date));
        cell.setTypeface(Typeface.DEFAULT, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        cell.setAlpha(position == selectedPosition ? 1f : 0.6f);
        cell.setOnClickListener(v -> onDateClicked(holder.getAdapterPosition()));
    }
}
