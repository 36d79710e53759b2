package com.ixleria.newglish.bean

/**
 * A resource file: its name, the address it is downloaded from and its folder.
 */
data class ResourceDataBean(var name: String,
                            var download:String,
                            var folder:String)
