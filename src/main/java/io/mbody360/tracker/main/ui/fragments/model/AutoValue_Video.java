/*
 * Immutable Video whose five string fields are all required to be non-null. toString, equals and
 * hashCode each cover every field.
 */
package io.mbody360.tracker.main.ui.fragments.model;

final class AutoValue_Video extends Video {

  private final String title;
  private final String type;
  private final String videoId;
  private final String thumbUrl;
  private final String duration;

  AutoValue_Video(
      String title,
      String type,
      String videoId,
      String thumbUrl,
      String duration) {
    // Each field is checked in declaration order, and the first null throws a NullPointerException
    // naming that field. An empty string is allowed, which is what the three-argument Video.create
    // passes for thumbUrl and duration.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (videoId == null) {
      throw new NullPointerException("Null videoId");
    }
    this.videoId = videoId;
    if (thumbUrl == null) {
      throw new NullPointerException("Null thumbUrl");
    }
    this.thumbUrl = thumbUrl;
    if (duration == null) {
      throw new NullPointerException("Null duration");
    }
    this.duration = duration;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String videoId() {
    return videoId;
  }

  @Override
  public String thumbUrl() {
    return thumbUrl;
  }

  @Override
  public String duration() {
    return duration;
  }

  @Override
  public String toString() {
    // Lists every field by name, including thumbUrl and duration even when they are empty.
    return "Video{"
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "videoId=" + videoId + ", "
        + "thumbUrl=" + thumbUrl + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares field by field through the accessors, so a Video with a different runtime class but
    // the same five strings is equal.
    if (o instanceof Video) {
      Video that = (Video) o;
      return (this.title.equals(that.title()))
           && (this.type.equals(that.type()))
           && (this.videoId.equals(that.videoId()))
           && (this.thumbUrl.equals(that.thumbUrl()))
           && (this.duration.equals(that.duration()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the five field hashes in the same order that equals compares them; order matters, so
    // swapping title and type changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.videoId.hashCode();
    h *= 1000003;
    h ^= this.thumbUrl.hashCode();
    h *= 1000003;
    h ^= this.duration.hashCode();
    return h;
  }

}
