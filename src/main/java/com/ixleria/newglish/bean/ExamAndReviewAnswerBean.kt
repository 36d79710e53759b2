package com.ixleria.newglish.bean

/**
 * 考试和评测的条目类
 */
class ExamAndReviewAnswerBean
