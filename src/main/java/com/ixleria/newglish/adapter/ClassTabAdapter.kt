package com.ixleria.newglish.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ixleria.newglish.ui.classmanage.ClassManagePage
import com.ixleria.newglish.ui.classmanage.MemberManagePage

import androidx.viewpager2.adapter.FragmentStateAdapter

const val CLASS_MANAGE_TAB = 0
const val MEMBER_MANAGE_TAB = 1

class ClassTabAdapter(var classId: Long, fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Each tab maps to a factory rather than an instance, so the pager can create a fresh fragment
     * when it needs one. The pages read the host ClassHomePage's view model themselves.
     */
    private val tabFragmentCreates = mapOf<Int,(() -> Fragment)>(CLASS_MANAGE_TAB to {ClassManagePage()},
        MEMBER_MANAGE_TAB to { MemberManagePage() })


    override fun getItemCount(): Int {
        return tabFragmentCreates.count()
    }

    override fun createFragment(position: Int): Fragment {
        // Positions outside the map throw instead of returning a blank fragment. Every tab
        // receives the same classid argument.
        val fragment = tabFragmentCreates[position]?.invoke() ?: throw IndexOutOfBoundsException()
        fragment.arguments = Bundle().apply { putLong("classid", classId) }
        return fragment
    }

}
