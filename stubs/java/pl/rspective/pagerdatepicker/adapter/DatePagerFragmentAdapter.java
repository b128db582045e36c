// Stand-in for PagerDatePicker's DatePagerFragmentAdapter (pl.rspective.pagerdatepicker.adapter):
// one fragment page per day of a DateAdapter; the
// subclass makes each from its position and the day's time in milliseconds.
package pl.rspective.pagerdatepicker.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class DatePagerFragmentAdapter extends FragmentStatePagerAdapter {
    private final DateAdapter dateAdapter;

    public DatePagerFragmentAdapter(FragmentManager fm, DateAdapter dateAdapter) {
        super(fm);
        this.dateAdapter = dateAdapter;
    }

    protected abstract Fragment getFragment(int position, long date);

    @Override
    public Fragment getItem(int position) {
        return getFragment(position, dateAdapter.getItem(position).getDate().getTime());
    }

    @Override
    public int getCount() {
        return dateAdapter == null ? 0 : dateAdapter.getItemCount();
    }
}
