/*
 * Carries one question as a read-only data class: title, content, three options and the answer,
 * each with optional audio and image names.
 */
package com.ixleria.newglish.bean

/**
 * The integer ids, type and level fields and the Long updateTime cannot be null, while every text
 * field, and option1 of any type, may be null.
 */
data class SectionQuestion(
        val answer: String?,
        val answerAudioName: String?,
        val answerDescription: String?,
        val answerImageName: String?,
        val answerString: String?,
        val capabilityType: Int,
        val content: String?,
        val contentAudioRes: String?,
        val knowledgePoint: String?,
        val levelId: Int,
        val option1: Any?,
        val option1AudioName: String?,
        val option1ImageName: String?,
        val option2: String?,
        val option2AudioName: String?,
        val option2ImageName: String?,
        val option3: String?,
        val option3AudioName: String?,
        val option3ImageName: String?,
        val questionId: Int,
        val questionType: Int,
        val questionbankType: Int,
        val timerImages: String?,
        val title: String?,
        val titleAudioName: String?,
        val titleImageName: String?,
        val updateTime: Long)
