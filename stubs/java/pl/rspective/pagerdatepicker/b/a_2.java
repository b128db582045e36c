// Stand-in for PagerDatePicker's DateItem (pl.rspective.pagerdatepicker.model, short name
// pl.rspective.pagerdatepicker.b.a_2): one day of the picker.
package pl.rspective.pagerdatepicker.b;

import java.util.Date;

public class a_2 {
    private final Date date;

    public a_2(Date date) {
        this.date = date;
    }

    /** getDate */
    public Date a() {
        return date;
    }
}
