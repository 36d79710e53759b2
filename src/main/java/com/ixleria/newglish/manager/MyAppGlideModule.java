package com.ixleria.newglish.manager;

import unnamed.AppGlideModuleBase;

/**
 * Holds no overrides, so every Glide setting comes from AppGlideModuleBase.
 */
public class MyAppGlideModule extends AppGlideModuleBase {
}
