/*
 * Full-width dialog with a transparent background that pages through level introductions in a
 * ViewPager2. onCreateView removes the title and inflates the layout. onActivityCreated sizes the
 * window, attaches the adapter, then sets up page transforms, listeners and the data request.
 * onStart turns off back-press and outside-touch cancelling, so the close button is left to
 * dismiss it. The KooService response fills the adapter; an error is ignored and leaves the pager
 * empty.
 */
package com.ixleria.newglish.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.ixleria.newglish.R
import com.ixleria.newglish.adapter.LevelIntoductionDialogAdapter
import com.ixleria.newglish.bean.LevelIntroductionDialogBean
import com.ixleria.newglish.inteface.BaseOnClickListener
import com.ixleria.newglish.nets.KooService
import unnamed.CallbackObserver
import androidx.viewpager2.widget.CompositePageTransformer

class LevelIntroductionDialog : DialogFragment() {

    lateinit var adapter: LevelIntoductionDialogAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return  inflater.inflate(R.layout.level_introduction_dialog,container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        // Width matches the parent and height wraps the content; this is applied once the window
        // exists.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Created before initData so onNext has an adapter to fill.
        adapter = LevelIntoductionDialogAdapter(context!!)
        val viewpager =  requireView().findViewById<ViewPager2>(R.id.level_introduction_viewpager2)
        viewpager.adapter = adapter;

       var list = ArrayList<LevelIntroductionDialogBean>()

        initViewPage();
        initListener();
        initData();
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog, such as when the fragment is not shown as one, there is nothing to
        // configure.
        val window = dialog?:return;
        isCancelable = false
        window.setCanceledOnTouchOutside(false);
    }

    fun initData() {
        KooService.getLevelIntroduction(object :CallbackObserver<LevelIntroductionDialogBean>(this){
            override fun onNext(t: LevelIntroductionDialogBean) {
                // A null list is skipped; otherwise it is copied into a mutable list for the
                // adapter.
                t.`object`?.let { adapter.setItem(it.toMutableList()) }
            }

            // Failures are swallowed, leaving the pager as it was.
            override fun onError(e: Throwable) {
            }

        })
    }

    fun initListener() {
        // The only control here that calls dismiss, since cancelling is disabled in onStart.
        requireView().findViewById<ImageView>(R.id.level_introduction_close).setOnClickListener(object :BaseOnClickListener(){
            override fun onCheckDoubleClick(v: View?) {
                dismiss()
            }

        })

        requireView().findViewById<ViewPager2>(R.id.level_introduction_viewpager2).registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Rebinds the newly selected item so its page view is refreshed.
                adapter.notifyItemChanged(position);
            }
        })
    }


    /**
     * clipToOutline needs API 21, so the lint NewApi check is suppressed here.
     */
    @SuppressLint("NewApi")
    fun initViewPage() {


        val viewPager = requireView().findViewById<ViewPager2>(R.id.level_introduction_viewpager2)
        // With clipping off and up to three pages kept on each side, neighbouring pages stay laid
        // out and can be drawn beside the current one.
        viewPager.clipChildren = false;
        viewPager.clipToOutline = false;
        viewPager.offscreenPageLimit = 3;

        var marginPixel =  resources.getDimensionPixelOffset(R.dimen.x10)
        var pagePxle =  resources.getDimensionPixelOffset(R.dimen.x50)
        var defaultTransformer = PageTransform()
        var viewPage2P =  com.ixleria.newglish.widget.ViewPager2PageTransformation();
        // Receives the x50 page dimension and the x10 margin, both as pixel offsets.
        var limitTransformer = ViewPager2LimitPageTransformer(pagePxle,marginPixel)
        // CompositePageTransformer applies each added transformer to every page, in the order they
        // were added.
        var transformers = CompositePageTransformer()
        transformers.addTransformer(defaultTransformer)
        transformers.addTransformer(viewPage2P)
        transformers.addTransformer(limitTransformer)


        viewPager.setPageTransformer(transformers)


    }
}
