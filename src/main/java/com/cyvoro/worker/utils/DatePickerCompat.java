/*
 * Shows one date-picker dialog in a FragmentManager and reports the chosen date to an
 * OnDateSetListener. Every showDateEditDialog overload ends in the FragmentManager version. That
 * version first removes any dialog already under the "date_dialog" tag. It then builds a
 * DatePickerPostL with the listener, an optional Alarm to start from, and a mode that limits the
 * range. When the listener is a fragment in the same manager it becomes the target fragment, so
 * onAttach can rebuild the listener after the dialog is recreated. DatePickerPreL does the same
 * job on the com.android.datetimepicker dialog.
 */
package com.cyvoro.worker.utils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvoro.worker.provider.Alarm;

import java.util.Calendar;

public final class DatePickerCompat {

    private static final String FRAG_TAG_DATE_PICKER = "date_dialog";

    private DatePickerCompat() {
    }

    public static void showDateEditDialog(Fragment owner, Alarm alarm) {
        showDateEditDialog(owner, alarm, 0);
    }

    /**
     * The context must be an AppCompatActivity or the cast throws ClassCastException. With no
     * Alarm, the dialog opens on today.
     */
    public static void showDateEditDialog(Context owner, OnDateSetListener listener, int mode) {
        AppCompatActivity activity = (AppCompatActivity) owner;
        showDateEditDialog(activity.getSupportFragmentManager(), listener, null, mode);
    }

    /**
     * The fragment itself must implement OnDateSetListener or the cast throws ClassCastException.
     */
    public static void showDateEditDialog(Fragment owner, Alarm alarm, int mode) {
        showDateEditDialog(owner.getFragmentManager(), (OnDateSetListener) owner, alarm, mode);
    }

    public static void showDateEditDialog(FragmentManager fragmentManager, OnDateSetListener owner,
                                          Alarm alarm, int mode) {
        // The removal is committed before show adds the new dialog, so the new picker replaces an
        // earlier one instead of stacking on it.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // We need to check if there are any other Date Picker Dialogs in the same Activity trying
        // to be added.
        Fragment prevDialog = fragmentManager.findFragmentByTag(FRAG_TAG_DATE_PICKER);
        if (prevDialog != null) {
            transaction.remove(prevDialog);
        }
        transaction.commit();


        DatePickerPostL dialog = new DatePickerPostL();
        dialog.setOnDateSetListener(owner);
        // Only a fragment in this same manager can be a target fragment; any other listener is
        // kept only in the dialog's field.
        if (owner instanceof Fragment && ((Fragment) owner).getFragmentManager() == fragmentManager) {
            dialog.setTargetFragment((Fragment) owner, 0);
        }
        dialog.setAlarm(alarm);
        dialog.setType(mode);
        dialog.show(fragmentManager, FRAG_TAG_DATE_PICKER);
    }

    /**
     * Months arrive zero-based, as both the platform and the library pickers report them, so
     * January is 0.
     */
    public interface OnDateSetListener {

        public void processDateSet(int year, int month, int day);
    }


    public static class DatePickerPreL extends com.android.datetimepicker.date.DatePickerDialog {

        /**
         * The owner must implement OnDateSetListener, since the callback casts it when a date is
         * set. It is also made the target fragment so onAttach can reconnect after recreation.
         */
        public static DatePickerPreL newInstance(final Fragment owner, int year, int month, int day) {
            DatePickerPreL picker = new DatePickerPreL();
            picker.initialize(new com.android.datetimepicker.date.DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(com.android.datetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                    ((DatePickerCompat.OnDateSetListener) owner).processDateSet(year, monthOfYear, dayOfMonth);
                }
            }, year, month, day);
            picker.setTargetFragment(owner, 0);
            return picker;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Removes the title bar before the library builds its view.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onAttach(Context activity) {

            super.onAttach(activity);
            // Replaces the listener with one that looks up the target fragment at the moment a
            // date is set.
            if (getTargetFragment() instanceof DatePickerCompat.OnDateSetListener) {
                setOnDateSetListener(new com.android.datetimepicker.date.DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(com.android.datetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        ((DatePickerCompat.OnDateSetListener) getTargetFragment()).processDateSet(year, monthOfYear, dayOfMonth);
                    }
                });
            }
        }
    }


    public static class DatePickerPostL extends androidx.fragment.app.DialogFragment {

        /**
         * These fields are set before show and are not saved in a Bundle. A recreated dialog
         * therefore starts with no Alarm and mode 0, and only the listener is restored, in
         * onAttach.
         */
        private DatePickerDialog.OnDateSetListener mListener;
        private Alarm mAlarm = null;
        private int mType;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar calendar = Calendar.getInstance();
            int year, month, day;
            // With no Alarm the dialog opens on today; otherwise it opens on the alarm's year,
            // month and day, where month is zero-based.
            if (mAlarm == null) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                year = mAlarm.year;
                month = mAlarm.month;
                day = mAlarm.day;
            }
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), DatePickerDialog.THEME_TRADITIONAL, mListener, year, month, day);
            // Truncates now to the first millisecond of today. Mode 1 makes that the earliest
            // selectable date, mode 2 the latest, and any other mode leaves the range open.
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
            calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
            if (mType == 1) {
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            } else if (mType == 2) {
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            }
            return dialog;
        }

        @Override
        public void onAttach(Context activity) {
            super.onAttach(activity);
            if (getTargetFragment() instanceof OnDateSetListener) {
                setOnDateSetListener((OnDateSetListener) getTargetFragment());
            }
        }

        /**
         * Wraps the listener in a platform callback. mListener must be set before onCreateDialog
         * runs, since it is passed to the dialog there.
         */
        public void setOnDateSetListener(final OnDateSetListener listener) {
            mListener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    listener.processDateSet(year, monthOfYear, dayOfMonth);
                }
            };
        }

        public void setAlarm(Alarm alarm) {
            mAlarm = alarm;
        }

        public void setType(int type) {
            mType = type;
        }


    }


}
