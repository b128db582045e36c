// Stand-in for PagerDatePicker's DateItem (pl.rspective.pagerdatepicker.model): one day of the
// picker.
package pl.rspective.pagerdatepicker.model;

import java.util.Date;

public class DateItem {
    private final Date date;

    public DateItem(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
