package com.ixleria.newglish.inteface

/**
 * Marks the click handlers that the app-wide click interceptor (set up in the Application with
 * this class) guards against double taps.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class UnifiedDoubleClick
