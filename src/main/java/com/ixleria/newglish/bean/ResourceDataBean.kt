package com.ixleria.newglish.bean

/**
 * All three fields are nullable and mutable, so callers must handle a missing name, download or
 * folder.
 */
data class ResourceDataBean(var name: String?,
                            var download:String?,
                            var folder:String?)
