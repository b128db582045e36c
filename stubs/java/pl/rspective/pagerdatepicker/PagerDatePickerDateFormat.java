// Stand-in for PagerDatePicker's date formats (pl.rspective.pagerdatepicker.PagerDatePickerDateFormat):
// DATE_PICKER_DD_MM_YYYY_FORMAT is the library's day format, dd-MM-yyyy.
package pl.rspective.pagerdatepicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PagerDatePickerDateFormat {
    public static final SimpleDateFormat DATE_PICKER_DD_MM_YYYY_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
}
