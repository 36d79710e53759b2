/*
 * Shows a dialog with one radio button per level from the "levelList" argument and remembers which
 * one is checked. The "Level" argument, a level number, becomes a level id by adding 10 and is
 * checked at the start. After that, any id the user checks replaces it. The host reads the result
 * through getChoseLevel when its listener hears onSureClick, and dismisses the dialog itself.
 */
package com.ixleria.newglish.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.ixleria.newglish.R;
import com.ixleria.newglish.bean.ItemLevelBO;

import java.util.List;

/**
 * Level picker of the notes screen: one choice per level of the "levelList" argument, the level
 * numbered "Level" (level id minus 10) chosen first. Neither button dismisses; the listener does.
 */
public class ChoseLevelDialogFragment extends DialogFragment {

    private int choseLevel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_chose_level);
        // Touching outside or pressing back cancels the dialog without calling either listener
        // method.
        dialog.setCanceledOnTouchOutside(true);
        Bundle bundle = getArguments();
        // getInt gives 0 for a missing "Level", so the starting id is then 10; with Level 2 it is
        // 12, the id of Lv.2.
        choseLevel = bundle.getInt("Level") + 10;
        RadioGroup rgLevel = dialog.findViewById(R.id.rg_level);
        // The arguments must hold a serializable List of ItemLevelBO under "levelList"; this cast
        // is unchecked.
        for (ItemLevelBO level : (List<ItemLevelBO>) bundle.getSerializable("levelList")) {
            RadioButton rbLevel = new RadioButton(getActivity());
            // the level id is the button's id, so the checked id is the chosen level
            rbLevel.setId(level.getLevelId());
            rbLevel.setText("Lv." + (level.getLevelId() - 10) + "  " + level.getLevelName());
            rgLevel.addView(rbLevel);
        }
        // If no button has this id, none is checked and choseLevel keeps the computed value.
        rgLevel.check(choseLevel);
        rgLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                choseLevel = checkedId;
            }
        });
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

    /** The id of the chosen level. */
    public int getChoseLevel() {
        // Returns an id, not the level number: Lv.2 comes back as 12.
        return choseLevel;
    }

    public interface OnClickListener {
        void onCancelClick();
        void onSureClick();
    }

    private OnClickListener listener;

    public ChoseLevelDialogFragment setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
