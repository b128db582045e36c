// Stand-in for PagerDatePicker's date constants (pl.rspective.pagerdatepicker, short name b_2):
// d is the library's day format, dd-MM-yyyy.
package pl.rspective.pagerdatepicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class b_2 {
    public static final SimpleDateFormat d = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
}
