/*
 * Deletes a file or a directory tree depth-first, children before their parent, and returns false
 * at the first child it cannot delete.
 */
package com.ixleria.newglish.utils

import java.io.File

class FileDealFun {

    companion object{
        /*递归删除文件夹*/
        fun deleteDir(dir:File):Boolean
        {
            if (dir.exists() && dir.isDirectory)
            {
                val children = dir.list()
                for (i in children.indices)
                {
                    val fileList = File(dir,children[i])
                    val succ = deleteDir(fileList)
                    if (!succ)
                    {
                        return false
                    }
                }
            }
            return dir!!.delete()
        }

    }


}
