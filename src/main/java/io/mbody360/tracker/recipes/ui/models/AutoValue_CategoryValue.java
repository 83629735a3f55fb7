/*
 * Immutable value holder behind CategoryValue that stores id, name and image. It rejects null for
 * all three, and bases equality and hashing on all three.
 */
package io.mbody360.tracker.recipes.ui.models;

final class AutoValue_CategoryValue extends CategoryValue {

  private final Long id;
  private final String name;
  private final String image;

  AutoValue_CategoryValue(
      Long id,
      String name,
      String image) {
    // Checks run in field order, so if several arguments are null, the NullPointerException names
    // the first of id, name and image.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String toString() {
    // For id 5, name Soups and image soups.png this yields CategoryValue{id=5, name=Soups,
    // image=soups.png}.
    return "CategoryValue{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CategoryValue and compares through its accessors, so another subclass with equal
    // fields also counts as equal.
    if (o instanceof CategoryValue) {
      CategoryValue that = (CategoryValue) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.image.equals(that.image()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field into h by multiplying by 1000003 and xoring in its hash; for id 5 the first
    // step gives 1000003 ^ 5 = 1000006. Later multiplications may overflow and wrap in int
    // arithmetic, and equal objects still yield equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.image.hashCode();
    return h;
  }

}
