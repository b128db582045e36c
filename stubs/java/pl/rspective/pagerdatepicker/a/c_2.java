// Stand-in for PagerDatePicker's DatePagerFragmentAdapter (pl.rspective.pagerdatepicker.adapter,
// short name pl.rspective.pagerdatepicker.a.c_2): one fragment page per day of a DateAdapter; the
// subclass makes each from its position and the day's time in milliseconds.
package pl.rspective.pagerdatepicker.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class c_2 extends FragmentStatePagerAdapter {
    private final a_2 dateAdapter;

    public c_2(FragmentManager fm, a_2 dateAdapter) {
        super(fm);
        this.dateAdapter = dateAdapter;
    }

    protected abstract Fragment getFragment(int position, long date);

    @Override
    public Fragment getItem(int position) {
        return getFragment(position, dateAdapter.getItem(position).a().getTime());
    }

    @Override
    public int getCount() {
        return dateAdapter == null ? 0 : dateAdapter.getItemCount();
    }
}
