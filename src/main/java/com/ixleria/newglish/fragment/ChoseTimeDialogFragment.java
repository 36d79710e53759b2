/*
 * Shows hour and minute number pickers that start from the "Time" argument when it parses as two
 * digit-only parts around a colon. The host reads the choice through getHour and getMin while the
 * dialog exists, and dismissing it is left to the listener.
 */
package com.ixleria.newglish.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.ixleria.newglish.R;

import java.util.Locale;

/**
 * Reminder time picker: hour and minute, starting from the "Time" argument (hour:min). Neither
 * button dismisses; the listener does.
 */
public class ChoseTimeDialogFragment extends DialogFragment {

    private NumberPicker npHour;
    private NumberPicker npMin;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_chose_time);
        dialog.setCanceledOnTouchOutside(true);
        npHour = dialog.findViewById(R.id.np_hour);
        npMin = dialog.findViewById(R.id.np_min);
        // The minimum stays at NumberPicker's default of 0, giving ranges of 0-23 and 0-59.
        npHour.setMaxValue(23);
        npMin.setMaxValue(59);
        // A missing or empty "Time" splits into one part and is skipped; "20:30" yields hour 20
        // and minute 30.
        String[] time = getArguments().getString("Time", "").split(":");
        // The digit check keeps parseInt from throwing on text such as "8:3O", and spaces around
        // each part are trimmed.
        if (time.length == 2 && time[0].trim().matches("\\d+") && time[1].trim().matches("\\d+")) {
            npHour.setValue(Integer.parseInt(time[0].trim()));
            npMin.setValue(Integer.parseInt(time[1].trim()));
        }
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancelClick();
                }
            }
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSureClick();
                }
            }
        });
        return dialog;
    }

    /** The chosen hour, two digits. */
    public String getHour() {
        // Locale.ROOT keeps ASCII digits in any device locale, so hour 7 becomes "07"; npHour
        // exists only after onCreateDialog has run.
        return String.format(Locale.ROOT, "%02d", npHour.getValue());
    }

    /** The chosen minute, two digits. */
    public String getMin() {
        return String.format(Locale.ROOT, "%02d", npMin.getValue());
    }

    public interface OnClickListener {
        void onCancelClick();
        void onSureClick();
    }

    private OnClickListener listener;

    public ChoseTimeDialogFragment setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
