/*
 * Wipes the app's data directory and restarts the process: each entry in the parent of cacheDir
 * except lib is deleted recursively, then ProcessPhoenix relaunches the app.
 */
package io.mbody360.tracker.utils

import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix
import java.io.File

class ClearData(private val context: Context) {

    fun deleteDataAndRestart(){
        try {
            val dir = File(context.cacheDir.parent)

            if (dir.exists()){
                deleteFolders(dir.list(), dir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs from finally, so the restart happens even when deletion throws.
            ProcessPhoenix.triggerRebirth(context)
        }
    }

    private fun deleteFolders(children: Array<String>?, root: File){
        children?.forEach {
            if (it != "lib") {
                deleteDir(File(root, it))
            }
        }
    }

    /**
     * Deletes children depth-first and returns false at the first one that cannot be removed;
     * deleteFolders ignores that result.
     */
    private fun deleteDir(dir: File): Boolean {
        if (dir.isDirectory) {
            dir.list()?.forEach {
                val success = deleteDir(File(dir, it))
                if (!success) {
                    return false
                }
            }
        }
        return dir.delete()
    }

}
