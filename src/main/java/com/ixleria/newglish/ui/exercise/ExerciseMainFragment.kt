/*
 * Serves as the menu screen of the exercise flow. In initView it either finishes the host
 * ExerciseFragmentActivity or, unless the host's view model holds a start page id of -1, clears
 * the back stack and goes to that page. It then sets up the progress bar. A finshFlag kept in this
 * fragment's view model carries the decision across view re-creations. initListener wires each
 * menu view to one navigation destination, and one view runs a regex over a fixed JSON-like
 * sample.
 */
package com.ixleria.newglish.ui.exercise

import androidx.navigation.fragment.NavHostFragment
import com.ixleria.newglish.R
import com.ixleria.newglish.base.BaseFragment
import com.ixleria.newglish.databinding.ExerciseMainFragmentBinding
import com.ixleria.newglish.utils.animation.AnimationTools
import com.ixleria.newglish.viewmodel.ExerciseMainFragmentVM
import com.ixleria.newglish.widget.StraightProgressView
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.exercise_main_fragment.*
import androidx.lifecycle.ViewModelProviders

class ExerciseMainFragment : BaseFragment<ExerciseMainFragmentBinding, ExerciseMainFragmentVM>() {
    override fun getViewModel(): ExerciseMainFragmentVM {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so finshFlag
        // outlives a destroyed and re-created view while the fragment itself is kept.
        return ViewModelProviders.of(this).get(ExerciseMainFragmentVM::class.java)
    }

    override fun getBindingVariable(): Int {
        return 4
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.exercise_main_fragment
    }

    override fun initView() {
        super.initView()

        // The flag is set when this menu opens a start page, so coming back to it afterwards
        // finishes the host activity; a menu that stays on screen (-1) keeps it unset.
        if (mViewModel.finshFlag) {
            mViewModel.finshFlag = false
            activity!!.finish()
        } else {
            // Both values are read straight from LiveData and are null if the host has not set
            // them yet.
            val fisrtPageId = (activity as ExerciseFragmentActivity).mViewModel.fisrtPageID.value
            val bundle = (activity as ExerciseFragmentActivity).mViewModel.bundleLive.value

            // Only an explicit -1 keeps the menu; a null id or any other id takes the navigation
            // branch.
            if (fisrtPageId != null && fisrtPageId == -1) {
                //do nothing
            } else {
                // Example: a null fisrtPageId sets the flag, pops the back stack, and navigates to
                // courseMainFragment with the host's bundle and no NavOptions.
                mViewModel.finshFlag = true
                NavHostFragment.findNavController(this).popBackStack()
                NavHostFragment.findNavController(this).navigate(
                    fisrtPageId ?: R.id.courseMainFragment,
                    bundle,
                    null
                )
            }

            // This runs after both the -1 case and the redirect case, so the bar starts at 0 of 2.
            test_progress.setTotalProgress(2)
            test_progress.setProgress(0)

            initPlayer()
        }
    }

    override fun onResume() {
        // This runs on every resume, so returning from another page in the same activity restores
        // the exercise background and the title state. The casts throw if the host is not an
        // ExerciseFragmentActivity.
        super.onResume()
        (activity as ExerciseFragmentActivity).changeBgColor(R.color.exercise_bg)
        (activity as ExerciseFragmentActivity).changTtileState(false)
    }

    fun initPlayer() {

    }

    override fun initListener() {
        super.initListener()
        // Each menu listener navigates with no arguments and the shared AnimationTools.options.
        // Unlike initView, it neither pops the back stack nor sets finshFlag.
        main_listen_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.listenFragment, null, AnimationTools.options)
        }

        main_pic_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.picSelectFragment, null, AnimationTools.options)
        }

        main_text_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.textSelectFragment, null, AnimationTools.options)
        }

        main_word_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.wordSelectFragment, null, AnimationTools.options)
        }

        main_worduse_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.wordUseSelectFragment, null, AnimationTools.options)
        }

        main_wordsingle_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.singleWordListenFragment, null, AnimationTools.options)
        }

        main_languagepoint_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.languagePointFragment, null, AnimationTools.options)
        }

        main_cosplay_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.cosplayChooseFragment, null, AnimationTools.options)
        }

        main_situational_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.situationalDialogueFragment, null, AnimationTools.options)
        }

        main_follownoticerepeat_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.followNoticeRepeatFragment, null, AnimationTools.options)
        }

        main_listenselect_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.listenSelectFragment, null, AnimationTools.options)
        }

        // This reaches the same destination as the null-id fallback in initView, but as an
        // ordinary push.
        course_main_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.courseMainFragment, null, AnimationTools.options)
        }

        review_report_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.reviewReportPage, null, AnimationTools.options)
        }

        admission_test_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.admissionTest, null, AnimationTools.options)
        }

        admission_test_level_plan_fragment.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.admissionTestLevelPlan, null, AnimationTools.options)
        }

        entrance_test.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.entranceTest, null, AnimationTools.options)
        }

        splite_demo.setOnClickListener {
            // Extracts quoted resource paths (e.g. "question/24/xxx.mp3") from a sample JSON fragment
            val myPattern =
                Pattern.compile("(\"(([a-zA-Z0-9-]+)(/))+([a-zA-Z0-9-]+)(.jpg)?(.mp3)?)")
            val m =
                myPattern.matcher(
                    "\"resourceId\":156, " +
                            "\"questionId\":55," +
                            "\"resourceName\":\"1563874457280-ntKOT.mp3\"," +
                            "\"resourceType\":2," +
                            "\"resourceSize\":13426," +
                            "\"resourcePath\":\"question/24/1563874457280-ntKOT.mp3\"," +
                            "\"resourceMd5\":null"
                )

            val list: MutableList<String> = ArrayList()
            while (m.find()) {
                // The string is rebuilt identical to the matcher's input, so m.start() and m.end()
                // index into the same text.
                var str = "\"resourceId\":156, " +
                        "\"questionId\":55," +
                        "\"resourceName\":\"1563874457280-ntKOT.mp3\"," +
                        "\"resourceType\":2," +
                        "\"resourceSize\":13426," +
                        "\"resourcePath\":\"question/24/1563874457280-ntKOT.mp3\"," +
                        "\"resourceMd5\":null"
                // Adding 1 to m.end() also takes the closing quote that follows the match. This
                // needs at least one character after each match; in the sample a quote and a comma
                // follow.
                str = str.substring(m.start(), m.end() + 1)
                list.add(str)
            }
            for (str in list) {
                "[$str]"
            }
        }
    }
}
