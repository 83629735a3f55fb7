/*
 * Stores plan videos and replaces them wholesale from server data. update deletes every video row,
 * then saves one row per incoming item. save inserts the row or updates it, depending on id.
 */
package io.mbody360.tracker.db.model

import io.mbody360.tracker.api.entities.plan.PlanModel
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.entity.relations.VideoWithPlan

class EMBVideo : EMBDayAvailableEntity() {
  var title: String? = null
  var type: String? = null
  @JvmField var videoKey: String? = null
  var planId: Long? = null

  override fun save(db: MBodyDatabase): Long {
    return if (id == null) {
      db.embVideoDao().insertEntity(this)
    } else {
      db.embVideoDao().updateEntity(this)
      id!!
    }
  }

  override fun delete(db: MBodyDatabase) {
    db.embVideoDao().deleteEntity(this)
  }

  companion object {
    const val TYPE_VIMEO = "VIMEO"
    const val TYPE_VIMEO_PRIVATE = "VIMEO_PRIVATE"
    const val TYPE_YOUTUBE = "YOUTUBE"

    fun getByServerId(db: MBodyDatabase, id: String): VideoWithPlan? {
      return db.embVideoDao().getByServerId(id)
    }

    @JvmStatic
    fun update(db: MBodyDatabase, plan: EMBPlan, videos: List<PlanModel.Video>) {
      // Clear all existing videos and add the currently available ones
      db.embVideoDao().deleteAll()
      videos.forEach { newVideo ->
        val video = getByServerId(db, newVideo.id)?.video ?: EMBVideo().also { it.serverId = newVideo.id }
        video.updateAvailableFromDay(newVideo.availableFromDay)
        // Falls back to youtubeId when videoKey is absent, and the type defaults to YOUTUBE when
        // missing.
        video.videoKey = newVideo.videoKey ?: newVideo.youtubeId
        video.type = newVideo.type ?: TYPE_YOUTUBE
        video.title = newVideo.title
        video.planId = plan.id
        video.save(db)
      }
    }
  }
}
