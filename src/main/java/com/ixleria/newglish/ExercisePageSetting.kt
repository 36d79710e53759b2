/*
 * Maps a numeric page sign to a navigation destination id, falling back to the main fragment for
 * any sign without a branch.
 */
package com.ixleria.newglish

class ExercisePageSetting {
    companion object {
        fun getPage(pageSign: Int): Int {
            // This default is returned for unmatched signs such as 9, 26 or any negative value.
            var pageId = R.id.mainFragment
            when (pageSign) {
                10 -> pageId = R.id.courseMainFragment
                11 -> pageId = R.id.listenFragment
                // Several signs share one destination: 12 and 19 both open the text select
                // fragment.
                12, 19 ->
                    pageId = R.id.textSelectFragment

                13 -> pageId = R.id.singleWordListenFragment
                14 -> pageId = R.id.languagePointFragment
                15, 21, 22, 23 -> pageId = R.id.followNoticeRepeatFragment
                16 -> pageId = R.id.picSelectFragment
                17 -> pageId = R.id.wordSelectFragment
                18 -> pageId = R.id.wordUseSelectFragment
                20 -> pageId = R.id.listenSelectFragment
                24 -> pageId = R.id.cosplayChooseFragment
                25 -> pageId = R.id.situationalDialogueFragment
                else -> {
                }
            }
            return pageId
        }
    }
}
