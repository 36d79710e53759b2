/*
 * Builds the profile tab. onCreateView finds the avatar and name views and sends clicks from seven
 * entry rows to onClick, which opens the matching screen. The name and avatar are read again from
 * PreferencesUtil in each onResume, so values that other screens saved while this tab was hidden
 * show up on return. Two entries take their arguments from the same preferences: the stored level
 * id for notes and the identity type for the class page.
 */
package com.ixleria.newglish.study.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixleria.newglish.R;
import com.ixleria.newglish.manager.GlideManager;
import com.ixleria.newglish.mine.CertificateActivity;
import com.ixleria.newglish.mine.FAQActivity;
import com.ixleria.newglish.mine.NotesActivity;
import com.ixleria.newglish.mine.PublicNumberDiscountActivity;
import com.ixleria.newglish.mine.SettingActivity;
import com.ixleria.newglish.mine.TimerRemindActivity;
import com.ixleria.newglish.ui.exercise.ExerciseFragmentActivity;
import com.ixleria.newglish.utils.PreferencesUtil;

/**
 * 作用：首页我的子页面，头像昵称和各个入口
 */
public class MineFragment extends Fragment implements View.OnClickListener {

    private ImageView imgHead;
    private TextView tvName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        imgHead = root.findViewById(R.id.img_head);
        tvName = root.findViewById(R.id.tv_name);
        // Every id here must exist in fragment_mine. findViewById returns null for a missing one,
        // and setOnClickListener would then throw.
        int[] entries = {R.id.tv_notes, R.id.tv_certificate, R.id.tv_timer_remind, R.id.tv_my_class,
                R.id.tv_discount, R.id.tv_faq, R.id.tv_setting};
        for (int id : entries) {
            root.findViewById(id).setOnClickListener(this);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        //登录和首页用户信息缓存的昵称头像
        tvName.setText(PreferencesUtil.getUsername());
        // R.drawable.icon_header shows while the image loads, and stays if the stored image is
        // missing or fails to load.
        GlideManager.loadImg(PreferencesUtil.getUserHeadImage(), imgHead, R.drawable.icon_header);
    }

    @Override
    public void onClick(View v) {
        // A click that comes after the fragment has detached has no activity to start screens
        // from, so it is ignored.
        if (getActivity() == null) return;
        switch (v.getId()) {
            case R.id.tv_notes://讲义，首页当前级别
                NotesActivity.actionStart(getActivity(), PreferencesUtil.getCurrentLevelId());
                break;
            case R.id.tv_certificate:
                // Opens the certificate page with the fixed arguments false, 0 and 0.
                CertificateActivity.actionStart(getActivity(), false, 0, 0);
                break;
            case R.id.tv_timer_remind:
                startActivity(new Intent(getActivity(), TimerRemindActivity.class));
                break;
            case R.id.tv_my_class://老师进我的班级，其他身份进学生班级页
                Bundle bundle = new Bundle();
                // The bundle's fragment_id is the fragment id that ExerciseFragmentActivity
                // receives. Identity type 2 gives R.id.myClass, and any other value gives
                // R.id.studentClass.
                bundle.putInt("fragment_id", PreferencesUtil.getIdentitytype() == 2 ? R.id.myClass : R.id.studentClass);
                ExerciseFragmentActivity.startActivity(getActivity(), bundle);
                break;
            case R.id.tv_discount:
                startActivity(new Intent(getActivity(), PublicNumberDiscountActivity.class));
                break;
            case R.id.tv_faq:
                startActivity(new Intent(getActivity(), FAQActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }
}
