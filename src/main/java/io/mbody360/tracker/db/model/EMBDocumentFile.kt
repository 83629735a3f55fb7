/*
 * Models a document row tied either to a plan or to the client, and maps it to a file in the app's
 * external files directory. The companion's update methods first delete the matching rows and then
 * save one row per server item. save inserts the row when id is null and updates it otherwise.
 * localPath resolves the stored name inside the storage directory, using isInside to keep it
 * there. file, isDownloaded and removeFile all work through that path.
 */
package io.mbody360.tracker.db.model

import android.content.Context
import android.text.TextUtils
import io.mbody360.tracker.api.entities.login.LoginModel
import io.mbody360.tracker.api.entities.plan.PlanModel
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.entity.relations.DocumentFileWithPlan
import java.io.File
import timber.log.Timber

class EMBDocumentFile : EMBDayAvailableEntity() {
  @JvmField var extension: String? = null
  var planId: Long? = null
  var type: Int? = null
  private var file: File? = null

  val fileName: String
    get() = file?.name ?: ""

  fun isDownloaded(context: Context): Boolean {
    return file(context).exists()
  }

  fun isDownloading(): Boolean {
    // Gives true only when the tags text contains the substring downloading; null or empty tags
    // give false.
    return if (TextUtils.isEmpty(tags)) false else tags?.contains("downloading") ?: false
  }

  fun file(context: Context): File {
    return file ?: File(localPath(context))
  }

  /**
   * Example: a name of "../x.pdf" would resolve outside the directory, so the fallback keeps only
   * its last part, giving the directory plus /x.pdf. If even that escapes, a SecurityException is
   * thrown. With no external directory, the formatted path is returned unchecked.
   */
  fun localPath(context: Context): String {
    val externalDir = context.getExternalFilesDir("io.drblum.tracker")
    if (externalDir != null && !externalDir.exists() && !externalDir.mkdirs()) {
      Timber.e("Can't create dirs")
    }
    val path = String.format("%s/%s", externalDir?.absolutePath, name)
    if (externalDir == null || isInside(externalDir, File(path))) {
      return path
    }
    val fallback = File(externalDir, File(name ?: "").name)
    if (!isInside(externalDir, fallback)) {
      throw SecurityException("Invalid document file name")
    }
    return fallback.absolutePath
  }

  /**
   * Both paths are canonical, so ".." parts and symlinks are resolved first. Appending the
   * separator rejects the base directory itself and sibling folders whose names only start with
   * the base name.
   */
  private fun isInside(base: File, target: File): Boolean {
    val basePath = base.canonicalPath
    val targetPath = target.canonicalPath
    return targetPath.startsWith(basePath + File.separator)
  }

  /**
   * A SecurityException from the path check or from the delete is swallowed, so a rejected name
   * leaves nothing deleted.
   */
  fun removeFile(context: Context) {
    try {
      file(context).delete()
    } catch (ex: SecurityException) {
      // ignore
    }
  }

  /**
   * Returns the DAO's insert result for a new row, or the existing id after an update.
   */
  override fun save(db: MBodyDatabase): Long {
    return if (id == null) {
      db.embDocumentFileDao().insertEntity(this)
    } else {
      db.embDocumentFileDao().updateEntity(this)
      id!!
    }
  }

  override fun delete(db: MBodyDatabase) {
    db.embDocumentFileDao().deleteEntity(this)
  }

  companion object {
    const val TYPE_PLAN = 0
    const val TYPE_CLIENT = 1

    fun getByServerId(db: MBodyDatabase, id: String): DocumentFileWithPlan? {
      return db.embDocumentFileDao().getByServerId(id)
    }

    fun getById(db: MBodyDatabase, id: Long): DocumentFileWithPlan {
      return db.embDocumentFileDao().getById(id)
    }

    @JvmStatic
    fun updatePlanDocuments(db: MBodyDatabase, plan: EMBPlan, items: List<PlanModel.File>) {
      deleteFromPlan(db, plan)

      for (newFile in items) {
        var file = getByServerId(db, newFile.id)?.documentFile
        if (file == null) {
          file = EMBDocumentFile()
          file.serverId = newFile.id
        }
        file.planId = plan.id
        file.name = newFile.fileName
        file.updateAvailableFromDay(newFile.availableFromDay)
        // Splits only at the last dot, so "plan.v2.pdf" gives ["plan.v2", "pdf"]. A name with no
        // dot gives one part, parts[1] throws, and the extension falls back to pdf.
        file.extension = try {
          val parts = newFile.fileName.split("\\.(?=[^\\.]+$)".toRegex())
          parts[1]
        } catch (e: Exception) {
          "pdf"
        }
        file.type = TYPE_PLAN
        file.save(db)
      }
    }

    @JvmStatic
    fun updateClientDocuments(db: MBodyDatabase, items: List<LoginModel.ClientDocument>) {
      deleteAllClientDocuments(db)

      for (newFile in items) {
        var file = getByServerId(db, newFile.id)?.documentFile
        if (file == null) {
          file = EMBDocumentFile()
          file.serverId = newFile.id
        }
        file.name = newFile.displayName
        file.extension = try {
          val parts = newFile.displayName.split("\\.(?=[^\\.]+$)".toRegex())
          parts[1]
        } catch (e: Exception) {
          "pdf"
        }
        file.type = TYPE_CLIENT
        file.save(db)
      }
    }

    private fun deleteAllClientDocuments(db: MBodyDatabase) {
      db.embDocumentFileDao().deleteForClient(TYPE_CLIENT)
    }

    private fun deleteFromPlan(db: MBodyDatabase, plan: EMBPlan) {
      db.embDocumentFileDao().deleteForPlan(plan.id!!)
    }

    @JvmStatic
    fun entriesForPlan(db: MBodyDatabase, plan: EMBPlan): List<EMBDocumentFile> {
      return db.embDocumentFileDao().getDocumentsForPlan(plan.id!!, TYPE_PLAN)
    }

    @JvmStatic
    fun entriesForClient(db: MBodyDatabase): List<EMBDocumentFile> {
      // Keeps the first row for each serverId and drops later duplicates; a null result from the
      // DAO gives an empty list.
      val documents = db.embDocumentFileDao().getDocumentsForClient(TYPE_CLIENT)
      val result = mutableListOf<EMBDocumentFile>()
      documents?.forEach {
        if (!result.any { d -> d.serverId == it.serverId }) {
          result.add(it)
        }
      }
      return result
    }
  }
}
