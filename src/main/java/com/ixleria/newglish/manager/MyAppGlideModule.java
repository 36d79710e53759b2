package com.ixleria.newglish.manager;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Holds no overrides, so every Glide setting comes from AppGlideModule.
 */
public class MyAppGlideModule extends AppGlideModule {
}
