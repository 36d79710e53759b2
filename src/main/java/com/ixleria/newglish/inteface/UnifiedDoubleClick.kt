package com.ixleria.newglish.inteface

/**
 * Settings of the app-wide double-click interceptor, handed to it by the Application: the
 * interceptor reads the annotated methods declared here as per-screen exceptions. None are
 * declared, so every screen gets the default interval.
 */
interface UnifiedDoubleClick
