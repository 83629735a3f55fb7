/*
 * Immutable MealValue with a label, tags, summary, serving count, id and icon name. Every
 * reference field is required at construction, and equals and hashCode cover all six fields.
 */
package io.mbody360.tracker.track.models;

final class AutoValue_MealValue extends MealValue {

  private final String label;
  private final String tags;
  private final String summary;
  private final int servings;
  private final Long id;
  private final String iconName;

  AutoValue_MealValue(
      String label,
      String tags,
      String summary,
      int servings,
      Long id,
      String iconName) {
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
    // servings is a primitive int with no range check, so zero or negative counts are stored as
    // given.
    this.servings = servings;
    // id is a boxed Long compared with equals, so two separate Long objects holding the same
    // number still make the meals equal.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (iconName == null) {
      throw new NullPointerException("Null iconName");
    }
    this.iconName = iconName;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String tags() {
    return tags;
  }

  @Override
  public String summary() {
    return summary;
  }

  @Override
  public int servings() {
    return servings;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String iconName() {
    return iconName;
  }

  @Override
  public String toString() {
    return "MealValue{"
        + "label=" + label + ", "
        + "tags=" + tags + ", "
        + "summary=" + summary + ", "
        + "servings=" + servings + ", "
        + "id=" + id + ", "
        + "iconName=" + iconName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MealValue) {
      MealValue that = (MealValue) o;
      return (this.label.equals(that.label()))
           && (this.tags.equals(that.tags()))
           && (this.summary.equals(that.summary()))
           && (this.servings == that.servings())
           && (this.id.equals(that.id()))
           && (this.iconName.equals(that.iconName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing its hash, and int fields
    // enter as their own value. For example, if h is x before servings 2, that step gives (x *
    // 1000003) ^ 2.
    int h = 1;
    h *= 1000003;
    h ^= label.hashCode();
    h *= 1000003;
    h ^= tags.hashCode();
    h *= 1000003;
    h ^= summary.hashCode();
    h *= 1000003;
    h ^= servings;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= iconName.hashCode();
    return h;
  }

}
